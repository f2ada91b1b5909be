/*
 * Provides one shared dialog button listener, held in a static instance, whose click changes no
 * state.
 */
package app.withdraw.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.WithdrawMoneyNew.View.WithdrawMoneyNewFragment;

public final class WithdrawDialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * The listener holds no fields, so this single instance can serve every dialog.
     */
    public static final WithdrawDialogDismissListener instance = new WithdrawDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only reads the constant; the click does nothing else
        int defaultIndex = WithdrawMoneyNewFragment.DEFAULT_INDEX;
    }
}
