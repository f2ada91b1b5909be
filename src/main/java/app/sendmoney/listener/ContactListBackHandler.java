/*
 * Decides what back does on the send money fragment. While the contacts list is visible, back
 * calls clearMobileNumber and stays on the screen. Otherwise it finishes the host activity.
 */
package app.sendmoney.listener;

import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

import app.ui.listeners.BooleanCheck;

public final class ContactListBackHandler implements BooleanCheck {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    @Override
    public final boolean isValid() {
        SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment = this.fragment;
        if (sendMoneyThroughIMEOrCashPickupFragment.recyclerViewContacts.getVisibility() == View.VISIBLE) {
            sendMoneyThroughIMEOrCashPickupFragment.clearMobileNumber();
        } else {
            sendMoneyThroughIMEOrCashPickupFragment.getActivity().finish();
        }
        // The result is true on both paths, so the caller treats back as handled.
        return true;
    }

    public ContactListBackHandler(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }
}
