/*
 * Keeps the flight search screen's trip type in step with a two-page pager. Page 0 passes false
 * and "O" to its AirlineFragment and shows the one-way tab layout. Page 1 passes true and "R" and
 * shows the two-way layout. Both page selection and a settled scroll apply these settings, and
 * only the scroll path also shows a toast. lastSettledPosition stops repeated scroll callbacks
 * from applying them again.
 */
package app.airline.listeners;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineFragment;
import com.velvivan.brividex.Views.Fragments.Airline.FlightSearchHomeFragment;

public class SearchTabPageListener implements ViewPager.OnPageChangeListener {

    public final FlightSearchHomeFragment searchFragment;

    /**
     * Last page handled by the settled-scroll path. It starts at -1, so the first settled callback
     * is processed even when it reports page 0.
     */
    private int lastSettledPosition = -1;

    public SearchTabPageListener(FlightSearchHomeFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The index is recorded before any update, so positions other than 0 and 1 change only
        // this field.
        searchFragment.pageIndex = position;
        switch (position) {
            // The page's entry in fragments is cast to AirlineFragment, so the fragments at
            // indices 0 and 1 must be of that type or this throws.
            case 0:
                ((AirlineFragment) searchFragment.fragments.get(position)).updateTripType(false, "O");
                searchFragment.tabLayout.getTabAt(0).setCustomView(R.layout.tab_oneway);
                break;
            case 1:
                ((AirlineFragment) searchFragment.fragments.get(position)).updateTripType(true, "R");
                searchFragment.tabLayout.getTabAt(1).setCustomView(R.layout.tab_twoway);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Repeats the same settings as onPageSelected once the pager settles on a new page, and also shows a toast.
        if (positionOffset != 0f || position == lastSettledPosition) {
            return;
        }
        lastSettledPosition = position;
        switch (position) {
            case 0:
                ((AirlineFragment) searchFragment.fragments.get(position)).updateTripType(false, "O");
                searchFragment.tabLayout.getTabAt(0).setCustomView(R.layout.tab_oneway);
                searchFragment.listener.showToast("One Way Booking");
                break;
            case 1:
                ((AirlineFragment) searchFragment.fragments.get(position)).updateTripType(true, "R");
                searchFragment.tabLayout.getTabAt(1).setCustomView(R.layout.tab_twoway);
                searchFragment.listener.showToast("Two Way Booking");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
