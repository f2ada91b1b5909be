/*
 * Binds the partner bottom sheet's RecyclerView to its field and clears it again in unbind. A
 * second unbind throws.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class PartnerListBottomSheetFragment_ViewBinding implements Unbinder {

    public PartnerListBottomSheetFragment target;

    public PartnerListBottomSheetFragment_ViewBinding(PartnerListBottomSheetFragment target, View source) {
        this.target = target;

        // Only asserts that the container exists in the layout; the view is not stored.
        Utils.findRequiredView(source, R.id.ln_partnerListContainer, "field 'partnerListContainer'");
        target.partnerListRecycler = Utils.castView(Utils.findRequiredView(source, R.id.rv_partnerList, "field 'partnerListRecycler'"), R.id.rv_partnerList, "field 'partnerListRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PartnerListBottomSheetFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.partnerListRecycler = null;
    }
}
