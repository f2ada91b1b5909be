/*
 * Fills AddMoneyOptionsHolderFragment's pager and tab layout from its root view in ButterKnife's
 * binding form, failing when an id is missing or a view has the wrong type. unbind clears both
 * fields and throws if it is called a second time.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class AddMoneyOptionsHolderFragment_ViewBinding implements Unbinder {
    public AddMoneyOptionsHolderFragment target;

    public AddMoneyOptionsHolderFragment_ViewBinding(AddMoneyOptionsHolderFragment target, View source) {
        this.target = target;

        // castView fails, naming the field, when the found view is not a ViewPager or a TabLayout.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.searchViewPager, "field 'viewPager'"), R.id.searchViewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.flightTabLayout, "field 'tabLayout'"), R.id.flightTabLayout, "field 'tabLayout'", TabLayout.class);
        // This required lookup also fails when the layout lacks the linkedBankRecyclerView id, so
        // binding needs that view in the layout too.
        RecyclerView linkedBankRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'"), R.id.linkedBankRecyclerView, "field 'linkedBankRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        AddMoneyOptionsHolderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;

    }
}
