/*
 * ViewModel factory that ignores the requested class and always builds a LocationViewModel from
 * the listing's context and activity, so it must only be asked for that type.
 */
package app.ui.fragments.deals;

import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

import app.brividex.helpers.LocationViewModel;

public class DealsViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final FragmentDealsListing listing;

    public DealsViewModelFactory(FragmentDealsListing listing) {
        this.listing = listing;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        return (T) new LocationViewModel(listing.getContext(), listing.getActivity());
    }
}
