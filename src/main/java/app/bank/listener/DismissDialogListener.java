/*
 * Dismisses whichever dialog delivers the click, whatever button index arrives in which; the class
 * holds no state, so the single INSTANCE can serve every dialog.
 */
package app.bank.listener;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.home.bankTab.view.BanksHomeFragment;

/**
 * Listener that dismisses the dialog it is attached to.
 *
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultActionCode = BanksHomeFragment.DEFAULT_ACTION_CODE;
        dialog.dismiss();
    }
}
