/*
 * Runnable that removes focus from the fragment's amount field when run, so the focus change can
 * be posted to a Handler and happen later.
 */
package app.mobilerecharge.listeners;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

public final class ClearAmountFocusRunnable implements Runnable {
    public final MobileRechargeFragmentNew fragment;

    public ClearAmountFocusRunnable(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.inputAmount.getEditText().clearFocus();
    }
}
