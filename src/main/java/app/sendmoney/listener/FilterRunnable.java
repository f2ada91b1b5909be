/*
 * Runs the contacts adapter's search filter on the text captured at construction, so filtering can
 * be deferred as a task.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;

public final class FilterRunnable implements Runnable {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;
    public final CharSequence text;

    @Override
    public final void run() {
        // A new SearchFilter inner instance is built on each run, bound to the same adapter it
        // filters.
        this.fragment.contactsAdapter.new SearchFilter(this.fragment.contactsAdapter).filter(this.text);
    }

    public FilterRunnable(SendMoneyThroughIMEOrCashPickupFragment fragment, CharSequence text) {
        this.fragment = fragment;
        this.text = text;
    }
}
