package app.airline.listeners;

import android.os.Bundle;
import android.os.Handler;

import airline.booking.ui.FlightListAdapter;

import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Fragments.Airline.AirlineTripBooking;
import com.velvivan.brividex.Views.Fragments.Airline.FlightListingFragment;

public class FlightSelectionListener implements FlightListingFragment.OnFlightSelectedListener {

    public final AirlineTripBooking tripBooking;

    public FlightSelectionListener(AirlineTripBooking tripBooking) {
        this.tripBooking = tripBooking;
    }

    @Override
    public void onFlightSelected(int position, FlightDetails flightDetails, String fag) {
        //Save the selected outbound flight and change the active tab indicator
        tripBooking.outboundFlight = flightDetails;
        tripBooking.departureTab.setTextColor(tripBooking.getResources().getColor(R.color.text_light_grey));
        tripBooking.returnTab.setTextColor(tripBooking.getResources().getColor(R.color.colorPrimary));

        //Anything but a round trip goes straight to the flight details
        if (!tripBooking.arguments.getString("return_type").equals("Round Trip")) {

            //Show flight details
            Bundle arguments = new Bundle();
            // The new bundle carries only these search fields plus the chosen outbound flight; no
            // other original arguments are passed on.
            arguments.putString("to",
                    tripBooking.arguments.getString("to"));
            arguments.putString("from",
                    tripBooking.arguments.getString("from"));
            arguments.putString("carrier_list", tripBooking.arguments.getString("carrier_list"));
            arguments.putString("return_type", tripBooking.arguments.getString("return_type"));
            arguments.putString("frag_title", tripBooking.arguments.getString("frag_title"));
            arguments.putParcelable("parcelableOutbound", tripBooking.outboundFlight);
            ((AirlineActivity) tripBooking.getActivity()).showFragment(R.layout.fragment_flight_details,
                    tripBooking.arguments.getString("frag_title"), arguments);

        } else {
            //Show Return Flight Listing for Round Trip
            FlightListAdapter adapter = tripBooking.outboundFragment.adapter;
            // The outbound adapter records the picked row before it is refreshed.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
            // Swiping, the tab layout clicks and tab paging are all switched off, so the user cannot
            // change tabs by hand; only the delayed setCurrentItem below moves the pager.
            tripBooking.viewPager.pagingDisabled = Boolean.TRUE;
            tripBooking.viewPager.tabLayout.setClickable(false);
            tripBooking.viewPager.setPagingEnabled(false);
            // The return tab is added only once; a second outbound pick reuses the existing tab.
            if (tripBooking.fragments.size() < 2) {
                tripBooking.addRoundTripTab();
            }
            // Moves to page 1, the return listing, after 500 ms with smooth scrolling. new
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tripBooking.viewPager.setCurrentItem(1, true);
                }
            }, 500);


        }

    }

}
