/*
 * Binds MasterDealsFragment's layout: the constructor finds each required view by id, casts it to
 * the field's type and stores it in the fragment, and unbind clears the same fields once.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velvivan.brividex.R;

public class MasterDealsFragment_ViewBinding implements Unbinder
{
    /**
     * Cleared by the first unbind, which is how a repeat call is detected.
     */
    public MasterDealsFragment target;

    /**
     * ButterKnife.bind(this, rootView) in the fragment builds this class. Utils.castView throws
     * IllegalStateException when a view with the id has a different type, so the layout's view
     * types must match these classes.
     */
    public MasterDealsFragment_ViewBinding(final MasterDealsFragment target, View source)
    {
        this.target = target;

        // An id missing from fragment_nearby_deals fails at its lookup, with the quoted field name
        // in the exception message.
        target.rvNearbyDeals = Utils.castView(Utils.findRequiredView(source, R.id.rv_nearby_deals, "field 'rvNearbyDeals'"), R.id.rv_nearby_deals, "field 'rvNearbyDeals'", RecyclerView.class);
        target.tvNoItemsFound = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_items_found, "field 'tvNoItemsFound'"), R.id.tv_no_items_found, "field 'tvNoItemsFound'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
        target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", TextView.class);
        final FrameLayout container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", FrameLayout.class);
        target.loadMoreProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.load_more_progress_bar, "field 'loadMoreProgressBar'"), R.id.load_more_progress_bar, "field 'loadMoreProgressBar'", ProgressBar.class);
        target.fetchingProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.fetching_progress_bar, "field 'fetchingProgressBar'"), R.id.fetching_progress_bar, "field 'fetchingProgressBar'", ProgressBar.class);
        target.errorLayout = Utils.castView(Utils.findRequiredView(source, R.id.error_layout, "field 'errorLayout'"), R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
        target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'"), R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind()
    {
        final MasterDealsFragment target = this.target;
        // Unbind works once. MasterDealsFragment.onDestroyView catches the exception from a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so showError or setShimmerVisible called
        // after onDestroyView would throw NullPointerException.
        target.rvNearbyDeals = null;
        target.tvNoItemsFound = null;
        target.tvMessage = null;
        target.btnRetry = null;
        target.loadMoreProgressBar = null;
        target.fetchingProgressBar = null;
        target.errorLayout = null;
        target.shimmerFrameLayout = null;
    }
}
