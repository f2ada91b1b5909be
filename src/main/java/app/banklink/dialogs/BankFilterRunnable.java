/*
 * Deferred filter step for the bank list. The fragment's adapter is read when the runnable runs,
 * not when it is posted, and a new BankListFilter applies the captured text to it.
 * BankSearchTextWatcher posts these runnables with a delay.
 */
package app.banklink.dialogs;

import com.velvivan.brividex.Features.banklink.adapter.AvailableBankListAdapter;
import com.velvivan.brividex.Features.banklink.adapter.BankListFilter;
import com.velvivan.brividex.Features.banklink.fragment.AvailableBankListFragment;

public class BankFilterRunnable implements Runnable {
    public final AvailableBankListFragment fragment;
    public final CharSequence sequence;

    public BankFilterRunnable(AvailableBankListFragment fragment, CharSequence sequence) {
        this.fragment = fragment;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        AvailableBankListAdapter adapter = this.fragment.adapter;
        new BankListFilter(adapter).filter(this.sequence);
    }
}
