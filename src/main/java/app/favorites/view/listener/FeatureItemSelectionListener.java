/*
 * Implements the adapter's empty selection interface only to carry the list fragment, which
 * FeatureItemClickListener reads to reach the shared form fragment and open it.
 */
package app.favorites.view.listener;

import com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureLIstFragment;

import app.favorites.view.adapter.FeatureListAdapter;

public class FeatureItemSelectionListener implements FeatureListAdapter.ItemSelectionListener {

    public final FeatureLIstFragment fragment;

    public FeatureItemSelectionListener(FeatureLIstFragment fragment) {
        this.fragment = fragment;
    }
}
