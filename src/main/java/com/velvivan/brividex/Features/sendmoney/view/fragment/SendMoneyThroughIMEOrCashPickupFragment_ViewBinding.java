/*
 * Binds nine views of the send-money layout to the fragment's public fields, and later clears
 * them. The constructor looks up each view by resource id under the source view, checks its type
 * and writes it into the target fragment. unbind then nulls the same nine fields. The constructor
 * must run on an inflated layout before the fragment reads these fields, and unbind can succeed
 * only once per binding.
 */
package com.velvivan.brividex.Features.sendmoney.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class SendMoneyThroughIMEOrCashPickupFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public SendMoneyThroughIMEOrCashPickupFragment target;

  /**
   * Each lookup uses findRequiredView plus castView. A layout that lacks any of these ids, or
   * holds one with a different view type, fails here with an exception naming the field, so no
   * field is ever left null.
   */
  public SendMoneyThroughIMEOrCashPickupFragment_ViewBinding(
      SendMoneyThroughIMEOrCashPickupFragment target, View source) {
    this.target = target;

    target.inputMobileNumber = Utils.castView(
        Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
    target.recyclerViewContacts = Utils.castView(
        Utils.findRequiredView(source, R.id.rv_suggestionContacts, "field 'recyclerViewContacts'"), R.id.rv_suggestionContacts, "field 'recyclerViewContacts'", RecyclerView.class);
    target.inputAmount = Utils.castView(
        Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    // The proceed button is found under the id fab, which does not match the field name. A layout
    // change must keep that id.
    target.proceedBtn = Utils.castView(
        Utils.findRequiredView(source, R.id.fab, "field 'proceedBtn'"), R.id.fab, "field 'proceedBtn'", CustomFloatingButton.class);
    target.recentContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
    target.amountContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.amount_container, "field 'amountContainer'"), R.id.amount_container, "field 'amountContainer'", LinearLayout.class);
    target.tvChargeSlab = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_charge_slab, "field 'tvChargeSlab'"), R.id.tv_charge_slab, "field 'tvChargeSlab'", TextView.class);
    target.rootContainer = Utils.castView(
        Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'"), R.id.root_container, "field 'rootContainer'", RelativeLayout.class);
    target.favLayout = Utils.castView(
        Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendMoneyThroughIMEOrCashPickupFragment target = this.target;
    // The first call nulls target and the second finds it null and throws, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without holding on to the old view
    // objects.
    target.inputMobileNumber = null;
    target.recyclerViewContacts = null;
    target.inputAmount = null;
    target.proceedBtn = null;
    target.recentContainer = null;
    target.amountContainer = null;
    target.tvChargeSlab = null;
    target.rootContainer = null;
    target.favLayout = null;
  }
}
