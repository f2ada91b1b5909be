/*
 * Back handler that always finishes the hosting activity and returns true; RechargeReceiptCallback
 * installs it while a receipt fragment is current.
 */
package app.mobilerecharge.listeners;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

import app.ui.listeners.BooleanCheck;

public final class FinishOnBackHandler implements BooleanCheck {

    public final MobileRechargeFragmentNew fragment;

    public FinishOnBackHandler(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid() {
        fragment.getActivity().finish();
        return true;
    }
}
