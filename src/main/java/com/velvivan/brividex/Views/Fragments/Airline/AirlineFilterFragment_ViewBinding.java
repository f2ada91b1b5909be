/*
 * Binds AirlineFilterFragment's list, price layout and two price check boxes. Clicking either box
 * sets priceSort and keeps that box checked. findRequiredView and castView throw when an id is
 * missing or its view has another type. unbind removes both click listeners and nulls every
 * reference, and a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class AirlineFilterFragment_ViewBinding implements Unbinder {
    public AirlineFilterFragment target;
    public View lowHighView;
    public View highLowView;

    public AirlineFilterFragment_ViewBinding(final AirlineFilterFragment target, View source) {
        this.target = target;

        target.rvFilterList = Utils.findRequiredViewAsType(source, R.id.rv_filter_list, "field 'rvFilterList'", RecyclerView.class);
        target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", LinearLayout.class);
        lowHighView = Utils.findRequiredView(source, R.id.tv_price_low_high, "field 'lowHigh' and method 'onAscending'");
        target.lowHigh = Utils.castView(lowHighView, R.id.tv_price_low_high, "field 'lowHigh'", CheckBox.class);
        // A CheckBox toggles itself before its click listener runs, so setChecked(true) here keeps
        // it checked when it is tapped while already checked. DebouncingOnClickListener drops
        // clicks that arrive in quick succession.
        lowHighView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.priceSort = "LTH";
                target.lowHigh.setChecked(true);

            }
        });
        highLowView = Utils.findRequiredView(source, R.id.tv_price_high_low, "field 'highLow' and method 'onDescending'");
        target.highLow = Utils.castView(highLowView, R.id.tv_price_high_low, "field 'highLow'", CheckBox.class);
        // Same as above for the high-to-low box, storing "HTL".
        highLowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.priceSort = "HTL";
                target.highLow.setChecked(true);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AirlineFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFilterList = null;
        target.priceLayout = null;
        target.lowHigh = null;
        target.highLow = null;
        // Listeners are removed before the references are dropped, so the detached views no longer
        // call into the fragment.
        lowHighView.setOnClickListener(null);
        lowHighView = null;
        highLowView.setOnClickListener(null);
        highLowView = null;
    }
}
