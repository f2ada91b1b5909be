/*
 * Observes deal-list updates and drives the deals screen's loading states and paged list from each
 * emitted object. A LoadmoreState clears every progress indicator and either shows an error or
 * appends the page to the adapter; a ContactInfo shows the fetching indicator; an EmptyModel shows
 * the shimmer placeholder.
 */
package app.ui.fragments.deals;

import android.view.View;

import app.deals.adapter.DealsListAdapter;
import app.merchant.list.ListAllMerchantResponse;
import app.merchant.list.MerchantListEnvelope;
import app.merchant.list.MerchantSummary;
import app.model.paging.ContactInfo;
import app.model.paging.EmptyModel;
import app.model.paging.LoadmoreState;

import java.util.List;

public class DealsDataObserver implements androidx.lifecycle.Observer {

    public final DealsDataFragment fragment;

    public DealsDataObserver(DealsDataFragment dealsDataFragment) {
        this.fragment = dealsDataFragment;
    }

    @Override
    public void onChanged(Object model) {
        // The three type checks are independent, so any other type of object is ignored.
        if (model instanceof LoadmoreState) {
            MerchantListEnvelope merchantListEnvelope = (LoadmoreState) model;
            ListAllMerchantResponse listAllMerchantResponse = merchantListEnvelope.getResponseData();
            fragment.setShimmerVisible(false);
            fragment.loadMoreProgressBar.setVisibility(View.GONE);
            fragment.errorLayout.setVisibility(View.GONE);
            fragment.fetchingProgressBar.setVisibility(View.GONE);
            // An empty page shows an error and leaves currentPage and pageCount unchanged.
            if (listAllMerchantResponse.getObjects().size() <= 0) {
                fragment.showError("No Data found for Deals");
            } else {
                DealsListAdapter adapter = (DealsListAdapter) fragment.rvNearbyDeals.getAdapter();
                List<MerchantSummary> merchants = listAllMerchantResponse.getObjects();
                // Appends rather than replaces, so successive pages accumulate in the list.
                adapter.deals.addAll(merchants);
                adapter.notifyDataSetChanged();
                // Stores paging progress from the response; for page 2 of 5 these become 2 and 5.
                fragment.currentPage = listAllMerchantResponse.getPage();
                fragment.pageCount = listAllMerchantResponse.getTotalPages();
            }
        }

        if (model instanceof ContactInfo) {
            fragment.fetchingProgressBar.setVisibility(View.VISIBLE);
            fragment.errorLayout.setVisibility(View.GONE);
        }
        if (model instanceof EmptyModel) {
            fragment.setShimmerVisible(true);
        }
    }
}
