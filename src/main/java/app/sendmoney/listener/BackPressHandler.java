/*
 * Back-press check for the send money fragment. While the contacts list is visible it clears the
 * mobile number instead of leaving; otherwise it finishes the host activity.
 */
package app.sendmoney.listener;

import android.view.View;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

import app.ui.listeners.BooleanCheck;

public final class BackPressHandler implements BooleanCheck {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public BackPressHandler(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid() {
        if (this.fragment.recyclerViewContacts.getVisibility() == View.VISIBLE) {
            this.fragment.clearMobileNumber();
        } else {
            fragment.getActivity().finish();
        }
        // Returns true whichever branch ran.
        return true;
    }
}
