/*
 * Stateless dialog button handler that only dismisses the dialog; INSTANCE is created once, in a
 * static initializer at class load.
 */
package app.visacard.listeners;

import android.content.DialogInterface;

public final class DismissFragmentDialogListener
        implements DialogInterface.OnClickListener {

    public static final DismissFragmentDialogListener INSTANCE;

    static {
        INSTANCE = new DismissFragmentDialogListener();
    }

    @Override
    public final void onClick(DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
