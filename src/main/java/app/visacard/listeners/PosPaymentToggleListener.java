/*
 * Click handler for the POS-payment switch: it records POS_PAYMENT as the pending action, opens
 * the completion screen and resets the switch.
 */
package app.visacard.listeners;

import android.view.View;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualCardManagement;

import app.visacard.model.VisaCardAction;

public final class PosPaymentToggleListener implements View.OnClickListener {

    public final FragmentVirtualCardManagement fragment;

    public PosPaymentToggleListener(final FragmentVirtualCardManagement fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.visaCardActivity.pendingAction = VisaCardAction.POS_PAYMENT;

        fragment.visaCardActivity.openCompletionScreen(null);

        // Resetting to the stored isPos value means a tap alone does not change what the switch
        // shows.
        fragment.swPosPayment.setChecked(fragment.visaCardConfig.getPreferences().isPos());
    }
}
