/*
 * Binds the two TextViews of a ChargeSlabAdapter row to the holder's fields and clears them again
 * on unbind. findRequiredView throws if the id is missing from the row layout, and castView throws
 * if the view is not a TextView, so a layout mismatch fails when the holder is built rather than
 * later during binding.
 */
package com.velvivan.brividex.Features.sendmoney.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ChargeSlabAdapter$ViewHolder_ViewBinding implements Unbinder {

    public ChargeSlabAdapter.ViewHolder target;

    public ChargeSlabAdapter$ViewHolder_ViewBinding(ChargeSlabAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAmountRange = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_range, "field 'tvAmountRange'"), R.id.tv_amount_range, "field 'tvAmountRange'", TextView.class);
        target.tvCharge = Utils.castView(Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge'"), R.id.tv_charge, "field 'tvCharge'", TextView.class);
    }

    @Override
    public void unbind() {
        ChargeSlabAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind call throws instead of acting on
        // a cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmountRange = null;
        target.tvCharge = null;
    }
}
