package com.velvivan.brividex.Features.sendmoney.view.fragment;

/**
 * Runs after the send-money view is built: focuses the mobile number field and shows the keyboard
 * for it.
 */
public class DelayedSetupRunnable implements Runnable {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public DelayedSetupRunnable(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mobileNumberEditText != null) {
            fragment.mobileNumberEditText.requestFocus();
            fragment.showKeyboard(fragment.mobileNumberEditText);
        }
    }
}
