/*
 * Click handler for the ATM-withdrawal switch: it records ATM_WITHDRAW as the activity's pending
 * action, opens the completion screen and resets the switch.
 */
package app.visacard.listeners;

import android.view.View;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualCardManagement;

import app.visacard.model.VisaCardAction;

public final class AtmWithdrawToggleListener implements View.OnClickListener {

    public final FragmentVirtualCardManagement fragment;

    public AtmWithdrawToggleListener(final FragmentVirtualCardManagement fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.visaCardActivity.pendingAction = VisaCardAction.ATM_WITHDRAW;

        fragment.visaCardActivity.openCompletionScreen(null);

        // Resetting to the stored isAtm value means a tap alone does not change what the switch
        // shows.
        fragment.swAtmWithdraw.setChecked(fragment.visaCardConfig.getPreferences().isAtm());
    }
}
