package app.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.fragments.deals.DealsPaginationListener;
import com.velvivan.brividex.Views.Fragments.Deals.MasterDealsFragment;

/**
 * Requests the next page when the last visible item is within five of the end. loading starts
 * true, so nothing is requested until the first batch grows the count past previousTotal.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    public int loadMoreCount = 0;
    public int previousTotal = 0;
    public boolean loading = true;

    public RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = 0;

        // A staggered grid reports one last position per span, and the largest is used. For
        // example, spans reporting [10, 12] give 12.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastVisibleItemPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);
            lastVisibleItem = 0;

            for (int i = 0; i < lastVisibleItemPositions.length; i++) {
                if (i == 0) {
                    lastVisibleItem = lastVisibleItemPositions[i];
                } else if (lastVisibleItemPositions[i] > lastVisibleItem)
                    lastVisibleItem = lastVisibleItemPositions[i];
            }
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // A shrunk dataset resets the baseline. With zero items, loading is set so that the next
        // non-empty batch counts as a finished load.
        if (totalItemCount < previousTotal) {
            this.loadMoreCount = 0;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we are within
        // 5 items of the end and need to load more data.
        // If so, the deals fragment loads its next page while pages remain.
        if (!loading && (lastVisibleItem + 5) > totalItemCount) {
            this.loadMoreCount++;
            // This only works when the subclass is a DealsPaginationListener; any other subclass
            // throws ClassCastException here.
            MasterDealsFragment fragment = ((DealsPaginationListener) this).fragment;
            if (fragment.currentPage <= fragment.pageCount) {
                fragment.loadMoreProgressBar.setVisibility(View.VISIBLE);
                MasterDealsFragment.requestDeals(fragment, fragment.currentPage + 1);
            }
            // loading is set even when no page is requested, so nothing fires again until the item
            // count grows or drops.
            loading = true;
        }
    }
}
