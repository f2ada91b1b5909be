/*
 * Deferred task that starts a RecentContactsLoadTask for the send-money fragment, passing false as
 * its second argument.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

public class LoadContactsRunnable implements Runnable {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;

    public LoadContactsRunnable(SendMoneyThroughIMEOrCashPickupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        SendMoneyThroughIMEOrCashPickupFragment fragment = this.fragment;
        fragment.getClass();
        // A new task is built on each run, because an AsyncTask instance can be executed only
        // once.
        new RecentContactsLoadTask(fragment,false).execute(new Void[0]);
    }
}
