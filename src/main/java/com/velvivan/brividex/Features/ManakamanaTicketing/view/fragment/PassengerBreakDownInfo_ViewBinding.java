/*
 * Connects a PassengerBreakDownInfo fragment to views inside its inflated layout. ButterKnife.bind
 * finds this class by the fragment's class name plus "_ViewBinding" and calls its constructor. The
 * constructor looks up each required view, casts it and writes it into the fragment's public
 * fields, and wires the continue button to publish a reset event. unbind reverses this by clearing
 * those fields and the button's listener, and may run only once per instance.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import androidx.lifecycle.ViewModelProviders;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import ticketing.model.ResetEvent;
import app.ui.indicator.state.LiveDataViewModel;

public class PassengerBreakDownInfo_ViewBinding implements Unbinder {
    /**
     * Non-null while bound: the constructor sets it and unbind clears it.
     */
    public PassengerBreakDownInfo target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    public View btnContinueView;

    public PassengerBreakDownInfo_ViewBinding(final PassengerBreakDownInfo target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, so every id looked up here,
        // whether stored or not, must exist in the inflated view.
        NunitoSemiBoldTextView tvETicket = Utils.castView(Utils.findRequiredView(source, R.id.tv_eTicket, "field 'tvETicket'"), R.id.tv_eTicket, "field 'tvETicket'", NunitoSemiBoldTextView.class);
        NunitoRegularTextView tvSn = Utils.castView(Utils.findRequiredView(source, R.id.tv_sn, "field 'tvSn'"), R.id.tv_sn, "field 'tvSn'", NunitoRegularTextView.class);
        NunitoRegularTextView tvPassengerType = Utils.castView(Utils.findRequiredView(source, R.id.tv_passenger_type, "field 'tvPassengerType'"), R.id.tv_passenger_type, "field 'tvPassengerType'", NunitoRegularTextView.class);
        NunitoRegularTextView passengerCount = Utils.castView(Utils.findRequiredView(source, R.id.passenger_count, "field 'passengerCount'"), R.id.passenger_count, "field 'passengerCount'", NunitoRegularTextView.class);
        NunitoRegularTextView passengerAmount = Utils.castView(Utils.findRequiredView(source, R.id.passenger_amount, "field 'passengerAmount'"), R.id.passenger_amount, "field 'passengerAmount'", NunitoRegularTextView.class);
        target.rvPassengerInfo = Utils.castView(Utils.findRequiredView(source, R.id.rv_passenger_info, "field 'rvPassengerInfo'"), R.id.rv_passenger_info, "field 'rvPassengerInfo'", RecyclerView.class);
        target.tvTotalAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'"), R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
        target.tvPassengerTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_passenger, "field 'tvPassengerTotal'"), R.id.tv_total_passenger, "field 'tvPassengerTotal'", TextView.class);
        target.termsCondition = Utils.castView(Utils.findRequiredView(source, R.id.tv_termsCondition, "field 'termsCondition'"), R.id.tv_termsCondition, "field 'termsCondition'", TextView.class);
        target.tvTripType = Utils.castView(Utils.findRequiredView(source, R.id.tv_trip_type, "field 'tvTripType'"), R.id.tv_trip_type, "field 'tvTripType'", NunitoRegularTextView.class);

        // The description string names both the field and the click method, and appears only in
        // the error raised when the button is missing.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
        IMERedButtonV2 btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", IMERedButtonV2.class);
        btnContinueView = view;
        // DebouncingOnClickListener ignores further clicks until the pending one has been handled,
        // so a quick double tap publishes a single event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Posts a reset event to the activity-scoped view model
                Fragment fragment = target;
                ResetEvent event = new ResetEvent();
                // The view model is scoped to the host activity, so any observer of its liveData
                // in that activity or its other fragments receives the ResetEvent. setValue must
                // run on the main thread, which is where click callbacks run.
                ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(event);
            }
        });

        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_container, "field 'rootLayout'"), R.id.root_container, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PassengerBreakDownInfo target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view references lets the old view hierarchy be released once the
        // fragment's view is destroyed.
        target.rvPassengerInfo = null;
        target.tvTotalAmount = null;
        target.tvPassengerTotal = null;
        target.termsCondition = null;
        target.tvTripType = null;
        target.rootLayout = null;
        // Removing the listener drops the anonymous click handler, which holds the fragment
        // through target.
        this.btnContinueView.setOnClickListener(null);
        this.btnContinueView = null;
    }
}
