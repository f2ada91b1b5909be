/*
 * Binds the receive-money fragment's views and attaches its two click handlers. The fab handler
 * checks the country, control number, amount and terms in that order. When all pass, it hides the
 * keyboard, schedules the control number clear and starts a new analytics record that it fills and
 * sends as "Transaction Initiated". The partner list link opens a bottom sheet. unbind releases
 * the fields and listeners and can run only once.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.transaction.cashback.CashbackTransactionStore;
import app.remit.agent.callbacks.ClearControlNumberRunnable;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

/**
 * Holds the fab and partner list views so that unbind can detach their listeners after the
 * fragment's fields are cleared.
 */
public class ReceiveMoneyFromRemitFragment_ViewBinding implements Unbinder {
    public ReceiveMoneyFromRemitFragment target;
    public View fabView;
    public View partnerListView;

    public ReceiveMoneyFromRemitFragment_ViewBinding(final ReceiveMoneyFromRemitFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the layout lacks the view, so a layout without any bound id
        // fails as soon as binding runs.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onfabClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                // An empty country stops all later checks, so the control number and amount errors
                // are not shown until a country is chosen.
                int validated = 1;
                if (target.inputCountry.getEditText().getText().toString().equalsIgnoreCase("")) {
                    target.inputCountry.setError(target.context.getResources().getString(R.string.select_country_of_sender));
                    validated = 0;
                    target.fieldValidator.setValidity(R.id.input_country, false);


                }
                // The && short-circuits, so an invalid control number also skips the amount check
                // and its error.
                if (validated == 1 && target.isControlNumberValid() && target.isAmountValid()) {
                    if (!target.termsAccepted) {
                        AppUtils.showToast(target.getContext(), "Please accept the Terms & Condition first");
                    } else {
                        target.hideKeyboard();
                        // Clearing the control number is deferred by 100 ms, after the keyboard is
                        // hidden.
                        new Handler().postDelayed(new ClearControlNumberRunnable(target), 100);
                        // Start a fresh analytics record for this transaction
                        CashbackTransactionStore.instance = null;
                        CashbackTransactionStore transactionStore = CashbackTransactionStore.getInstance();
                        String country = AppUtils.getInputText(target.inputCountry);
                        String controlNumber = AppUtils.getInputText(target.inputControlNumber);
                        // Only the amount strips the "Rs. " prefix; the country and control number
                        // are read as they are.
                        String amount = target.inputAmount.getEditText().getText().toString().replaceAll("Rs. ", "");

                        transactionStore.putParam("Country", country, transactionStore.values);
                        transactionStore.putParam("Control Number", controlNumber, transactionStore.values);
                        transactionStore.putParam("MobileID", transactionStore.getMobileNumber(), transactionStore.values);
                        transactionStore.putParam("Amount", amount, transactionStore.values);
                        transactionStore.putParam("CategoryName", "Remittance", transactionStore.values);
                        // The record starts as successful with no error; the outcome is recorded
                        // later through verifyTransaction and completeTransaction.
                        transactionStore.putParam("IsSuccessful", true, transactionStore.values);
                        transactionStore.putParam("ErrorMessage", null, transactionStore.values);
                        transactionStore.putParam("Platform", "Android", transactionStore.values);
                        transactionStore.putParam("App Version", "3.0.7 163", transactionStore.values);
                        transactionStore.putParam("DeviceID", TransactionConstants.uniqueId, transactionStore.values);
                        // Sent only when every check passes and the terms are accepted, so each
                        // sent event matches one started attempt.
                        transactionStore.sendEvent("Transaction Initiated", transactionStore.values);

                    }
                }
            }
        });
        View view1;
        view1 = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
        // The result is discarded, so this only checks that the coordinator layout exists and has
        // the right type.
        Utils.castView(view1, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_partnerList, "field 'tvPartnerList' and method 'onPartnerListClicked'");
        target.tvPartnerList = Utils.castView(view, R.id.tv_partnerList, "field 'tvPartnerList'", TextView.class);
        partnerListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                PartnerListBottomSheetFragment partnerListBottomSheetFragment = new PartnerListBottomSheetFragment();
                // The child fragment manager ties the sheet to this fragment rather than to the
                // activity.
                partnerListBottomSheetFragment.show(target.getChildFragmentManager(), partnerListBottomSheetFragment.getTag());

            }
        });
        target.inputControlNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_control_number, "field 'inputControlNumber'"), R.id.input_control_number, "field 'inputControlNumber'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.inputCountry = Utils.castView(Utils.findRequiredView(source, R.id.input_country, "field 'inputCountry'"), R.id.input_country, "field 'inputCountry'", CustomMaterialInput.class);
        target.tvTermAndCondition = Utils.castView(Utils.findRequiredView(source, R.id.tv_term_and_condition, "field 'tvTermAndCondition'"), R.id.tv_term_and_condition, "field 'tvTermAndCondition'", TextView.class);
        target.cbTermCondition = Utils.castView(Utils.findRequiredView(source, R.id.cb_term_condition, "field 'cbTermCondition'"), R.id.cb_term_condition, "field 'cbTermCondition'", CheckBox.class);


    }

    @Override
    public void unbind() {
        ReceiveMoneyFromRemitFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.fab = null;
        target.tvPartnerList = null;
        target.inputControlNumber = null;
        target.inputAmount = null;
        target.inputCountry = null;
        target.tvTermAndCondition = null;
        target.cbTermCondition = null;
        // The listeners are removed after the fields are nulled, so the click handlers' references
        // to the fragment are also released.
        fabView.setOnClickListener(null);
        fabView = null;
        partnerListView.setOnClickListener(null);
        partnerListView = null;
    }
}
