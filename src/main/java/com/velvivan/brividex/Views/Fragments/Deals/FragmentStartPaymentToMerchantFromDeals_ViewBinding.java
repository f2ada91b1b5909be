/*
 * Connects FragmentStartPaymentToMerchantFromDeals to its layout: each view is looked up by id,
 * cast to its type and stored in the fragment's field, and the start button gets a click handler.
 * A click runs the three validators and opens the completion screen only when all pass; unbind
 * later clears those fields and the handler.
 */
package com.velvivan.brividex.Views.Fragments.Deals;


import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

public class FragmentStartPaymentToMerchantFromDeals_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind, and serves as the guard against a second unbind.
     */
    public FragmentStartPaymentToMerchantFromDeals target;

    /**
     * Kept so unbind can remove the click handler it was given.
     */
    public View startPaymentButton;

    public FragmentStartPaymentToMerchantFromDeals_ViewBinding(final FragmentStartPaymentToMerchantFromDeals target, View source)
    {
        this.target = target;

        // Utils.findRequiredView throws IllegalStateException when the layout lacks the id, so
        // binding stops at the first missing view.
        target.etMerchantCode = Utils.castView(Utils.findRequiredView(source, R.id.et_merchant_code, "field 'etMerchantCode'"), R.id.et_merchant_code, "field 'etMerchantCode'", BriviDexEditText.class);
        target.tvMerchantCodeError = Utils.castView(Utils.findRequiredView(source, R.id.tv_merchant_code_error, "field 'tvMerchantCodeError'"), R.id.tv_merchant_code_error, "field 'tvMerchantCodeError'", TextView.class);

        target.etMerchantName = Utils.castView(Utils.findRequiredView(source, R.id.et_merchant_name, "field 'etMerchantName'"), R.id.et_merchant_name, "field 'etMerchantName'", BriviDexEditText.class);
        target.tvMerchantNameError = Utils.castView(Utils.findRequiredView(source, R.id.tv_merchant_name_error, "field 'tvMerchantNameError'"), R.id.tv_merchant_name_error, "field 'tvMerchantNameError'", TextView.class);

        target.etAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_amount, "field 'etAmount'"), R.id.et_amount, "field 'etAmount'", BriviDexEditText.class);
        target.tvAmountError = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount_error, "field 'tvAmountError'"), R.id.tv_amount_error, "field 'tvAmountError'", TextView.class);

        final BriviDexEditText etRemarks = Utils.castView(Utils.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'"), R.id.et_remarks, "field 'etRemarks'", BriviDexEditText.class);
        final TextView tvRemarksError = Utils.castView(Utils.findRequiredView(source, R.id.tv_remarks_error, "field 'tvRemarksError'"), R.id.tv_remarks_error, "field 'tvRemarksError'", TextView.class);

        startPaymentButton = Utils.findRequiredView(source, R.id.btnStartMerchantPayment, "method 'onMerchantClick'");
        // DebouncingOnClickListener ignores quick repeat clicks, so a double tap runs doClick
        // once.
        startPaymentButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(final View v)
            {
                // && stops at the first failure. With an empty merchant code only the code error
                // is shown, and the name and amount errors keep their previous state.
                if (target.validateMerchantCode() && target.validateMerchantName() && target.validateAmount()) {
                    // Opens the completion screen through the fragment's host listener with no
                    // extra data.
                    target.listener.openCompletionScreen(null);
                }
            }
        });

    }

    @Override
    public void unbind()
    {
        final FragmentStartPaymentToMerchantFromDeals target = this.target;
        // A second unbind throws. The fragment's onDestroyView calls it once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMerchantCode = null;
        target.tvMerchantCodeError = null;

        target.etMerchantName = null;
        target.tvMerchantNameError = null;

        target.etAmount = null;
        target.tvAmountError = null;

        // Removing the handler drops the anonymous class's reference to the fragment captured in
        // the constructor.
        startPaymentButton.setOnClickListener(null);
        startPaymentButton = null;
    }
}
