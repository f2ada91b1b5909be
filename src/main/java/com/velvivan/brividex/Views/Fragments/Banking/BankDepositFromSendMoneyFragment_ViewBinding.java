/*
 * Connects a BankDepositFromSendMoneyFragment to the views of an already inflated layout, in the
 * form ButterKnife uses. The constructor looks up each view id under the source view and checks
 * its class. It stores most of these views in the fragment's fields, so the fragment can read them
 * as soon as binding returns. unbind reverses this by dropping its own reference and nulling the
 * same fields. It must run at most once per binding, since a second call finds the reference
 * already cleared and throws.
 */
package com.velvivan.brividex.Views.Fragments.Banking;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

public class BankDepositFromSendMoneyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled and later cleared; unbind sets this to null, and that null
     * is how a repeated unbind is detected.
     */
    public BankDepositFromSendMoneyFragment target;

    /**
     * Each lookup goes through findRequiredView, which throws if the id is absent under source,
     * and castView, which throws if the view is not of the given class; the quoted field name only
     * labels those error messages. Binding therefore stops at the first missing or mistyped view
     * instead of leaving a field null.
     */
    public BankDepositFromSendMoneyFragment_ViewBinding(BankDepositFromSendMoneyFragment target, View source) {
        this.target = target;
        target.tvToMyLinkedBankAccount = Utils.castView(Utils.findRequiredView(source, R.id.tv_to_my_linked_bank_account, "field 'tvToMyLinkedBankAccount'"), R.id.tv_to_my_linked_bank_account, "field 'tvToMyLinkedBankAccount'", NumitoBoldTextView.class);
        target.rvLinkedBank = Utils.castView(Utils.findRequiredView(source, R.id.rv_linked_bank, "field 'rvLinkedBank'"), R.id.rv_linked_bank, "field 'rvLinkedBank'", RecyclerView.class);
        // The label and wrapper views are kept only in locals, but they still pass the required
        // lookup, so the layout must contain them with these types even though the fragment gets
        // no field for them.
        NumitoBoldTextView lblToOtherBankAccount = Utils.castView(Utils.findRequiredView(source, R.id.lbl_to_other_bank_account, "field 'lblToOtherBankAccount'"), R.id.lbl_to_other_bank_account, "field 'lblToOtherBankAccount'", NumitoBoldTextView.class);
        NunitoRegularTextView lblDestinationBank = Utils.castView(Utils.findRequiredView(source, R.id.lbl_destination_bank, "field 'lblDestinationBank'"), R.id.lbl_destination_bank, "field 'lblDestinationBank'", NunitoRegularTextView.class);
        target.etDestinationBank = Utils.castView(Utils.findRequiredView(source, R.id.et_destination_bank, "field 'etDestinationBank'"), R.id.et_destination_bank, "field 'etDestinationBank'", BriviDexEditText.class);
        RelativeLayout rlDestinationBankWrapper = Utils.castView(Utils.findRequiredView(source, R.id.rlDestinationBankWrapper, "field 'rlDestinationBankWrapper'"), R.id.rlDestinationBankWrapper, "field 'rlDestinationBankWrapper'", RelativeLayout.class);
        target.tvDestinationBankError = Utils.castView(Utils.findRequiredView(source, R.id.tv_destination_bank_error, "field 'tvDestinationBankError'"), R.id.tv_destination_bank_error, "field 'tvDestinationBankError'", NunitoRegularTextView.class);
        // Field name and id differ here: bankDetailInfo is bound to tv_destination_bank_detail,
        // and accNoError and bankDisclaimer below also use differently named ids, so a layout
        // rename must follow the id, not the field.
        target.bankDetailInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_destination_bank_detail, "field 'bankDetailInfo'"), R.id.tv_destination_bank_detail, "field 'bankDetailInfo'", NunitoRegularTextView.class);
        NunitoRegularTextView lblAccountHolderName = Utils.castView(Utils.findRequiredView(source, R.id.lbl_account_holder_name, "field 'lblAccountHolderName'"), R.id.lbl_account_holder_name, "field 'lblAccountHolderName'", NunitoRegularTextView.class);
        target.etAccountHolderName = Utils.castView(Utils.findRequiredView(source, R.id.et_account_holder_name, "field 'etAccountHolderName'"), R.id.et_account_holder_name, "field 'etAccountHolderName'", BriviDexEditText.class);
        RelativeLayout rlAccountHolderNameWrapper = Utils.castView(Utils.findRequiredView(source, R.id.rlAccountHolderNameWrapper, "field 'rlAccountHolderNameWrapper'"), R.id.rlAccountHolderNameWrapper, "field 'rlAccountHolderNameWrapper'", RelativeLayout.class);
        target.tvAccountHolderNameError = Utils.castView(Utils.findRequiredView(source, R.id.tv_account_holder_name_error, "field 'tvAccountHolderNameError'"), R.id.tv_account_holder_name_error, "field 'tvAccountHolderNameError'", NunitoRegularTextView.class);
        NunitoRegularTextView lblDepositAmount = Utils.castView(Utils.findRequiredView(source, R.id.lbl_deposit_amount, "field 'lblDepositAmount'"), R.id.lbl_deposit_amount, "field 'lblDepositAmount'", NunitoRegularTextView.class);
        target.etSendMoneyAmount = Utils.castView(Utils.findRequiredView(source, R.id.et_send_money_amount, "field 'etSendMoneyAmount'"), R.id.et_send_money_amount, "field 'etSendMoneyAmount'", BriviDexEditText.class);
        target.etAccNo = Utils.castView(Utils.findRequiredView(source, R.id.et_account_number, "field 'etAccNo'"), R.id.et_account_number, "field 'etAccNo'", BriviDexEditText.class);
        target.accNoError = Utils.castView(Utils.findRequiredView(source, R.id.tv_account_number_error, "field 'accNoError'"), R.id.tv_account_number_error, "field 'accNoError'", NunitoRegularTextView.class);
        target.tvDepositAmountError = Utils.castView(Utils.findRequiredView(source, R.id.tv_deposit_amount_error, "field 'tvDepositAmountError'"), R.id.tv_deposit_amount_error, "field 'tvDepositAmountError'", NunitoRegularTextView.class);
        target.btnProceed = Utils.castView(Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed'"), R.id.btn_proceed, "field 'btnProceed'", IMERedButton.class);
        target.bankDisclaimer = Utils.castView(Utils.findRequiredView(source, R.id.tv_bankdeposit_disclaimer, "field 'bankDisclaimer'"), R.id.tv_bankdeposit_disclaimer, "field 'bankDisclaimer'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading the reference into a local first lets the field be cleared while the fragment
        // can still be reached through the local.
        BankDepositFromSendMoneyFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing happens before the fields are nulled, so any later unbind throws even though
        // the fragment itself is still alive.
        this.target = null;
        // Each field the constructor stored is nulled here, so the fragment stops holding views of
        // the old layout; a field added to the constructor needs a matching line in this list.
        target.tvToMyLinkedBankAccount = null;
        target.rvLinkedBank = null;
        target.etDestinationBank = null;
        target.tvDestinationBankError = null;
        target.bankDetailInfo = null;
        target.etAccountHolderName = null;
        target.tvAccountHolderNameError = null;
        target.etSendMoneyAmount = null;
        target.etAccNo = null;
        target.accNoError = null;
        target.tvDepositAmountError = null;
        target.btnProceed = null;
        target.bankDisclaimer = null;
    }
}
