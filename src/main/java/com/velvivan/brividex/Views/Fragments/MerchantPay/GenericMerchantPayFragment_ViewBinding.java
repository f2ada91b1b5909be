/*
 * Binds the fragment's views by id from the inflated layout. The constructor looks up each view
 * with findRequiredView, casts it to the expected type and stores four of them in the target's
 * fields. unbind clears the stored target first and then sets those four fields to null.
 */
package com.velvivan.brividex.Views.Fragments.MerchantPay;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import butterknife.internal.Utils;

public class GenericMerchantPayFragment_ViewBinding implements Unbinder {
    public GenericMerchantPayFragment target;

    public GenericMerchantPayFragment_ViewBinding(GenericMerchantPayFragment target, View source) {
        this.target = target;

        target.searchMerchantEditText = Utils.castView(Utils.findRequiredView(source, R.id.searchMerchantEditText, "field 'searchMerchantEditText'"), R.id.searchMerchantEditText, "field 'searchMerchantEditText'", BriviDexEditText.class);
        // This view is looked up only so that the layout must contain it; it is not stored, and
        // findRequiredView throws if the id is missing.
        RecyclerView offersRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.offersInNearByMerchantRecycleView, "field 'offersInNearByMerchantRecycleView'"), R.id.offersInNearByMerchantRecycleView, "field 'offersInNearByMerchantRecycleView'", RecyclerView.class);
        target.nearByMerchantRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.nearByMerchantRecycleView, "field 'nearByMerchantRecycleView'"), R.id.nearByMerchantRecycleView, "field 'nearByMerchantRecycleView'", RecyclerView.class);
        target.nearByMerchantRecycleViewHeader = Utils.castView(Utils.findRequiredView(source, R.id.nearByMerchantRecycleViewHeader, "field 'nearByMerchantRecycleViewHeader'"), R.id.nearByMerchantRecycleViewHeader, "field 'nearByMerchantRecycleViewHeader'", TextView.class);
        target.distanceSpinner = Utils.castView(Utils.findRequiredView(source, R.id.distanceSpinner, "field 'distanceSpinner'"), R.id.distanceSpinner, "field 'distanceSpinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        GenericMerchantPayFragment target = this.target;
        // On a second unbind the target is already null, so the call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchMerchantEditText = null;
        target.nearByMerchantRecycleView = null;
        target.nearByMerchantRecycleViewHeader = null;
        target.distanceSpinner = null;
    }
}
