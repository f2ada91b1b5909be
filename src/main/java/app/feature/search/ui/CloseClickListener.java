package app.feature.search.ui;

import android.view.View;

import com.velvivan.brividex.Features.home.featureSearch.view.FragmentFeatureSearch;

/**
 * Listener to finish the fragment when the close button is clicked.
 */
public final class CloseClickListener implements View.OnClickListener {

    public final FragmentFeatureSearch fragment;

    public CloseClickListener(FragmentFeatureSearch fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Calls finish() on getActivity()'s result, ending that host rather than clearing the query.
        fragment.getActivity().finish();
    }

}
