/*
 * Builds the flight search results screen from the search arguments in the fragment's Bundle, with
 * one listing page for outbound flights and, when "return_type" is "Round Trip", a second page for
 * return flights, shown in a tabbed pager. Header text (route, dates, departure and arrival) is
 * read from the first entries of the shared AirlineResponse.instance outbound and inbound lists,
 * and updateHeader switches it between the outbound and the inbound view. Outbound picks go to a
 * FlightSelectionListener built on this fragment. Return picks are checked against the chosen
 * outbound flight before the details screen opens with both flights. The toolbar icon opens a
 * filter picker whose changes re-run applyFilters on each listing page.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.airline.FlightDetails;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.AirlineActivity;
import com.velvivan.brividex.Views.Utils.CustomViewPager;

import app.util.AppUtils;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.airline.listeners.FlightSelectionListener;
import app.airline.listeners.TripBookingTabListener;
import app.airline.listeners.DefaultPageChangeListener;
import app.ui.base.TransactionBaseFragment;
import app.model.airline.AirlineResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AirlineTripBooking extends TransactionBaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_fight_from_caps)
    public TextView tvFlightFromCaps;
    @BindView(R.id.tv_flight_from_details)
    public TextView tvFlightFromDetails;
    @BindView(R.id.tv_flight_to_caps)
    public TextView tvFlightToCaps;
    @BindView(R.id.tv_flight_to_details)
    public TextView tvFlightToDetails;
    @BindView(R.id.tv_flight_date)
    public TextView tvFlightDate;
    @BindView(R.id.tv_flight_type)
    public TextView tvFlightType;
    @BindView(R.id.tv_total_traveller)
    public TextView tvTotalTraveller;
    @BindView(R.id.searchViewPager)
    public CustomViewPager viewPager;
    @BindView(R.id.flightTabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.iv_booking_arrow)
    public ImageView ivBookingArrow;
    /**
     * Search arguments from getArguments(), read again in updateHeader and when building the
     * details Bundle.
     */
    public Bundle arguments;
    public Animation animation;
    /**
     * Listing pages in tab order: index 0 is outbound, index 1 (round trips only) is inbound.
     */
    public List<Fragment> fragments;
    public FragmentListPagerAdapter pagerAdapter;
    /**
     * The two chosen flights; a return pick is acted on only after outboundFlight is non-null.
     */
    public FlightDetails outboundFlight, inboundFlight;
    public FlightListingFragment outboundFragment, inboundFragment;
    /**
     * Custom tab views that get two-line labels from updateHeader.
     */
    public TextView departureTab, returnTab;



    @Override
    public void onTransactionReady() {
        // no-op
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flight_booking_details, container, false);
        ButterKnife.bind(this, view);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_flight);
        AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_animation);
        // Clears any filter JSON kept from an earlier search before the listing pages are built.
        BRIVIDEXApplication.sharedPreferences.edit().putString("filter", "").apply();
        init();
        return view;
    }

    private void init() {
        arguments = getArguments();
        // getArguments() must be non-null here, since every argument read in this class calls
        // getString on it.
        Log.d("AirlineTripBooking", "init: "+arguments.getString("from")+arguments.getString("to")+arguments.getString("carrier_list"));

        ((AirlineActivity) getActivity()).updateIcon(true, -1);
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());

        // The direction code picks the list in FlightListingFragment.onCreateView: "O" (ignoring
        // case) shows outbound flights, any other code shows inbound ones.
        outboundFragment=new  FlightListingFragment("O");// O: outbound list, R: return list
        outboundFragment.selectionListener = new FlightSelectionListener(this);
        fragments = new ArrayList<>();
        fragments.add(outboundFragment);
        // Exact match on "Round Trip"; any other value, such as a one-way search, leaves a single
        // page, and a missing key throws a NullPointerException.
        if (arguments.getString("return_type").equals("Round Trip")) {
            addRoundTripTab();
        }
        pagerAdapter.fragments = fragments;
        // A limit equal to the page count keeps every listing page's view, and so its adapter,
        // created while its tab is off screen. onFilterChanged relies on this when it calls
        // applyFilters on the page at index 1.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page, which is why updateHeader can fetch tabs 0 and 1 in
        // the round-trip case.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setTabLayout(tabLayout);
        viewPager.pagingDisabled = Boolean.TRUE;
        viewPager.tabLayout.setClickable(true);
        viewPager.setPagingEnabled(true);
         departureTab = new TextView(getContext());
         returnTab = new TextView(getContext());
        departureTab.setAllCaps(false);
        departureTab.setTextColor(getResources().getColor(R.color.colorPrimary));
        returnTab.setAllCaps(false);
        departureTab.setGravity(Gravity.CENTER_HORIZONTAL);
        returnTab.setGravity(Gravity.CENTER_HORIZONTAL);
        ((AirlineActivity) getActivity()).gpsIcon.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new TripBookingTabListener(this));
        viewPager.setPageTransformer(true, new DefaultPageChangeListener());
        // The header first shows the outbound leg; updateHeader(true) is called only after a valid
        // return pick.
        updateHeader(false);
    }

    /**
     * false shows the search as entered (tabs and date range for a round trip, a single date for
     * one way); true swaps from and to and shows details taken from the first inbound flight.
     */
    public final void updateHeader(boolean isInbound) {

        if (!isInbound) {
            if (arguments != null && arguments.size() > 0) {
                if (arguments.getString("return_type").equals("Round Trip")) {
                    tabLayout.setVisibility(View.VISIBLE);
                    // Both tabs exist only because addRoundTripTab has already added the second
                    // page.
                    tabLayout.getTabAt(0).setCustomView(departureTab);
                    tabLayout.getTabAt(1).setCustomView(returnTab);

                    tvFlightType.setVisibility(View.GONE);
                    ivBookingArrow.setImageResource(R.drawable.icn_ip_flightbooking_switchflight);

                    // The "\n" puts the formatted date of the first flight on a second line below
                    // the tab label.
                    if (AirlineResponse.instance.getResponseData().getOutbound().size() > 0)
                        departureTab.setText("Departure \n" + AppUtils.formatFlightDate(AirlineResponse.instance.getResponseData().getOutbound().get(0).getFlightDate()));
                    if(AirlineResponse.instance.getResponseData().getInbound().size()>0)
                        returnTab.setText("Return \n" + AppUtils.formatFlightDate(AirlineResponse.instance.getResponseData().getInbound().get(0).getFlightDate()));

                    // The "outbound | inbound" range is written only when both lists have flights;
                    // otherwise the earlier text stays.
                    if(AirlineResponse.instance.getResponseData().getOutbound().size()>0&&AirlineResponse.instance.getResponseData().getInbound().size()>0)
                        tvFlightDate.setText(AppUtils.formatFlightDate(AirlineResponse.instance.getResponseData().getOutbound().get(0).getFlightDate()) + " | " + AppUtils.formatFlightDate(AirlineResponse.instance.getResponseData().getInbound().get(0).getFlightDate()));
                } else {
                    tabLayout.setVisibility(View.GONE);
                    // Unlike the round-trip branch, this one checks that instance and its response
                    // data exist before reading outbound flights.
                    if (AirlineResponse.instance != null && AirlineResponse.instance.getResponseData() != null && AirlineResponse.instance.getResponseData().getOutbound().size() > 0)
                        tvFlightDate.setText(AppUtils.formatFlightDate(AirlineResponse.instance.getResponseData().getOutbound().get(0).getFlightDate()));
                    tvFlightType.setText(arguments.getString("return_type"));
                    // The arrow is turned half round before the one-way image is set.
                    ivBookingArrow.setRotation(180);
                    ivBookingArrow.setImageResource(R.drawable.icn_ip_flightbooking_oneway_switchflight);
                }


                tvFlightFromCaps.setText(arguments.getString("from"));
                tvFlightToCaps.setText(arguments.getString("to"));
                // Appends a fixed word to the count, e.g. a count of "2" shows "2 Traveller".
                tvTotalTraveller.setText(arguments.getString("traveller_count") + " Traveller");
                // The details come from the first outbound flight in the list, not from the flight
                // the user picked.
                if (AirlineResponse.instance.getResponseData() != null && AirlineResponse.instance.getResponseData().getOutbound().size() > 0) {
                    tvFlightToDetails.setText(AirlineResponse.instance.getResponseData().getOutbound().get(0).getArrival());
                    tvFlightFromDetails.setText(AirlineResponse.instance.getResponseData().getOutbound().get(0).getDeparture());
                }
            }
        } else {
            tvFlightType.setVisibility(View.GONE);
            // From and to swap, so a search from A to B shows B to A for the return leg.
            tvFlightFromCaps.setText(arguments.getString("to"));
            tvFlightToCaps.setText(arguments.getString("from"));

            if (AirlineResponse.instance.getResponseData().getInbound() != null && AirlineResponse.instance.getResponseData().getInbound().size() > 0
                    && AirlineResponse.instance.getResponseData().getOutbound() != null && AirlineResponse.instance.getResponseData().getOutbound().size() > 0) {
                // The range lists the inbound date first, then the outbound date.
                tvFlightDate.setText(AppUtils.formatFlightDate(AirlineResponse.instance.getResponseData().getInbound().get(0).getFlightDate()) + " | " + AppUtils.formatFlightDate(AirlineResponse.instance.getResponseData().getOutbound().get(0).getFlightDate()));
                tvFlightFromDetails.setText(AirlineResponse.instance.getResponseData().getInbound().get(0).getDeparture());
                tvFlightToDetails.setText(AirlineResponse.instance.getResponseData().getInbound().get(0).getArrival());
            }
        }
        // Re-plays the fade-in on every header update, in both directions.
        tvFlightFromDetails.startAnimation(animation);
        tvFlightToDetails.startAnimation(animation);
        tvFlightDate.startAnimation(animation);
    }

    /**
     * Adds the return-flight page. A return flight picked before outboundFlight is set is
     * ignored.
     */
    public final void addRoundTripTab() {
        inboundFragment =new  FlightListingFragment("R");// O: outbound list, R: return list
        inboundFragment.selectionListener = new FlightListingFragment.OnFlightSelectedListener() {
            @Override
            public void onFlightSelected(int position, FlightDetails renderBusDetails, String direction) {
                if (outboundFlight == null) {
                    return;
                }
                inboundFlight = renderBusDetails;
                // Joins each flight's date and time so the two strings can be parsed with one
                // "dd-MMM-yyyy HH:mm" pattern.
                String outboundArrivalDate = outboundFlight.getFlightDate() + " " + outboundFlight.getArrivalTime();
                String inboundDepartureDate = inboundFlight.getFlightDate() + " " + inboundFlight.getDepartureTime();

                SimpleDateFormat displayDate = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
                Calendar outboundArrival= Calendar.getInstance();
                Calendar inboundDepart=Calendar.getInstance();
                boolean isReturnDateInvalid=false;
                // If either string fails to parse, isReturnDateInvalid stays false and the pick is
                // accepted.
                try {
                    outboundArrival.setTime(displayDate.parse(outboundArrivalDate));
                    inboundDepart.setTime(displayDate.parse(inboundDepartureDate));
                    // The return must leave strictly after the outbound arrives: with an outbound
                    // arrival at 10:30, returns leaving at 10:30 or 09:00 on the same day are both
                    // rejected.
                    if(inboundDepart.getTimeInMillis()<= outboundArrival.getTimeInMillis()){
                          isReturnDateInvalid=true ;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if(isReturnDateInvalid){
                    AppUtils.showAlert(getContext(),getResources().getString(R.string.invalid_return_date));
                    return;
                }
                // The header switches to the return leg before the details screen is opened.
                updateHeader(true);

                // Highlights the picked row in the return list.
                inboundFragment.adapter.selectedPosition = position;
                inboundFragment.adapter.notifyDataSetChanged();
                // The details screen gets both chosen flights as Parcelables plus the route,
                // carrier list, trip type and title from the search arguments.
                Bundle bundle = new Bundle();
                bundle.putString("to", arguments.getString("to"));
                bundle.putString("from", arguments.getString("from"));
                bundle.putParcelable("parcelableOutbound", outboundFlight);
                bundle.putParcelable("parcelableInbound", inboundFlight);
                bundle.putString("carrier_list", arguments.getString("carrier_list"));
                bundle.putString("return_type", arguments.getString("return_type"));
                bundle.putString("frag_title", arguments.getString("frag_title"));
                ((AirlineActivity) getActivity()).showFragment(R.layout.fragment_flight_details, arguments.getString("frag_title"), bundle);
            }
        };
        // Added as the second page, which is index 1 for the tab setup and for onFilterChanged.
        fragments.add(inboundFragment);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar icon is handled; clicks on any other view do nothing.
        switch (v.getId()) {
            case R.id.toolbarGPSIcon:
                AirlineTimeClassPickerFragment airlineTimeClassPickerFragment = new AirlineTimeClassPickerFragment();
                airlineTimeClassPickerFragment.show(getChildFragmentManager(), "Filters");
                // Not cancelable, so the picker closes only through its own controls.
                airlineTimeClassPickerFragment.setCancelable(false);
                airlineTimeClassPickerFragment.listener = new AirlineTimeClassPickerFragment.TimeClassPickerListener() {
                    @Override
                    public void onFilterChanged() {
                        ((FlightListingFragment)fragments.get(0)).applyFilters();
                        if(fragments.size()>1) {
                            FlightListingFragment f = ((FlightListingFragment) fragments.get(1));
                            f.applyFilters();
                        }
                    }
                };
                break;
        }
    }


}
