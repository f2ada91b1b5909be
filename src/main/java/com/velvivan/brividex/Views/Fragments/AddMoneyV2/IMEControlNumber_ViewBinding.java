/*
 * Connects an IMEControlNumber to its inflated layout; ButterKnife.bind, called from the
 * fragment's onViewCreated, finds this class by the target's name and runs the constructor. The
 * constructor looks up every view by ID, checks its widget type and stores most of them on the
 * fragment's @BindView fields, and unbind clears those fields. No click handling is set here; the
 * fragment attaches its own listeners after binding.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import butterknife.internal.Utils;

public class IMEControlNumber_ViewBinding implements Unbinder {
  public IMEControlNumber target;

  /**
   * Each findRequiredView throws if the ID is absent from source, and castView throws on a type
   * mismatch, so a layout missing any of these views fails during binding instead of leaving a
   * null field.
   */
  public IMEControlNumber_ViewBinding(IMEControlNumber target, View source) {
    this.target = target;

    View view;
    target.okButton = Utils.castView(Utils.findRequiredView(source, R.id.walletPinOkBtn, "field 'okButton'"), R.id.walletPinOkBtn, "field 'okButton'", Button.class);
    // The PIN edit text, the ICN wrapper and the proceed container are only checked for presence
    // and type; none of them is stored on the fragment.
    Utils.castView(Utils.findRequiredView(source, R.id.walletPinEditText, "field 'pinEdTxt'"), R.id.walletPinEditText, "field 'pinEdTxt'", EditText.class);
    target.inputLayout = Utils.castView(Utils.findRequiredView(source, R.id.inputLayout, "field 'inputLayout'"), R.id.inputLayout, "field 'inputLayout'", LinearLayout.class);
    target.detailLayout = Utils.castView(Utils.findRequiredView(source, R.id.detailLayout, "field 'detailLayout'"), R.id.detailLayout, "field 'detailLayout'", LinearLayout.class);
    Utils.castView(Utils.findRequiredView(source, R.id.icnWrapper, "field 'icnWrapper'"), R.id.icnWrapper, "field 'icnWrapper'", TextInputLayout.class);
    target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.icnAmountWrapper, "field 'amountWrapper'"), R.id.icnAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.icnRedeemWrapper = Utils.castView(Utils.findRequiredView(source, R.id.icnRedeem, "field 'icnRedeemWrapper'"), R.id.icnRedeem, "field 'icnRedeemWrapper'", TextInputLayout.class);
    target.icnNumber = Utils.castView(Utils.findRequiredView(source, R.id.icnNumber, "field 'icnNumber'"), R.id.icnNumber, "field 'icnNumber'", BriviDexEditText.class);
    target.icnAmount = Utils.castView(Utils.findRequiredView(source, R.id.icnAmount, "field 'icnAmount'"), R.id.icnAmount, "field 'icnAmount'", BriviDexEditText.class);
    target.icnRedeem = Utils.castView(Utils.findRequiredView(source, R.id.et_icn_number, "field 'icnRedeem'"), R.id.et_icn_number, "field 'icnRedeem'", BriviDexEditText.class);
    target.addMoneyRB = Utils.castView(Utils.findRequiredView(source, R.id.rb_addMoney, "field 'addMoneyRB'"), R.id.rb_addMoney, "field 'addMoneyRB'", RadioButton.class);
    target.redeemMoneyRB = Utils.castView(Utils.findRequiredView(source, R.id.rb_redeemIcn, "field 'redeemMoneyRB'"), R.id.rb_redeemIcn, "field 'redeemMoneyRB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.icnProceedContainer, "field 'proceedContainer'");
    Utils.castView(view, R.id.icnProceedContainer, "field 'proceedContainer'", LinearLayout.class);
    // view serves only as a temporary here; no listener is attached to it, so no view reference
    // needs to be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_wrapper, "field 'imeControlWrapper'");
    target.imeControlWrapper = Utils.castView(view, R.id.ll_wrapper, "field 'imeControlWrapper'", LinearLayout.class);
    target.redeemWrapper = Utils.castView(Utils.findRequiredView(source, R.id.ll_redeemWrapper, "field 'redeemWrapper'"), R.id.ll_redeemWrapper, "field 'redeemWrapper'", LinearLayout.class);
    target.radioLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_radioLayout, "field 'radioLayout'"), R.id.ln_radioLayout, "field 'radioLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IMEControlNumber target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of running twice; after
    // unbind, every bound field on the fragment is null, so code that touches them then fails with
    // a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
    target.inputLayout = null;
    target.detailLayout = null;
    target.amountWrapper = null;
    target.icnRedeemWrapper = null;
    target.icnNumber = null;
    target.icnAmount = null;
    target.icnRedeem = null;
    target.addMoneyRB = null;
    target.redeemMoneyRB = null;
    target.imeControlWrapper = null;
    target.redeemWrapper = null;
    target.radioLayout = null;
  }
}
