/*
 * Wires each view from the merchant payment layout onto the matching field of a
 * MerchantPaymentUnionFragment, and later clears those fields again. The constructor looks up
 * every id under the given root view, checks its class where a type is needed, and stores it on
 * the fragment. unbind nulls the same fields so the fragment stops holding the views. The
 * constructor needs the inflated layout, and unbind may run only once per binding.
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
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

public class MerchantPaymentUnionFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks this binding as already
     * released.
     */
    public MerchantPaymentUnionFragment target;

    public MerchantPaymentUnionFragment_ViewBinding(MerchantPaymentUnionFragment target, View source) {
        this.target = target;

        // Kept as a plain View, so only its presence is checked. Each lookup throws if the id is
        // absent under source, and the quoted field text goes into that error message, so a layout
        // change fails here rather than as a later null.
        target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.merchantPaymentFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
        // castView also checks the found view's class, so an id that points at a different widget
        // type fails now with the field name instead of with a ClassCastException later.
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.merchantPaymentUserInputProceedBtn, "field 'proceedBtn'"), R.id.merchantPaymentUserInputProceedBtn, "field 'proceedBtn'", Button.class);
        target.amountTiL = Utils.castView(Utils.findRequiredView(source, R.id.merchantPayAmountWrapper, "field 'amountTiL'"), R.id.merchantPayAmountWrapper, "field 'amountTiL'", TextInputLayout.class);
        // The view is still looked up and type-checked, but not kept on the fragment
        TextInputLayout referenceTiL = Utils.castView(Utils.findRequiredView(source, R.id.inputMerchantPayReferenceEditText, "field 'referenceTiL'"), R.id.inputMerchantPayReferenceEditText, "field 'referenceTiL'", TextInputLayout.class);
        target.referenceEt = Utils.castView(Utils.findRequiredView(source, R.id.merchantPayReferenceEditText, "field 'referenceEt'"), R.id.merchantPayReferenceEditText, "field 'referenceEt'", BriviDexEditText.class);
        target.amountEt = Utils.castView(Utils.findRequiredView(source, R.id.merchantPayAmountEditText, "field 'amountEt'"), R.id.merchantPayAmountEditText, "field 'amountEt'", BriviDexEditText.class);
        target.cashbackCheckBox = Utils.castView(Utils.findRequiredView(source, R.id.merchantCashbackAmountCheckBox, "field 'cashbackCheckBox'"), R.id.merchantCashbackAmountCheckBox, "field 'cashbackCheckBox'", CheckBox.class);
        target.merchantCashbackTextWrapper = Utils.castView(Utils.findRequiredView(source, R.id.merchantCashbackAmountWrapper, "field 'merchantCashbackTextWrapper'"), R.id.merchantCashbackAmountWrapper, "field 'merchantCashbackTextWrapper'", TextInputLayout.class);
        target.merchantCashbackAmountEditText = Utils.castView(Utils.findRequiredView(source, R.id.merchantCashbackAmountEditText, "field 'merchantCashbackAmountEditText'"), R.id.merchantCashbackAmountEditText, "field 'merchantCashbackAmountEditText'", BriviDexEditText.class);
        // Stored untyped, so any view class at this id is accepted; its text child is cast to
        // TextView on the next line.
        target.serviceChargeView = Utils.findRequiredView(source, R.id.serviceChargeMessageContainer, "field 'serviceChargeView'");
        target.serviceChargeText = Utils.castView(Utils.findRequiredView(source, R.id.serviceChargeMessageText, "field 'serviceChargeText'"), R.id.serviceChargeMessageText, "field 'serviceChargeText'", TextView.class);
        target.tv_agent_merchant_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_agent_merchant_name, "field 'tv_agent_merchant_name'"), R.id.tv_agent_merchant_name, "field 'tv_agent_merchant_name'", NunitoSemiBoldTextView.class);
        target.tv_agent_merchant_mobile_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_agent_merchant_mobile_number, "field 'tv_agent_merchant_mobile_number'"), R.id.tv_agent_merchant_mobile_number, "field 'tv_agent_merchant_mobile_number'", NunitoRegularTextView.class);
        target.merchantNameShortTxtView = Utils.castView(Utils.findRequiredView(source, R.id.merchantNameShortTxtView, "field 'merchantNameShortTxtView'"), R.id.merchantNameShortTxtView, "field 'merchantNameShortTxtView'", TextView.class);
        target.merchantImage = Utils.castView(Utils.findRequiredView(source, R.id.merchantImage, "field 'merchantImage'"), R.id.merchantImage, "field 'merchantImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the fragment's fields can still be
        // reached below.
        MerchantPaymentUnionFragment target = this.target;
        if (target == null) {
            // A second unbind ends here, since the first call left this.target null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Every field set by the constructor is cleared here. A field added to the constructor
        // needs a matching line here, or the fragment keeps that view after unbinding.
        target.bottomSheetProceedContainer = null;
        target.proceedBtn = null;
        target.amountTiL = null;
        target.referenceEt = null;
        target.amountEt = null;
        target.cashbackCheckBox = null;
        target.merchantCashbackTextWrapper = null;
        target.merchantCashbackAmountEditText = null;
        target.serviceChargeView = null;
        target.serviceChargeText = null;
        target.tv_agent_merchant_name = null;
        target.tv_agent_merchant_mobile_number = null;
        target.merchantNameShortTxtView = null;
        target.merchantImage = null;
    }
}
