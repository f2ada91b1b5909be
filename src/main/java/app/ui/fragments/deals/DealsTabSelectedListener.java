/*
 * Connects a TabLayout to the deals listing so the listing can highlight the tab the user selects;
 * it holds no state beyond the listing reference.
 */
package app.ui.fragments.deals;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

/**
 * Only onTabSelected acts, passing the tab's position to highlightTab. The other callbacks do
 * nothing.
 */
public class DealsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FragmentDealsListing listing;

    public DealsTabSelectedListener(FragmentDealsListing listing) {
        this.listing = listing;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is zero-based, in the TabLayout's tab order.
        listing.highlightTab(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
