/*
 * Collects a Premier acceptance number and enables the submit button only while the input
 * validator reports every pending field valid. The generated view binding attaches the submit
 * click, which calls validateAcceptanceNumber and then publishes the entered number to the shared
 * LiveDataViewModel. ButterKnife.bind must run before the input is configured, because the binding
 * assigns inputPolicyType.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.PremierInsurance;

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
import app.insurance.premier.PremierPolicyTextWatcher;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;

public class PremierInsuranceBillFetchFragment extends TransactionBaseFragment implements AmountValidator.Listener {
    /**
     * Created in onCreateView; it reports back through onAllValid and onInvalid.
     */
    public AmountValidator amountValidator;

    @BindView(R.id.submitEmiData)
    public CustomFloatingButton fab;

    @BindView(R.id.input_policy_type)
    public CustomMaterialInput inputPolicyType;

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_premier_insurance_bill_fetch, container, false);
        ButterKnife.bind(this, view);

        listener.setToolbarTitle("Premier Insurance");

        this.amountValidator = new AmountValidator(this);
        // The input id is registered as pending before its watcher is attached, so the button
        // state starts from an unvalidated field.
        this.amountValidator.markPending(R.id.input_policy_type);
        // The watcher receives this fragment, so edits to the acceptance number can feed back into
        // the validator and button state.
        this.inputPolicyType.getEditText().addTextChangedListener(new PremierPolicyTextWatcher(this));
        this.inputPolicyType.setHelperAndHint("Enter acceptance number", "Acceptance Number");
        this.inputPolicyType.configureEditText(InputType.TYPE_CLASS_TEXT, 30, EditorInfo.IME_ACTION_DONE);
        return view;
    }

    /**
     * Only empty input is rejected. Any non-empty text clears the error and passes. The submit
     * click stops here when this returns false.
     */
    public final boolean validateAcceptanceNumber() {
        if (AppUtils.isInputEmpty(this.inputPolicyType)) {
            this.inputPolicyType.setError("Enter Valid Acceptance Number");
            return false;
        }
        this.inputPolicyType.setError(null);
        return true;
    }

    /**
     * Only the button's enabled style changes. The click handler still runs its own check on
     * submit.
     */
    @Override
    public void onAllValid() {
        this.fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        this.fab.applyEnabledStyle(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
