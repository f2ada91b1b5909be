/*
 * Binds FlightSearchHomeFragment's pager and tab layout to views in its layout, and throws if
 * either id is missing or of the wrong type. unbind clears both fields and the stored target, and
 * throws if called a second time.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

public class FlightSearchHomeFragment_ViewBinding implements Unbinder {

    public FlightSearchHomeFragment target;

    public FlightSearchHomeFragment_ViewBinding(FlightSearchHomeFragment target, View view) {
        this.target = target;
        target.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.searchViewPager, "field 'viewPager'"), R.id.searchViewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(view, R.id.flightTabLayout, "field 'tabLayout'"), R.id.flightTabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        FlightSearchHomeFragment target = this.target;
        // The target is nulled first, so this guard catches a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
