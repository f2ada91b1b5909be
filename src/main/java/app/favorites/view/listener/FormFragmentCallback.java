/*
 * Implements FeatureFormFragment.FeatureFormCallback and holds the list fragment.
 * FavoritesPresenter sets one as the form fragment's listener3 when the list loads.
 */
package app.favorites.view.listener;

import com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureFormFragment;
import com.velvivan.brividex.Features.FavoritesTransaction.View.Fragment.FeatureLIstFragment;

public class FormFragmentCallback implements FeatureFormFragment.FeatureFormCallback {

    public final FeatureLIstFragment fragment;

    public FormFragmentCallback(FeatureLIstFragment fragment) {
        this.fragment = fragment;
    }
}
