/*
 * Positive-button handler of the block-card dialog that records BLOCK_CARD as the pending action,
 * opens the completion screen and closes the dialog.
 */
package app.visacard.listeners;

import android.content.DialogInterface;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualCardManagement;

import app.visacard.model.VisaCardAction;

public final class BlockCardDialogListener implements DialogInterface.OnClickListener {

    public final FragmentVirtualCardManagement fragment;

    public BlockCardDialogListener(final FragmentVirtualCardManagement fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The action is set first so it is already in place when the completion screen opens with
        // a null argument.
        fragment.visaCardActivity.pendingAction = VisaCardAction.BLOCK_CARD;

        fragment.visaCardActivity.openCompletionScreen(null);
        dialog.dismiss();
    }
}
