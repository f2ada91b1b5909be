/*
 * Binds the fields of OtherBankFragment to views looked up by id in the given root view, and sets
 * them back to null in unbind. Each lookup goes through findRequiredView, which throws with the
 * quoted field description when the id is absent, and most go through castView, which checks the
 * view's type. The constructor must run on the inflated layout before the fragment touches any
 * bound field, and unbind can succeed only once per binding.
 */
package com.velvivan.brividex.Views.Fragments.TransferToBank.TabFragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class OtherBankFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from the constructor until unbind; null afterwards marks the binding as
   * cleared.
   */
  private OtherBankFragment target;


  public OtherBankFragment_ViewBinding(OtherBankFragment target, View source) {
    this.target = target;

    // Lookups run in this order and the first missing or mistyped view throws, so the order
    // decides which field an error names.
    target.amountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAmountEdTxt, "field 'amountEdTxt'"), R.id.otherBankAmountEdTxt, "field 'amountEdTxt'", EditText.class);
    target.amountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAmountWrapper, "field 'amountWrapper'"), R.id.otherBankAmountWrapper, "field 'amountWrapper'", TextInputLayout.class);
    target.accHolderFirstNameEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccFirstNameEdTxt, "field 'accHolderFirstNameEdTxt'"), R.id.otherBankAccFirstNameEdTxt, "field 'accHolderFirstNameEdTxt'", EditText.class);
    target.accHolderLastNameWrapper = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccLastNameWrapper, "field 'accHolderLastNameWrapper'"), R.id.otherBankAccLastNameWrapper, "field 'accHolderLastNameWrapper'", TextInputLayout.class);
    target.accHolderLastNameEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccLastNameEdTxt, "field 'accHolderLastNameEdTxt'"), R.id.otherBankAccLastNameEdTxt, "field 'accHolderLastNameEdTxt'", EditText.class);
    target.accHolderFirstNameWrapper = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccFirstNameWrapper, "field 'accHolderFirstNameWrapper'"), R.id.otherBankAccFirstNameWrapper, "field 'accHolderFirstNameWrapper'", TextInputLayout.class);
    target.accNoEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccountNoEdTxt, "field 'accNoEdTxt'"), R.id.otherBankAccountNoEdTxt, "field 'accNoEdTxt'", EditText.class);
    target.accNoWrapper = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccountNoWrapper, "field 'accNoWrapper'"), R.id.otherBankAccountNoWrapper, "field 'accNoWrapper'", TextInputLayout.class);
    target.accNoConfirmEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccountNoVerifyEdTxt, "field 'accNoConfirmEdTxt'"), R.id.otherBankAccountNoVerifyEdTxt, "field 'accNoConfirmEdTxt'", EditText.class);
    target.accNoConfirmWrapper = Utils.castView(Utils.findRequiredView(source, R.id.otherBankAccountNoVerifyWrapper, "field 'accNoConfirmWrapper'"), R.id.otherBankAccountNoVerifyWrapper, "field 'accNoConfirmWrapper'", TextInputLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPaySourceOtherRecyclerView, "field 'recyclerView'"), R.id.suggestedPaySourceOtherRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only requires that the layout contains this container; the view found is not stored
    // anywhere.
    Utils.findRequiredView(source, R.id.otherBankFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.otherBankProceedBtn, "field 'proceedBtn'"), R.id.otherBankProceedBtn, "field 'proceedBtn'", Button.class);
    // Checks that the scroll view exists and is a ScrollView, but the local is not kept past the
    // constructor.
    ScrollView scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'",ScrollView.class);
    Utils.findRequiredView(source, R.id.viewAdjuster, "field 'viewAdjuster'");
    target.selectFromBankTxtView = Utils.castView(Utils.findRequiredView(source, R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'"), R.id.selectFromApprovedBankListTxtView, "field 'selectFromBankTxtView'", TextView.class);
    // Stored as a plain View, so only its presence is required and no cast is made.
    target.serviceChargeView = Utils.findRequiredView(source, R.id.serviceChargeMessageContainer, "field 'serviceChargeView'");
    target.serviceChargeText = Utils.castView(Utils.findRequiredView(source, R.id.serviceChargeMessageText, "field 'serviceChargeText'"), R.id.serviceChargeMessageText, "field 'serviceChargeText'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherBankFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset, so the fragment stops holding views; the
    // lookups that stored nothing need no clearing.
    target.amountEdTxt = null;
    target.amountWrapper = null;
    target.accHolderFirstNameEdTxt = null;
    target.accHolderLastNameWrapper = null;
    target.accHolderLastNameEdTxt = null;
    target.accHolderFirstNameWrapper = null;
    target.accNoEdTxt = null;
    target.accNoWrapper = null;
    target.accNoConfirmEdTxt = null;
    target.accNoConfirmWrapper = null;
    target.recyclerView = null;

    target.proceedBtn = null;
    target.selectFromBankTxtView = null;
    target.serviceChargeView = null;
    target.serviceChargeText = null;
  }
}
