/*
 * Shows one acceptance-number field for an insurance bill lookup and restyles the proceed button
 * through the AmountValidator Listener callbacks. onCreateView inflates and binds the layout,
 * registers the field with the validator, configures a numeric input and attaches an
 * AcceptanceNumberWatcher built from this fragment and the field's id.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.Ajod;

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

import app.util.AppUtils;
import app.insurance.listeners.ajod.AcceptanceNumberWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

public class AjodInsuranceBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener {
    @BindView(R.id.submitEmiData)
    public CustomFloatingButton proceedButton;
    @BindView(R.id.input_acceptance_number)
    public CustomMaterialInput inputAcceptanceNumber;
    public AmountValidator validator;

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onInvalid() {
        // Listener callback from AmountValidator; styles the proceed button as disabled, and
        // onAllValid below styles it as enabled.
        proceedButton.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        proceedButton.applyEnabledStyle(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ajod_insurance, container, false);
        ButterKnife.bind(this, rootView);
        // The validator is created and given the field id before any watcher exists, and the same
        // R.id.input_acceptance_number is passed to the watcher below, so both refer to one entry.
        validator = new AmountValidator(this);
        validator.markPending(R.id.input_acceptance_number);
        inputAcceptanceNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_acceptance_number),
                getContext().getResources().getString(R.string.acceptance_number));
        inputAcceptanceNumber.configureEditText(
                InputType.TYPE_CLASS_NUMBER,
                8,
                EditorInfo.IME_ACTION_DONE
        );

        inputAcceptanceNumber.getEditText().addTextChangedListener(new AcceptanceNumberWatcher(this, R.id.input_acceptance_number));
        listener.setToolbarTitle("Ajod Insurance");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns false and shows an error when the field is empty; otherwise clears any earlier error
     * and returns true. Only emptiness is checked here, not the digit count.
     */
    public final boolean validateAcceptanceNumber() {
        if (AppUtils.isInputEmpty(inputAcceptanceNumber)) {
            inputAcceptanceNumber.setError("Enter Valid Acceptance Number");
            return false;
        }
        inputAcceptanceNumber.setError(null);
        return true;
    }
}
