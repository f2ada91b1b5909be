/*
 * Connects the booking form fragment's fields to the views of its layout by id, and nulls them
 * again on unbind. Each lookup throws if the id is missing or the view has a different type, so
 * the layout and the field types must match. ln_radioLayout is only checked, not stored.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ZenlatroTicketFragment_ViewBinding implements Unbinder {
  public ZenlatroTicketFragment target;

  /**
   * After this constructor, every bound field is non-null; onViewCreated, onStart and onPause rely
   * on that.
   */
  public ZenlatroTicketFragment_ViewBinding(ZenlatroTicketFragment target, View source) {
    this.target = target;

    target.rbOneWay = Utils.castView(Utils.findRequiredView(source, R.id.rb_oneWay, "field 'rbOneWay'"), R.id.rb_oneWay, "field 'rbOneWay'", RadioButton.class);
    target.rbTwoWay = Utils.castView(Utils.findRequiredView(source, R.id.rb_twoWay, "field 'rbTwoWay'"), R.id.rb_twoWay, "field 'rbTwoWay'", RadioButton.class);
    // Looked up only to confirm it exists as a LinearLayout; no field keeps it.
    Utils.castView(Utils.findRequiredView(source, R.id.ln_radioLayout, "field 'lnRadioLayout'"), R.id.ln_radioLayout, "field 'lnRadioLayout'", LinearLayout.class);
    target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_total_amount, "field 'inputAmount'"), R.id.input_total_amount, "field 'inputAmount'", CustomMaterialInput.class);
    target.inputTravellerNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_traveller_number, "field 'inputTravellerNumber'"), R.id.input_traveller_number, "field 'inputTravellerNumber'", CustomMaterialInput.class);
    target.inputEmail = Utils.castView(Utils.findRequiredView(source, R.id.input_email, "field 'inputEmail'"), R.id.input_email, "field 'inputEmail'", CustomMaterialInput.class);
    target.radioGroupTripType = Utils.castView(Utils.findRequiredView(source, R.id.radio_group_trip_type, "field 'radioGroupTripType'"), R.id.radio_group_trip_type, "field 'radioGroupTripType'", RadioGroup.class);
    target.btnContinue = Utils.castView(Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue'"), R.id.btn_continue, "field 'btnContinue'", CustomFloatingButton.class);
  }

  @Override
  public void unbind() {
    ZenlatroTicketFragment target = this.target;
    if (target == null) {
      // A second unbind throws, because target was cleared by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every field set by the constructor is nulled here, so none of them may be used after unbind.
    target.rbOneWay = null;

    target.rbTwoWay = null;


    target.rootLayout = null;
    target.inputAmount = null;
    target.inputTravellerNumber = null;
    target.inputEmail = null;
    target.radioGroupTripType = null;
    target.btnContinue = null;
  }
}
