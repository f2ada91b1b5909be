/*
 * Mirrors the trip booking pager's current page in the header and the two tab labels: page 0 marks
 * departure as active, page 1 marks return.
 */
package app.airline.listeners;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineTripBooking;

public class TripBookingTabListener implements ViewPager.OnPageChangeListener {

    public final AirlineTripBooking tripBooking;

    public TripBookingTabListener(AirlineTripBooking tripBooking) {
        this.tripBooking = tripBooking;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Each case passes the return flag to updateHeader, colours the active tab colorPrimary
        // and the other text_light_grey; other positions change nothing. FlightSelectionListener
        // moves the pager to page 1 for round trips, which lands in case 1.
        switch (position) {

            case 0:
                tripBooking.updateHeader(false);
                tripBooking.departureTab.setTextColor(tripBooking.getResources().getColor(R.color.colorPrimary));
                tripBooking.returnTab.setTextColor(tripBooking.getResources().getColor(R.color.text_light_grey));
                break;
            case 1:
                tripBooking.updateHeader(true);
                tripBooking.departureTab.setTextColor(tripBooking.getResources().getColor(R.color.text_light_grey));
                tripBooking.returnTab.setTextColor(tripBooking.getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
