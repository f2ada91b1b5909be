/*
 * Runnable that removes focus from the fragment's mobile number field;
 * RechargeEditorActionListener posts it with a 150 ms delay after the Done action.
 */
package app.mobilerecharge.listeners;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

public class ClearMobileFocusRunnable implements Runnable {
    public final MobileRechargeFragmentNew fragment;

    public ClearMobileFocusRunnable(MobileRechargeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.inputMobileNumber.getEditText().clearFocus();
    }
}
