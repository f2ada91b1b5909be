/*
 * Shows the NLG proforma entry screen: it inflates the layout, binds the proceed button and the
 * acceptance-number input, configures that input and hooks an NlgBillTextWatcher to it. An
 * AmountValidator is created with this fragment as its listener and is told about the input
 * through markPending. The validator then calls onInvalid or onAllValid, which switch the proceed
 * button's style off or on. isProformaValid offers a separate empty check that also sets or clears
 * the field's error.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.NLG;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.insurance.nlg.listeners.NlgBillTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

public class NLGInsuranceBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener {


    @BindView(R.id.submitEmiData)
    public CustomFloatingButton proceedButton;
    @BindView(R.id.input_acceptance_number)
    public CustomMaterialInput inputAcceptanceNumber;
    public AmountValidator amountValidator;

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onInvalid() {
        // This validator callback only restyles the button; the field's own error text is left
        // untouched.
        proceedButton.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        proceedButton.applyEnabledStyle(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_nlg_insurance_bill_fetch,
                container, false);
        // viewUnbinder is not declared here, so the unbinder is stored in the field inherited from
        // TransactionBaseFragment.
        viewUnbinder = ButterKnife.bind(this, view);
        amountValidator = new AmountValidator(this);
        // markPending runs before the watcher is attached, so the validator already knows this id
        // before any edit is reported for it.
        amountValidator.markPending(R.id.input_acceptance_number);
        inputAcceptanceNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_proforma_number), getContext().getResources().getString(R.string.proforma_number));
        inputAcceptanceNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 8, EditorInfo.IME_ACTION_DONE);
        inputAcceptanceNumber.getEditText().addTextChangedListener(new NlgBillTextWatcher(this, R.id.input_acceptance_number));
        listener.setToolbarTitle("NLG Insurance");
        return view;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    /**
     * Returns false and shows an error for an empty field; otherwise it clears any earlier error
     * and returns true. It does not check length or digits.
     */
    public final boolean isProformaValid() {
        if (AppUtils.isInputEmpty(inputAcceptanceNumber)) {
            inputAcceptanceNumber.setError("Enter Valid Proforma Number");
            return false;
        } else {
            inputAcceptanceNumber.setError(null);
            return true;
        }
    }
}
