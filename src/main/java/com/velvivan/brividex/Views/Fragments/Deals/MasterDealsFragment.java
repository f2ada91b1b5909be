/*
 * Lists deals of one category in a vertical RecyclerView that pages as the user scrolls. Page
 * requests are LoadmoreViewModel objects set on an activity-scoped LiveDataViewModel, which
 * onCreateView observes with MasterDealsStatusObserver, so a request set by requestDeals, whether
 * from the pagination listener or from the retry button, reaches that observer. Because the view
 * model is taken from the activity, other fragments of the same activity share this live data.
 * showError hides the shimmer and progress bars and, only when the list is still empty, shows an
 * error panel with a retry that asks again for page 1.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velvivan.brividex.R;

import app.model.paging.LoadmoreViewModel;
import app.deals.adapter.DealsListAdapter;
import app.ui.EndlessScrollListener;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.base.BaseFragment;
import app.ui.fragments.deals.DealsPaginationListener;
import app.ui.fragments.deals.MasterDealsStatusObserver;

import java.util.ArrayList;

public class MasterDealsFragment extends BaseFragment implements DealsListAdapter.DealsHost {
    public Unbinder unbinder;
    @BindView(R.id.rv_nearby_deals)
    public RecyclerView rvNearbyDeals;
    @BindView(R.id.tv_no_items_found)
    public TextView tvNoItemsFound;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.btn_retry)
    public TextView btnRetry;
    @BindView(R.id.load_more_progress_bar)
    public ProgressBar loadMoreProgressBar;
    @BindView(R.id.fetching_progress_bar)
    public ProgressBar fetchingProgressBar;
    @BindView(R.id.error_layout)
    public LinearLayout errorLayout;
    @BindView(R.id.shimmer_view_container)
    public ShimmerFrameLayout shimmerFrameLayout;

    public DealsListAdapter adapter;
    public String dealType;
    public int currentPage;
    public int pageCount;

    public EndlessScrollListener scrollListener;

    /**
     * Builds a request for one page of 10 deals in the fragment's dealType; the retry in showError
     * passes page 1.
     */
    public static void requestDeals(MasterDealsFragment fragment, int page) {
        final LoadmoreViewModel viewModel = new LoadmoreViewModel();
        viewModel.page = page;
        viewModel.size = 10;
        viewModel.category = fragment.dealType;
        viewModel.loadMore = true;

        // Goes to the same live data that onCreateView observes with MasterDealsStatusObserver, so
        // results arrive there, not here.
        ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(viewModel);
    }

    public void setShimmerVisible(Boolean show) {
        if (show) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
        }
    }

    public final void showError(final String errorMessage) {
        setShimmerVisible(false);
        loadMoreProgressBar.setVisibility(View.GONE);
        fetchingProgressBar.setVisibility(View.GONE);
        // With items already listed, the error only hides the loaders and leaves the list in
        // place, so no message or retry appears.
        if (adapter.getItemCount() <= 0) {
            tvNoItemsFound.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            tvMessage.setText(errorMessage);
            // A new click listener is set on each call, replacing the previous one; each retry
            // hides the panel, shows the fetching bar and asks for page 1.
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorLayout.setVisibility(View.GONE);
                    fetchingProgressBar.setVisibility(View.VISIBLE);
                    requestDeals(MasterDealsFragment.this, 1);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_nearby_deals, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments or a "TYPE" key, dealType stays null and each request carries a
            // null category.
            dealType = bundle.getString("TYPE");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvNearbyDeals.setLayoutManager(layoutManager);
        rvNearbyDeals.setHasFixedSize(true);

        adapter = new DealsListAdapter(new ArrayList<>());
        rvNearbyDeals.setAdapter(adapter);
        // Setting the host lets the adapter call back into this fragment through DealsHost.
        adapter.host = this;

        // The pagination listener receives the same layout manager as the list, so it can read
        // scroll positions from it.
        scrollListener = new DealsPaginationListener(this, layoutManager);
        rvNearbyDeals.addOnScrollListener(scrollListener);

        // The lifecycle owner here is this fragment's view, so the observer is removed when the
        // view is destroyed.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new MasterDealsStatusObserver(this));

        return rootView;
    }

    // Releases the view bindings.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws IllegalStateException in the binding. The catch stops that from
        // escaping onDestroyView.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
