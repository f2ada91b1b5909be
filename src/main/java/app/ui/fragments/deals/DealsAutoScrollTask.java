/*
 * Timer task that advances the listing's banner RecyclerView by one item on each run and wraps to
 * the first item after the last. The scroll is posted to the RecyclerView so the view changes run
 * on its thread, and the position lives in the listing's bannerPosition field.
 */
package app.ui.fragments.deals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

import java.util.TimerTask;

public class DealsAutoScrollTask extends TimerTask {

    public final FragmentDealsListing listing;
    public final int pageCount;
    public final RecyclerView recyclerView;

    public DealsAutoScrollTask(FragmentDealsListing listing, int pageCount, RecyclerView recyclerView) {
        this.listing = listing;
        this.pageCount = pageCount;
        this.recyclerView = recyclerView;
    }

    public void run() {
        if (listing.bannerPosition >= pageCount) listing.bannerPosition = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                listing.bannerPosition = listing.bannerLayoutManager.findFirstVisibleItemPosition();
                listing.bannerPosition = listing.bannerPosition + 1;

                // With pageCount 3, a first visible item of 2 gives 3, which wraps to 0; at 0 the
                // list is hidden, jumped back, then faded in and shown again.
                if (listing.bannerPosition > pageCount - 1)
                    listing.bannerPosition = 0;
                if (listing.bannerPosition == 0)
                    recyclerView.setVisibility(View.INVISIBLE);

                recyclerView.scrollToPosition(listing.bannerPosition);
                recyclerView.startAnimation(listing.fadeInAnimation);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
    }
}
