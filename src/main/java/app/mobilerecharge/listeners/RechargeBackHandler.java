/*
 * Back handler that resets the form while the contacts list is visible and otherwise finishes the
 * hosting activity; RechargeReceiptCallback installs it while the recharge fragment is current.
 */
package app.mobilerecharge.listeners;

import android.view.View;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

import app.ui.listeners.BooleanCheck;

public final class RechargeBackHandler implements BooleanCheck {
    public final MobileRechargeFragmentNew fragment;

    public RechargeBackHandler(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid() {
        if (fragment.recyclerViewContacts.getVisibility() == View.VISIBLE) {
            fragment.clearForm();
        } else {
            fragment.getActivity().finish();
        }
        // Always reports the back press as handled.
        return true;
    }
}
