/*
 * Click handler for the online-transaction switch: it records ONLINE_TRANSACTION as the activity's
 * pending action, opens the completion screen and resets the switch to the stored ecom preference.
 */
package app.visacard.listeners;

import android.view.View;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualCardManagement;

import app.visacard.model.VisaCardAction;

public final class OnlineTransactionToggleListener implements View.OnClickListener {

    public final FragmentVirtualCardManagement fragment;

    public OnlineTransactionToggleListener(final FragmentVirtualCardManagement fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.visaCardActivity.pendingAction = VisaCardAction.ONLINE_TRANSACTION;

        fragment.visaCardActivity.openCompletionScreen(null);

        // keep the switch on the current state until the change is confirmed
        fragment.swOnlineTrans.setChecked(fragment.visaCardConfig.getPreferences().isEcom());
    }
}
