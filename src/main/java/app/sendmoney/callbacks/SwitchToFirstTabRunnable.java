/*
 * Runnable that selects the first page of the send-money view pager. The scan callback posts it
 * 300 ms after posting the runnable that adds the result tab.
 */
package app.sendmoney.callbacks;

import com.velvivan.brividex.Views.Fragments.SendMoney.SendMoneyFragment;

public class SwitchToFirstTabRunnable implements Runnable {

    public final SendMoneyFragment fragment;

    public SwitchToFirstTabRunnable(SendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Switch to the first tab
        fragment.viewPager.setCurrentItem(0);
    }
}
