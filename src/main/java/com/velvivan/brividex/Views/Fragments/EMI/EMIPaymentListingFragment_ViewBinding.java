/*
 * Binds EMIPaymentListingFragment's recyclerView to the cydaFenListingRv view and clears it on
 * unbind(). A second unbind() throws because the first one nulls target.
 */
package com.velvivan.brividex.Views.Fragments.EMI;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class EMIPaymentListingFragment_ViewBinding implements Unbinder {
  public EMIPaymentListingFragment target;

  public EMIPaymentListingFragment_ViewBinding(EMIPaymentListingFragment target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing from source or the view is not a RecyclerView.
    target.recyclerView =
        Utils.castView(
            Utils.findRequiredView(source, R.id.cydaFenListingRv, "field 'recyclerView'"),
            R.id.cydaFenListingRv,
            "field 'recyclerView'",
            RecyclerView.class);
  }

  @Override
  public void unbind() {
    EMIPaymentListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
