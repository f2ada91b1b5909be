/*
 * Back-press check that finishes the activity hosting the send-money fragment and returns true,
 * whatever state the fragment is in.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

import app.ui.listeners.BooleanCheck;

public final class FinishActivityBackHandler implements BooleanCheck {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    @Override
    public final boolean isValid() {
        // Requires the fragment to be attached, since getActivity() returns null otherwise.
        this.fragment.getActivity().finish();
        return true;
    }

    public FinishActivityBackHandler(SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment) {
        this.fragment = sendMoneyThroughIMEOrCashPickupFragment;
    }
}
