/*
 * Copies eight views from a layout root onto fields of TallatiaDirectFragment and later clears
 * them. The constructor looks up each view by resource id, checks its type and assigns it to the
 * fragment, so the fragment can use its fields once this object exists. unbind reverses that, and
 * it may run only once per binding, since a second call throws.
 */
package com.velvivan.brividex.Features.internet.subisu.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class TallatiaDirectFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live; unbind sets it to null, and that null is what
   * marks the bindings as cleared.
   */
  public TallatiaDirectFragment fragment;

  public TallatiaDirectFragment_ViewBinding(TallatiaDirectFragment fragment, View source) {
    this.fragment = fragment;

    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not a RecyclerView. The quoted text names the field in either error, so a layout lacking any
    // of these eight ids fails here rather than later.
    fragment.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    fragment.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    fragment.inputUserName = Utils.castView(Utils.findRequiredView(source, R.id.input_user_name, "field 'inputUserName'"), R.id.input_user_name, "field 'inputUserName'", CustomMaterialInput.class);
    fragment.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    fragment.fab = Utils.castView(Utils.findRequiredView(source, R.id.fab, "field 'fab'"), R.id.fab, "field 'fab'", CustomFloatingButton.class);
    fragment.inputCustomerName = Utils.castView(Utils.findRequiredView(source, R.id.input_customer_name, "field 'inputCustomerName'"), R.id.input_customer_name, "field 'inputCustomerName'", CustomMaterialInput.class);
    fragment.inputMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    TallatiaDirectFragment fragment = this.fragment;
    // Reading the field first and throwing on null turns a second unbind into an immediate error
    // instead of a silent no-op.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clearing every field lets the fragment outlive its views without keeping the old layout
    // reachable.
    fragment.recyclerView = null;
    fragment.favLayout = null;
    fragment.recentContainer = null;
    fragment.inputUserName = null;
    fragment.inputAmount = null;
    fragment.fab = null;
    fragment.inputCustomerName = null;
    fragment.inputMobileNumber = null;
  }
}
