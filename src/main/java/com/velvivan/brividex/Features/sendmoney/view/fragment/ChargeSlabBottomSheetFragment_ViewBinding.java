/*
 * Binds rv_charge_slab to the fragment's rvChargeSlab field and nulls it again on unbind.
 * findRequiredView and castView throw if the view is absent or is not a RecyclerView. Because
 * target is cleared first, a second unbind throws.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class ChargeSlabBottomSheetFragment_ViewBinding implements Unbinder {

    public ChargeSlabBottomSheetFragment target;

    public ChargeSlabBottomSheetFragment_ViewBinding(ChargeSlabBottomSheetFragment target, View source) {
        this.target = target;

        target.rvChargeSlab = Utils.castView(Utils.findRequiredView(source, R.id.rv_charge_slab, "field 'rvChargeSlab'"), R.id.rv_charge_slab, "field 'rvChargeSlab'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChargeSlabBottomSheetFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChargeSlab = null;
    }
}
