/*
 * Runnable that filters the fragment's contacts adapter by a query captured when the runnable is
 * built.
 */
package app.mobilerecharge.listeners;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;

import f.q.a.c.m.o.search.SearchAdapter;

public class FilterContactsTask implements Runnable {

    public final MobileRechargeFragmentNew fragment;
    public final CharSequence query;

    public FilterContactsTask(MobileRechargeFragmentNew fragment, CharSequence query) {
        this.fragment = fragment;
        this.query = query;
    }


    @Override
    public void run() {
        SearchAdapter contactsAdapter = fragment.contactsAdapter;
        // A new SearchFilter is built on every run, and the inner-class syntax makes the adapter
        // both its enclosing instance and its constructor argument.
        SearchAdapter.SearchFilter filter = contactsAdapter.new SearchFilter(contactsAdapter);
        filter.filter(query);
    }
}
