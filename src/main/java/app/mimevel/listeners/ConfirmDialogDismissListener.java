/*
 * Confirm callback for a CommunityBillDialog whose only action is to dismiss that same dialog, so
 * confirming just closes it.
 */
package app.mimevel.listeners;

import app.ui.CommunityBillDialog;

public final class ConfirmDialogDismissListener implements CommunityBillDialog.BillConfirmListener {
    public final CommunityBillDialog dialog;

    public ConfirmDialogDismissListener(CommunityBillDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        this.dialog.dismiss();
    }
}
