/*
 * Pager listener for the two deals pages. While page 0 or 1 scrolls, it titles the activity nearby
 * or popular deals. When a page is selected, it sets the listing's dealsType to LOCATION or
 * POPULARITY and calls checkAndLoadNearbyDeals.
 */
package app.ui.fragments.deals;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

public class DealsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FragmentDealsListing listing;

    public DealsPageChangeListener(FragmentDealsListing listing) {
        this.listing = listing;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a scroll from page 0 to 1 the reported position stays 0, so the title switches
        // only once page 1 fills the view.
        switch (position) {
            case 0:
                listing.getActivity().setTitle(listing.getResources().getString(R.string.nearby_deals));
                break;
            case 1:
                listing.getActivity().setTitle(listing.getResources().getString(R.string.popular_deals));
                break;
        }

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:

                listing.dealsType = "LOCATION";
                listing.checkAndLoadNearbyDeals();
                break;
            case 1:
                listing.dealsType = "POPULARITY";
                listing.checkAndLoadNearbyDeals();
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
