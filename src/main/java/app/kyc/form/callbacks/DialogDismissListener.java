/*
 * Closes the AlertDialog given at construction when the view is clicked, so each instance serves
 * exactly one dialog.
 */
package app.kyc.form.callbacks;

import android.app.AlertDialog;
import android.view.View;

/** Dismisses the dialog on click. */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
