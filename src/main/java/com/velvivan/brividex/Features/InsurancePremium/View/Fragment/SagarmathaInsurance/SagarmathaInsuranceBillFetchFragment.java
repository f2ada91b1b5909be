/*
 * Shows a single text field for a Sagarmatha debit note number and keeps the submit button's
 * enabled style in step with validation callbacks from an AmountValidator. onCreateView binds the
 * views first, then registers the field with the validator and attaches a
 * SagarmathaPolicyTextWatcher that holds this fragment. When the button is pressed, the click
 * handler in the companion binding class calls validateDebitNoteNumber before the entered value is
 * used.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.SagarmathaInsurance;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.insurance.sagarmatha.SagarmathaPolicyTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

public class SagarmathaInsuranceBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @BindView(R.id.input_policy_type)
    public CustomMaterialInput inputPolicyType;
    @BindView(R.id.submitEmiData)
    public CustomFloatingButton fab;
    public AmountValidator amountValidator;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premier_insurance_bill_fetch, container, false);
        // Binding has to run before any of the fields below are touched, because inputPolicyType
        // and fab are null until it returns; the returned unbinder is stored in viewUnbinder.
        viewUnbinder = ButterKnife.bind(this, view);
        listener.setToolbarTitle("Sagarmatha Insurance");
        amountValidator = new AmountValidator(this);
        // The policy field is registered with the validator before its text watcher is attached,
        // so the field is known to the validator before the first text change arrives.
        amountValidator.markPending(R.id.input_policy_type);
        inputPolicyType.getEditText().addTextChangedListener(new SagarmathaPolicyTextWatcher(this));
        inputPolicyType.setHelperAndHint("Enter debit note number","Debit Note Number");

        inputPolicyType.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);

        return view;
    }

    /**
     * The validator calls this and onInvalid, so the button's enabled style follows the
     * validator's current verdict.
     */
    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);

    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    /**
     * Returns false and shows an error only when the field is empty. Otherwise it clears any
     * earlier error, so a stale message does not stay after the user corrects the input.
     */
    public final boolean validateDebitNoteNumber() {
        if (AppUtils.isInputEmpty(inputPolicyType)) {

            inputPolicyType.setError("Enter Valid debit Note Number");
            return false;
        }

        inputPolicyType.setError(null);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {


    }
}
