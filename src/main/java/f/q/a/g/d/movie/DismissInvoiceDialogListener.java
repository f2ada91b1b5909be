/*
 * A shared, stateless button handler that dismisses the dialog it receives.
 */
package f.q.a.g.d.movie;

import android.content.DialogInterface;

public final class DismissInvoiceDialogListener implements DialogInterface.OnClickListener {

    /**
     * One instance is enough because the dialog to close comes from each call.
     */
    public static final DismissInvoiceDialogListener INSTANCE = new DismissInvoiceDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
