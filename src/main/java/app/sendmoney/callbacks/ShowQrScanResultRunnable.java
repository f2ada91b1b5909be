/*
 * Runnable posted to the send-money view pager after a valid QR scan. It creates an
 * AfterQrScanFragmentTab, gives it the scanned name and number bundle as arguments, and adds it to
 * the fragment under the "Send Money" title.
 */
package app.sendmoney.callbacks;

import android.os.Bundle;

import com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyFragment;
import com.velvivan.brividex.Views.Fragments.SendMoney.TabFragment.AfterQrScanFragmentTab;

public class ShowQrScanResultRunnable implements Runnable {

    public final SendMoneyFragment fragment;
    public final Bundle bundle;

    public ShowQrScanResultRunnable(SendMoneyFragment fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // Load the result fragment with the scanned QR data
        fragment.getClass();
        AfterQrScanFragmentTab fragment1 = new AfterQrScanFragmentTab();
        fragment1.setArguments(bundle);
        fragment.addFragment(fragment1, "Send Money");
    }
}
