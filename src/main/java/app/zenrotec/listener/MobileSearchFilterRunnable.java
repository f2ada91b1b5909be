/*
 * Filters the fragment's contacts adapter with the stored query, creating a new SearchFilter on
 * each run. contactsAdapter is read at run time, so it must be set before the runnable runs.
 */
package app.zenrotec.listener;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;

import f.q.a.c.m.o.search.SearchAdapter;

public class MobileSearchFilterRunnable implements Runnable {
    public final ZenroTecPackageFormFragment fragment;
    public final CharSequence query;

    public MobileSearchFilterRunnable(ZenroTecPackageFormFragment fragment, CharSequence query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void run() {
        SearchAdapter searchAdapter = fragment.contactsAdapter;
        searchAdapter.new SearchFilter(searchAdapter).filter(query);
    }
}
