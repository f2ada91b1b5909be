/*
 * Filters the adapter by the query, then refreshes the no-data view 50 ms later.
 */
package app.feature.search.ui;

import android.os.Handler;

import com.velvivan.brividex.Features.home.featureSearch.view.FragmentFeatureSearch;

/**
 * Runnable to filter feature keys according to the query.
 */
public final class SearchFilterRunnable implements Runnable {

    public final FragmentFeatureSearch fragment;
    public final CharSequence query;

    public SearchFilterRunnable(FragmentFeatureSearch fragment, CharSequence query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public final void run() {
        // The Handler created next attaches to the current thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        fragment.featureKeyAdapter.new FeatureFilter().filter(query);
        (new Handler()).postDelayed(new ClearStateRunnable(fragment), 50);
    }
}
