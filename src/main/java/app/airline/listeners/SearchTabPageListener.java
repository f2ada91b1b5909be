package app.airline.listeners;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineFragment;
import com.velvivan.brividex.Views.Fragments.Airline.FlightSearchHomeFragment;

public class SearchTabPageListener implements ViewPager.i_2 {

    public final FlightSearchHomeFragment searchFragment;

    public SearchTabPageListener(FlightSearchHomeFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override
    public void T(int position) {
        // pageIndex is stored for every position, including ones the switch ignores.
        searchFragment.pageIndex = position;
        switch (position) {
            case 0:
                ((AirlineFragment) searchFragment.fragments.get(position)).setTripType(false, "O");
                searchFragment.tabLayout.h(0).b(R.layout.tab_oneway);
                break;
            case 1:
                ((AirlineFragment) searchFragment.fragments.get(position)).setTripType(true, "R");
                searchFragment.tabLayout.h(1).b(R.layout.tab_twoway);
                break;
        }
    }

    @Override
    public void n(int position, float positionOffset, int positionOffsetPixels) {
        // Repeats the same settings as T, and every call also shows a toast.
        switch (position) {
            case 0:
                ((AirlineFragment) searchFragment.fragments.get(position)).setTripType(false, "O");
                searchFragment.tabLayout.h(0).b(R.layout.tab_oneway);
                searchFragment.listener.showToast("One Way Booking");
                break;
            case 1:
                ((AirlineFragment) searchFragment.fragments.get(position)).setTripType(true, "R");
                searchFragment.tabLayout.h(1).b(R.layout.tab_twoway);
                searchFragment.listener.showToast("Two Way Booking");
                break;
        }
    }

    @Override
    public void K(int state) {

    }

}
