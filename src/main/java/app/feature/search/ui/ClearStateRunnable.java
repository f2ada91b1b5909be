package app.feature.search.ui;

import com.velvivan.brividex.Features.home.featureSearch.view.FragmentFeatureSearch;

/**
 * Runnable to show no data when there is no data to show.
 */
public final class ClearStateRunnable implements Runnable {

    public final FragmentFeatureSearch fragment;

    public ClearStateRunnable(FragmentFeatureSearch fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Shows the no-data state when the adapter's getItemCount() is zero or below, and hides it otherwise.
        if (fragment.featureKeyAdapter.getItemCount() <= 0) {
            fragment.showNoData(true);
        } else fragment.showNoData(false);
    }
}
