/*
 * Binds the cancellation fragment's views to its fields from the inflated layout and clears them
 * again on unbind. Each lookup uses ButterKnife's findRequiredView, which throws if the id is
 * absent from the layout, and castView, which throws if the view has another type.
 */
package com.velvivan.brividex.Views.Fragments.Airline;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class AirlineTicketCancellation_ViewBinding implements Unbinder {
  public AirlineTicketCancellation target;

  @UiThread
  public AirlineTicketCancellation_ViewBinding(AirlineTicketCancellation target, View source) {
    this.target = target;

    // tv_contact_name is looked up and cast but not stored, so the layout must still contain a
    // TextView with this id or binding fails.
    Utils.castView(Utils.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'"), R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.etCancelReason = Utils.castView(Utils.findRequiredView(source, R.id.et_cancel_reason, "field 'etCancelReason'"), R.id.et_cancel_reason, "field 'etCancelReason'", BriviDexEditText.class);
    target.recyclerViewCancellation = Utils.castView(Utils.findRequiredView(source, R.id.rv_cancellation, "field 'recyclerViewCancellation'"), R.id.rv_cancellation, "field 'recyclerViewCancellation'", RecyclerView.class);
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.proceedBtn, "field 'proceedBtn'"), R.id.proceedBtn, "field 'proceedBtn'", Button.class);
  }

  @Override
  public void unbind() {
    AirlineTicketCancellation target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCancelReason = null;
    target.recyclerViewCancellation = null;
    target.proceedBtn = null;
  }
}
