/*
 * Connects the fields of AirlineTripBooking to views in its inflated layout, then clears them
 * again. The constructor looks up each required view by id, casts it to the field type and stores
 * it on the target. It then attaches a debounced click handler to the header layout, and that
 * handler does nothing when clicked. unbind reverses all of this once, and a second call throws.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomViewPager;

public class AirlineTripBooking_ViewBinding implements Unbinder {

    /**
     * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    public AirlineTripBooking target;

    /**
     * Kept so that unbind can remove the click listener installed on it.
     */
    public View layoutHeader;

    public AirlineTripBooking_ViewBinding(final AirlineTripBooking target, View view) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not of the given class; both name the field in the message.
        target.tvFlightFromCaps = Utils.castView(Utils.findRequiredView(view, R.id.tv_fight_from_caps, "field 'tvFlightFromCaps'"), R.id.tv_fight_from_caps, "field 'tvFlightFromCaps'", TextView.class);
        target.tvFlightFromDetails = Utils.castView(Utils.findRequiredView(view, R.id.tv_flight_from_details, "field 'tvFlightFromDetails'"), R.id.tv_flight_from_details, "field 'tvFlightFromDetails'", TextView.class);
        target.tvFlightToCaps = Utils.castView(Utils.findRequiredView(view, R.id.tv_flight_to_caps, "field 'tvFlightToCaps'"), R.id.tv_flight_to_caps, "field 'tvFlightToCaps'", TextView.class);
        target.tvFlightToDetails = Utils.castView(Utils.findRequiredView(view, R.id.tv_flight_to_details, "field 'tvFlightToDetails'"), R.id.tv_flight_to_details, "field 'tvFlightToDetails'", TextView.class);
        target.tvFlightDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_flight_date, "field 'tvFlightDate'"), R.id.tv_flight_date, "field 'tvFlightDate'", TextView.class);
        target.tvFlightType = Utils.castView(Utils.findRequiredView(view, R.id.tv_flight_type, "field 'tvFlightType'"), R.id.tv_flight_type, "field 'tvFlightType'", TextView.class);
        target.tvTotalTraveller = Utils.castView(Utils.findRequiredView(view, R.id.tv_total_traveller, "field 'tvTotalTraveller'"), R.id.tv_total_traveller, "field 'tvTotalTraveller'", TextView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.searchViewPager, "field 'viewPager'"), R.id.searchViewPager, "field 'viewPager'", CustomViewPager.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.flightTabLayout, "field 'tabLayout'"), R.id.flightTabLayout, "field 'tabLayout'", TabLayout.class);
        target.ivBookingArrow = Utils.castView(Utils.findRequiredView(view, R.id.iv_booking_arrow, "field 'ivBookingArrow'"), R.id.iv_booking_arrow, "field 'ivBookingArrow'", ImageView.class);
        // The view parameter is reused for the header, so no field lookup may follow this line.
        view = Utils.findRequiredView(view, R.id.layout_header, "method 'onRootClick'");
        layoutHeader = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // header clicks have no action
            }
        });
    }

    @Override
    public void unbind() {
        AirlineTripBooking target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFlightFromCaps = null;
        target.tvFlightFromDetails = null;
        target.tvFlightToCaps = null;
        target.tvFlightToDetails = null;
        target.tvFlightDate = null;
        target.tvFlightType = null;
        target.tvTotalTraveller = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.ivBookingArrow = null;

        // The header listener is removed before the reference is dropped.
        layoutHeader.setOnClickListener(null);
        layoutHeader = null;
    }
}
