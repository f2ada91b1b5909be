/*
 * Stateless dialog button handler that only dismisses the dialog; its single INSTANCE can be
 * shared.
 */
package app.visacard.listeners;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
