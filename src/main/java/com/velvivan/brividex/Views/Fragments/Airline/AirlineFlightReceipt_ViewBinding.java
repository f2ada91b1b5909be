/*
 * Connects AirlineFlightReceipt's view fields to the inflated layout and wires the buy-tickets
 * button, acting as the ButterKnife Unbinder for that fragment. The constructor looks up each view
 * by id, checks its type and stores it on the target. It then attaches a debounced click listener
 * that asks the fragment for storage permission and downloads at once only when permission is
 * already held. unbind reverses this: it clears the target reference, nulls every view field and
 * detaches the click listener. It may succeed only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AirlineFlightReceipt_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    public AirlineFlightReceipt target;

    /**
     * Kept so that unbind can remove the click listener from the same button it was set on.
     */
    public View buyTicketsView;

    /**
     * Must run on the UI thread. findRequiredView throws when an id is absent from source, and
     * castView throws when the view is not of the expected class. The quoted description names the
     * field in that error.
     */
    @UiThread
    public AirlineFlightReceipt_ViewBinding(final AirlineFlightReceipt target, View source) {
        this.target = target;

        // Scratch holder, used only for the button lookup at the end.
        View view;
        target.tvPnr = Utils.castView(Utils.findRequiredView(source, R.id.tv_pnr, "field 'tvPnr'"), R.id.tv_pnr, "field 'tvPnr'", NunitoRegularTextView.class);
        target.tvSector = Utils.castView(Utils.findRequiredView(source, R.id.tv_sector, "field 'tvSector'"), R.id.tv_sector, "field 'tvSector'", NunitoRegularTextView.class);
        target.tvFlightName = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_name, "field 'tvFlightName'"), R.id.tv_flight_name, "field 'tvFlightName'", NunitoRegularTextView.class);
        target.tvDepartureDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_departure_date, "field 'tvDepartureDate'"), R.id.tv_departure_date, "field 'tvDepartureDate'", NunitoRegularTextView.class);
        target.tvArrivalDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_arrival_date, "field 'tvArrivalDate'"), R.id.tv_arrival_date, "field 'tvArrivalDate'", NunitoRegularTextView.class);
        target.tvAdultFare = Utils.castView(Utils.findRequiredView(source, R.id.tv_adult_fare, "field 'tvAdultFare'"), R.id.tv_adult_fare, "field 'tvAdultFare'", NunitoRegularTextView.class);
        // The child-fare row is bound as its RelativeLayout container, so the fragment can hide
        // the whole row and not just its text.
        target.rlChildFare = Utils.castView(Utils.findRequiredView(source, R.id.rl_child_fare, "field 'rlChildFare'"), R.id.rl_child_fare, "field 'rlChildFare'", RelativeLayout.class);
        target.tvChildFare = Utils.castView(Utils.findRequiredView(source, R.id.tv_child_fare, "field 'tvChildFare'"), R.id.tv_child_fare, "field 'tvChildFare'", NunitoRegularTextView.class);
        target.tvFuelCharge = Utils.castView(Utils.findRequiredView(source, R.id.tv_fuel_charge, "field 'tvFuelCharge'"), R.id.tv_fuel_charge, "field 'tvFuelCharge'", NunitoRegularTextView.class);
        target.tvTax = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax, "field 'tvTax'"), R.id.tv_tax, "field 'tvTax'", NunitoRegularTextView.class);
        target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", NunitoRegularTextView.class);
        target.tvFullName = Utils.castView(Utils.findRequiredView(source, R.id.tv_full_name, "field 'tvFullName'"), R.id.tv_full_name, "field 'tvFullName'", NunitoRegularTextView.class);
        target.tvPhoneNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_phoneNumber, "field 'tvPhoneNumber'"), R.id.tv_phoneNumber, "field 'tvPhoneNumber'", NunitoRegularTextView.class);
        target.tvEmail = Utils.castView(Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'", NunitoRegularTextView.class);
        // The return-leg views are bound unconditionally, so the layout must contain them even for
        // one-way receipts.
        target.tvPnrReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_pnr_return, "field 'tvPnrReturn'"), R.id.tv_pnr_return, "field 'tvPnrReturn'", NunitoRegularTextView.class);
        target.tvSectorReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_sector_return, "field 'tvSectorReturn'"), R.id.tv_sector_return, "field 'tvSectorReturn'", NunitoRegularTextView.class);
        target.tvFlightNameReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_flight_name_return, "field 'tvFlightNameReturn'"), R.id.tv_flight_name_return, "field 'tvFlightNameReturn'", NunitoRegularTextView.class);
        target.tvDepartureDateReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_departure_date_return, "field 'tvDepartureDateReturn'"), R.id.tv_departure_date_return, "field 'tvDepartureDateReturn'", NunitoRegularTextView.class);
        target.tvArrivalDateReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_arrival_date_return, "field 'tvArrivalDateReturn'"), R.id.tv_arrival_date_return, "field 'tvArrivalDateReturn'", NunitoRegularTextView.class);
        target.tvAdultFareReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_adult_fare_return, "field 'tvAdultFareReturn'"), R.id.tv_adult_fare_return, "field 'tvAdultFareReturn'", NunitoRegularTextView.class);
        target.rlChildFareReturn = Utils.castView(Utils.findRequiredView(source, R.id.rl_child_fare_return, "field 'rlChildFareReturn'"), R.id.rl_child_fare_return, "field 'rlChildFareReturn'", RelativeLayout.class);
        target.tvChildFareReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_child_fare_return, "field 'tvChildFareReturn'"), R.id.tv_child_fare_return, "field 'tvChildFareReturn'", NunitoRegularTextView.class);
        target.tvFuelChargeReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_fuel_charge_return, "field 'tvFuelChargeReturn'"), R.id.tv_fuel_charge_return, "field 'tvFuelChargeReturn'", NunitoRegularTextView.class);
        target.tvTaxReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_tax_return, "field 'tvTaxReturn'"), R.id.tv_tax_return, "field 'tvTaxReturn'", NunitoRegularTextView.class);
        target.tvTotalAmountReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount_return, "field 'tvTotalAmountReturn'"), R.id.tv_total_amount_return, "field 'tvTotalAmountReturn'", NunitoRegularTextView.class);
        target.tvFullNameReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_full_name_return, "field 'tvFullNameReturn'"), R.id.tv_full_name_return, "field 'tvFullNameReturn'", NunitoRegularTextView.class);
        target.tvPhoneNumberReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_phoneNumber_return, "field 'tvPhoneNumberReturn'"), R.id.tv_phoneNumber_return, "field 'tvPhoneNumberReturn'", NunitoRegularTextView.class);
        target.tvEmailReturn = Utils.castView(Utils.findRequiredView(source, R.id.tv_email_return, "field 'tvEmailReturn'"), R.id.tv_email_return, "field 'tvEmailReturn'", NunitoRegularTextView.class);
        // The two passenger lists are bound separately; the fragment gives each one its own layout
        // manager.
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_passenger_info, "field 'recyclerView'"), R.id.rv_passenger_info, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewReturn = Utils.castView(Utils.findRequiredView(source, R.id.rv_passenger_info_return, "field 'recyclerViewReturn'"), R.id.rv_passenger_info_return, "field 'recyclerViewReturn'", RecyclerView.class);
        // This container holds the return card, which the fragment makes visible only for round
        // trips.
        target.twoWay = Utils.castView(Utils.findRequiredView(source, R.id.ll_two_way, "field 'twoWay'"), R.id.ll_two_way, "field 'twoWay'", LinearLayout.class);
        // iv_airlines carries the outbound logo and iv_airlines1 the return logo.
        target.logoOneWay = Utils.castView(Utils.findRequiredView(source, R.id.iv_airlines, "field 'logoOneWay'"), R.id.iv_airlines, "field 'logoOneWay'", ImageView.class);
        target.logoTwoWay = Utils.castView(Utils.findRequiredView(source, R.id.iv_airlines1, "field 'logoTwoWay'"), R.id.iv_airlines1, "field 'logoTwoWay'", ImageView.class);
        // The description string only appears in the error raised when the button is missing;
        // clicks are handled by the listener below.
        view = Utils.findRequiredView(source, R.id.btn_buy_tickets, "method 'onTicketSave'");
        buyTicketsView = view;
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a double tap leads to a single doClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // When permission is missing, requestStoragePermission starts the system request
                // and returns false. The download then comes from the fragment's
                // onRequestPermissionsResult instead of here.
                if (target.requestStoragePermission()) {
                    target.downloadTicket();
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AirlineFlightReceipt target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which marks this binding as used, so any repeat call hits the check
        // above.
        this.target = null;

        // After this, any use of these fields by the fragment throws a NullPointerException until
        // the view is bound again.
        target.tvPnr = null;
        target.tvSector = null;
        target.tvFlightName = null;
        target.tvDepartureDate = null;
        target.tvArrivalDate = null;
        target.tvAdultFare = null;
        target.rlChildFare = null;
        target.tvChildFare = null;
        target.tvFuelCharge = null;
        target.tvTax = null;
        target.tvTotalAmount = null;
        target.tvFullName = null;
        target.tvPhoneNumber = null;
        target.tvEmail = null;
        target.tvPnrReturn = null;
        target.tvSectorReturn = null;
        target.tvFlightNameReturn = null;
        target.tvDepartureDateReturn = null;
        target.tvArrivalDateReturn = null;
        target.tvAdultFareReturn = null;
        target.rlChildFareReturn = null;
        target.tvChildFareReturn = null;
        target.tvFuelChargeReturn = null;
        target.tvTaxReturn = null;
        target.tvTotalAmountReturn = null;
        target.tvFullNameReturn = null;
        target.tvPhoneNumberReturn = null;
        target.tvEmailReturn = null;
        target.recyclerView = null;
        target.recyclerViewReturn = null;
        target.twoWay = null;
        target.logoOneWay = null;
        target.logoTwoWay = null;

        // The anonymous listener holds the fragment through the captured target, so detaching it
        // drops that reference from the button.
        buyTicketsView.setOnClickListener(null);
        // Cleared last, after its listener has been removed.
        buyTicketsView = null;
    }
}
