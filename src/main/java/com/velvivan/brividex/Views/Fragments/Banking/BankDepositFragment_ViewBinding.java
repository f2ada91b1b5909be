/*
 * Binds the views of an inflated bank deposit layout into the matching fields of a
 * BankDepositFragment, and clears those fields again on unbind. The constructor looks up each view
 * by id in the source view. Each lookup goes through Butter Knife's Utils, which throws if the id
 * is missing or the view has the wrong class. unbind() must be called at most once per binding; it
 * nulls the same fields the constructor filled.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import butterknife.internal.Utils;

public class BankDepositFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(); a null value marks the binding as already
   * cleared.
   */
  public BankDepositFragment target;

  public BankDepositFragment_ViewBinding(BankDepositFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView checks the result
    // against the class passed last. A layout edit that removes or retypes one of these views
    // fails here at bind time, not later as a null field.
    target.bankDepositSelectBankWrapper = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositSelectBankWrapper, "field 'bankDepositSelectBankWrapper'"), R.id.bankDepositSelectBankWrapper, "field 'bankDepositSelectBankWrapper'", TextInputLayout.class);
    target.bankDepositAccountNumberWrapper = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositAccountNumberWrapper, "field 'bankDepositAccountNumberWrapper'"), R.id.bankDepositAccountNumberWrapper, "field 'bankDepositAccountNumberWrapper'", TextInputLayout.class);
    target.bankDepositAccountHolderNameWrapper = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositAccountHolderNameWrapper, "field 'bankDepositAccountHolderNameWrapper'"), R.id.bankDepositAccountHolderNameWrapper, "field 'bankDepositAccountHolderNameWrapper'", TextInputLayout.class);
    target.bankDepositAmountWrapper = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositAmountWrapper, "field 'bankDepositAmountWrapper'"), R.id.bankDepositAmountWrapper, "field 'bankDepositAmountWrapper'", TextInputLayout.class);
    target.bankDepositSelectBankEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositSelectBankEdTxt, "field 'bankDepositSelectBankEdTxt'"), R.id.bankDepositSelectBankEdTxt, "field 'bankDepositSelectBankEdTxt'", BriviDexEditText.class);
    target.bankDepositAccountNumberEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositAccountNumberEdTxt, "field 'bankDepositAccountNumberEdTxt'"), R.id.bankDepositAccountNumberEdTxt, "field 'bankDepositAccountNumberEdTxt'", BriviDexEditText.class);
    target.bankDepositAccountHolderNameEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositAccountHolderNameEdTxt, "field 'bankDepositAccountHolderNameEdTxt'"), R.id.bankDepositAccountHolderNameEdTxt, "field 'bankDepositAccountHolderNameEdTxt'", BriviDexEditText.class);
    target.bankDepositAmountEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositAmountEdTxt, "field 'bankDepositAmountEdTxt'"), R.id.bankDepositAmountEdTxt, "field 'bankDepositAmountEdTxt'", BriviDexEditText.class);
    // This view and viewAdjuster are kept as plain View, so they skip castView and only need to
    // exist.
    target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.bankDepositFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    target.bankDepositProceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.bankDepositProceedBtn, "field 'bankDepositProceedBtn'"), R.id.bankDepositProceedBtn, "field 'bankDepositProceedBtn'", Button.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'"), R.id.suggestedPayAmountRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewAdjuster = Utils.findRequiredView(source, R.id.viewAdjuster, "field 'viewAdjuster'");
    Utils.findRequiredView(source, R.id.serviceChargeMessageContainer, "field 'serviceChargeView'");
    TextView serviceChargeText = Utils.castView(Utils.findRequiredView(source, R.id.serviceChargeMessageText, "field 'serviceChargeText'"), R.id.serviceChargeMessageText, "field 'serviceChargeText'", TextView.class);
  }

  @Override
  public void unbind() {
    BankDepositFragment target = this.target;
    // A second unbind() call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call reaches the guard above.
    this.target = null;

    // Each of the twelve fields assigned in the constructor is nulled here. A binding added above
    // needs a matching line below, or the fragment keeps that view after its own view is gone.
    target.bankDepositSelectBankWrapper = null;
    target.bankDepositAccountNumberWrapper = null;
    target.bankDepositAccountHolderNameWrapper = null;
    target.bankDepositAmountWrapper = null;
    target.bankDepositSelectBankEdTxt = null;
    target.bankDepositAccountNumberEdTxt = null;
    target.bankDepositAccountHolderNameEdTxt = null;
    target.bankDepositAmountEdTxt = null;
    target.bottomSheetProceedContainer = null;
    target.bankDepositProceedBtn = null;
    target.recyclerView = null;
    target.viewAdjuster = null;
  }
}
