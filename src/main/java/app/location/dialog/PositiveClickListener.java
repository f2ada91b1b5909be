/*
 * Holds the helper it was given and, on any click of the button it is attached to, calls
 * onPositive on that helper's callback, read at click time.
 */
package app.location.dialog;

import android.content.DialogInterface;

/**
 * Forwards dialog button clicks to {@link AlertDialogHelper.ButtonCallback#onPositive()}.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final AlertDialogHelper dialog;

    public PositiveClickListener(AlertDialogHelper alertDialogObj) {
        dialog = alertDialogObj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.callback.onPositive();
    }
}
