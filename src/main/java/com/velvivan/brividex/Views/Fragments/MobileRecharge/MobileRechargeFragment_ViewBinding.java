/*
 * Connects the mobile recharge layout to code: the constructor finds the view with id
 * mobileRechargeViewPager inside the given root view and checks that it is a ViewPager.
 */
package com.velvivan.brividex.Views.Fragments.MobileRecharge;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MobileRechargeFragment_ViewBinding implements Unbinder {
    public MobileRechargeFragment_ViewBinding(MobileRechargeFragment target, View source) {

        // findRequiredView throws IllegalStateException mentioning 'field viewPager' when the id
        // is absent, and castView throws one when the view has another type, so a layout mismatch
        // fails here.
        ViewPager viewPager = Utils.castView(Utils.findRequiredView(source, R.id.mobileRechargeViewPager, "field 'viewPager'"), R.id.mobileRechargeViewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }

}
