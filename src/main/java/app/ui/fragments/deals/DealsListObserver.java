/*
 * Observer that reacts only to LoadmoreViewModel values, passing their page, size, category and
 * loadMore to the listing's requestLocationAndLoad; any other value is ignored.
 */
package app.ui.fragments.deals;

import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

import app.model.paging.LoadmoreViewModel;

public class DealsListObserver implements androidx.lifecycle.Observer {
    public final FragmentDealsListing listing;

    public DealsListObserver(FragmentDealsListing listing) {
        this.listing = listing;
    }

    @Override
    public void onChanged(Object model) {
        if (model instanceof LoadmoreViewModel) {
            LoadmoreViewModel loadmoreViewModel = (LoadmoreViewModel) model;
            listing.requestLocationAndLoad(loadmoreViewModel.page, loadmoreViewModel.size,
                    loadmoreViewModel.category, loadmoreViewModel.loadMore);
        }
    }
}
