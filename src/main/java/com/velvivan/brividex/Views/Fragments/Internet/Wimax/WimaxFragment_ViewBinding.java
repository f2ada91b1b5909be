/*
 * Copies six views from an inflated layout into WimaxFragment's bound fields by id, then clears
 * them again on unbind. The constructor fails if any id is missing or has the wrong type, and
 * unbind may run only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.Internet.Wimax;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class WimaxFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the binding as cleared.
   */
  public WimaxFragment target;

  /**
   * Each view is looked up in source by id and cast to the field's type. The quoted field name
   * appears in the exception if the view is missing or of the wrong class.
   */
  public WimaxFragment_ViewBinding(WimaxFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.castView(
            Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"),
            R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.proceedBtn = Utils.castView(
            Utils.findRequiredView(source, R.id.internetFragmentProceedBtn, "field 'proceedBtn'"),
            R.id.internetFragmentProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
    target.favLayout = Utils.castView(
            Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"),
            R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
    target.recentContainer = Utils.castView(
            Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"),
            R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.inputUserId = Utils.castView(
            Utils.findRequiredView(source, R.id.input_user_id, "field 'inputUserId'"),
            R.id.input_user_id, "field 'inputUserId'", CustomMaterialInput.class);
    target.inputAmount = Utils.castView(
            Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"),
            R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
  }

  @Override
  public void unbind() {
    WimaxFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbind, so later use of them
    // fails with NullPointerException.
    target.recyclerView = null;
    target.proceedBtn = null;
    target.favLayout = null;
    target.recentContainer = null;
    target.inputUserId = null;
    target.inputAmount = null;
  }
}
