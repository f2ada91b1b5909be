/*
 * Sets GovernmentPaymentListingFragment's recyclerView from the inflated view and clears it again
 * in unbind. unbind may run only once, because a second call throws IllegalStateException.
 */
package com.velvivan.brividex.Views.Fragments.eps;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class GovernmentPaymentListingFragment_ViewBinding implements Unbinder {
  public GovernmentPaymentListingFragment target;

  @UiThread
  public GovernmentPaymentListingFragment_ViewBinding(GovernmentPaymentListingFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // RecyclerView, so a mismatched layout fails here at bind time.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.cydaFenListingRv, "field 'recyclerView'"), R.id.cydaFenListingRv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovernmentPaymentListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field so that a repeated unbind reaches the throw above.
    this.target = null;

    target.recyclerView = null;
  }
}
