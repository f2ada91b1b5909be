package app.ui.fragments.deals;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Views.Fragments.Deals.FragmentDealsListing;

/**
 * Only callback c acts, passing the tab to highlightTab. Callbacks a and b do nothing.
 */
public class DealsTabSelectedListener implements TabLayout.d_2 {
    public final FragmentDealsListing listing;

    public DealsTabSelectedListener(FragmentDealsListing listing) {
        this.listing = listing;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        listing.highlightTab(tab.d);
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
