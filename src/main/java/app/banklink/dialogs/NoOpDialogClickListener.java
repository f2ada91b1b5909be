package app.banklink.dialogs;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.banklink.fragment.AvailableBankListFragment;

/**
 * Shared stateless listener for dialog buttons that need nothing beyond the dialog's own
 * dismissal.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    // Only reads a static value; the button itself just closes the dialog.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int requestCode = AvailableBankListFragment.DEFAULT_CODE;
    }
}
