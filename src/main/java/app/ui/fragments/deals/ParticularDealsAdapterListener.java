/*
 * An image-host callback for the deal image slider adapter that only keeps a reference to the
 * merchant deals fragment and declares no methods of its own.
 */
package app.ui.fragments.deals;

import app.deals.adapter.ImageSliderAdapter;

import com.velvivan.brividex.Views.Fragments.Deals.ParticularDealsFromParticularMerchantFragment;

public class ParticularDealsAdapterListener implements ImageSliderAdapter.ImageHost {

    public final ParticularDealsFromParticularMerchantFragment fragment;

    public ParticularDealsAdapterListener(ParticularDealsFromParticularMerchantFragment fragment) {
        this.fragment = fragment;
    }

}
