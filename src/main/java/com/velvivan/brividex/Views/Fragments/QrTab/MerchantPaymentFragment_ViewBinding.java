/*
 * Binds the views of a merchant payment layout onto a MerchantPaymentFragment's public fields and
 * clears them again on unbind. The constructor looks up each id in the source view, and several
 * lookups only check that a view exists with the expected type, keeping no reference. unbind may
 * run once per binding. It drops the target reference first and then nulls every field the
 * constructor assigned.
 */
package com.velvivan.brividex.Views.Fragments.QrTab;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

/**
 * ButterKnife implementation of MerchantPaymentFragment_ViewBinding
 */
public class MerchantPaymentFragment_ViewBinding implements Unbinder {

  /**
   * Fragment the fields were written to. unbind nulls it, and a null value here marks that the
   * bindings were already cleared.
   */
  public MerchantPaymentFragment target;

  /**
   * Each lookup throws if the id is absent from source, and each castView throws if the found view
   * is not of the named class, so a layout mismatch surfaces here rather than as a later null
   * field. The quoted description strings only feed those error messages.
   */
  public MerchantPaymentFragment_ViewBinding(MerchantPaymentFragment target, View source) {
    this.target = target;

    // Views; some are only looked up to verify that they exist
    Utils.findRequiredView(source, R.id.merchantPaymentFragmentProceedContainer, "field 'bottomSheetProceedContainer'");

    target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.merchantPaymentUserInputProceedBtn, "field 'proceedBtn'"), R.id.merchantPaymentUserInputProceedBtn, "field 'proceedBtn'", Button.class);
    
    // Looked up and cast only for the type check; the amount wrapper is not kept on the target.
    Utils.castView(Utils.findRequiredView(source, R.id.merchantPayAmountWrapper, "field 'amountTiL'"), R.id.merchantPayAmountWrapper, "field 'amountTiL'", TextInputLayout.class);
    
    Utils.castView(Utils.findRequiredView(source, R.id.inputMerchantPayReferenceEditText, "field 'referenceTiL'"), R.id.inputMerchantPayReferenceEditText, "field 'referenceTiL'", TextInputLayout.class);
    
    target.cashbackCheckBox = Utils.castView(Utils.findRequiredView(source, R.id.merchantCashbackAmountCheckBox, "field 'cashbackCheckBox'"), R.id.merchantCashbackAmountCheckBox, "field 'cashbackCheckBox'", CheckBox.class);
    
    target.merchantCashbackTextWrapper = Utils.castView(Utils.findRequiredView(source, R.id.merchantCashbackAmountWrapper, "field 'merchantCashbackTextWrapper'"), R.id.merchantCashbackAmountWrapper, "field 'merchantCashbackTextWrapper'", TextInputLayout.class);
    
    target.merchantCashbackAmountEditText = Utils.castView(Utils.findRequiredView(source, R.id.merchantCashbackAmountEditText, "field 'merchantCashbackAmountEditText'"), R.id.merchantCashbackAmountEditText, "field 'merchantCashbackAmountEditText'", BriviDexEditText.class);
    
    // Kept as a plain View with no cast, so any view type at this id is accepted.
    target.serviceChargeView = Utils.findRequiredView(source, R.id.serviceChargeMessageContainer, "field 'serviceChargeView'");
    
    target.serviceChargeText = Utils.castView(Utils.findRequiredView(source, R.id.serviceChargeMessageText, "field 'serviceChargeText'"), R.id.serviceChargeMessageText, "field 'serviceChargeText'", TextView.class);



    target.tv_agent_merchant_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_agent_merchant_name, "field 'tv_agent_merchant_name'"), R.id.tv_agent_merchant_name, "field 'tv_agent_merchant_name'", NunitoSemiBoldTextView.class);
    
    target.tv_agent_merchant_mobile_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_agent_merchant_mobile_number, "field 'tv_agent_merchant_mobile_number'"), R.id.tv_agent_merchant_mobile_number, "field 'tv_agent_merchant_mobile_number'", NunitoRegularTextView.class);
    
    target.merchantNameShortTxtView = Utils.castView(Utils.findRequiredView(source, R.id.merchantNameShortTxtView, "field 'merchantNameShortTxtView'"), R.id.merchantNameShortTxtView, "field 'merchantNameShortTxtView'", TextView.class);
    
    target.merchantImage = Utils.castView(Utils.findRequiredView(source, R.id.merchantImage, "field 'merchantImage'"), R.id.merchantImage, "field 'merchantImage'", ImageView.class);
    
    // inputAmount and inputBillNumber must be CustomMaterialInput instances at these ids.
    target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    
    target.inputBillNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_bill_number, "field 'inputBillNumber'"), R.id.input_bill_number, "field 'inputBillNumber'", CustomMaterialInput.class);
  }


  @Override
  public void unbind() {
    MerchantPaymentFragment target = this.target;
    // A second unbind call finds target already null and throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call; the fields are still
    // nulled through the local copy.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view without holding references to the
    // old widgets.
    target.proceedBtn = null;
    target.cashbackCheckBox = null;

    target.merchantCashbackTextWrapper = null;

    target.merchantCashbackAmountEditText = null;

    target.serviceChargeView = null;

    target.serviceChargeText = null;



    target.tv_agent_merchant_name = null;

    target.tv_agent_merchant_mobile_number = null;

    target.merchantNameShortTxtView = null;

    target.merchantImage = null;


    target.inputAmount = null;

    target.inputBillNumber = null;
  }
}
