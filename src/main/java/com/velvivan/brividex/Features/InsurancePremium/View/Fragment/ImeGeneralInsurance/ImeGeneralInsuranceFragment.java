/*
 * Collects the details for an insurance premium payment across several insurers and restyles the
 * submit button through the AmountValidator Listener callbacks. onCreateView picks the insurer
 * from the FragmentKey argument, builds the list of number-type options, puts click listeners on
 * the four picker fields and registers seven fields with the validator. Each field gets a
 * TextWatcher from attachValidator that runs that field's validate method on every change and
 * stores the result in the validator. Data arriving on the activity-scoped LiveDataViewModel is
 * handed to an InsuranceDataBinder built from this fragment.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.ImeGeneralInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.status.StringPair;
import app.insurance.response.BranchListItem;
import app.insurance.response.InsurancePolicyListItem;
import app.insurance.response.InsuranceTypeListItem;
import app.insurance.listeners.general.GenericSearchModelComparator;
import app.insurance.listeners.general.InsuranceDataBinder;
import app.insurance.listeners.general.InsuranceTypeClickListener;
import app.insurance.listeners.general.IssuingBranchClickListener;
import app.insurance.listeners.general.NumberTypeClickListener;
import app.insurance.listeners.general.PolicyTypeClickListener;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImeGeneralInsuranceFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    @BindView(R.id.btnSubmit)
    public CustomFloatingButton btnSubmit;
    @BindView(R.id.input_policy_type)
    public CustomMaterialInput inputPolicyType;
    @BindView(R.id.input_insurance_type)
    public CustomMaterialInput inputInsuranceType;
    @BindView(R.id.input_issuing_branch)
    public CustomMaterialInput inputIssuingBranch;
    @BindView(R.id.input_number_type)
    public CustomMaterialInput inputNumberType;
    @BindView(R.id.input_number)
    public CustomMaterialInput inputNumber;
    @BindView(R.id.input_customer_name)
    public CustomMaterialInput inputCustomerName;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    /**
     * Number-type options offered for the chosen insurer, filled in onCreateView: policy number
     * and debit note number always, plus bill number for the ime and nepal keys.
     */
    public List<app.branch.model.BranchListItem> inputOptions = new ArrayList<>();
    public GenericSearchListFragment searchListFragment;
    /**
     * Name of the chosen number type, used in the error messages that validateNumber builds.
     */
    public String numberLabel = "";
    public String fragmentKey;
    /**
     * Selection state from the pickers; selectedBranchName, selectedPolicyName and
     * selectedNumberTypeCode start as empty strings, while the other selected codes start null.
     */
    public String selectedBranchName = "";
    public String selectedPolicyCode;
    public String selectedPolicyName = "";
    public String selectedInsuranceTypeCode;
    public String selectedIssuingBranchCode;
    public String selectedNumberTypeCode = "";
    public List<InsuranceTypeListItem> branchList;
    public List<InsurancePolicyListItem> insuranceTypeList;
    public List<BranchListItem> numberTypeList;
    /**
     * Length bounds for the number field, checked in validateNumber; equal values mean an exact
     * length, and both zero accept any non-empty text.
     */
    public int maxDigits;
    public int minDigits;
    /**
     * Insurer code taken from the FragmentKey argument; stays null when the key matches none of
     * the four cases.
     */
    public String companyCode;
    public AmountValidator validator;

    @Override
    public void onTransactionReady() {
    }

    /**
     * Listener callback from AmountValidator; styles the submit button as disabled, and onAllValid
     * styles it as enabled.
     */
    @Override
    public void onInvalid() {
        btnSubmit.applyEnabledStyle(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.insurance_payment_direct_fragment, container, false);
        ButterKnife.bind(this, rootView);


        try {
            // A failure here is printed and the view is still returned, just without the observer.
            LiveDataViewModel liveDataViewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
            liveDataViewModel.liveData.observe(getViewLifecycleOwner(),
                    new InsuranceDataBinder(ImeGeneralInsuranceFragment.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Read only when arguments exist; with no bundle the title is untouched, companyCode
            // and fragmentKey stay null and the option list stays empty.
            String fragmentKeyValue = bundle.getString("FragmentKey");
            // Maps the key to a toolbar title and insurer code, e.g. "ime" gives "IME General
            // Insurance" and "IGIPP"; an unknown key changes neither.
            switch (fragmentKeyValue) {
                case "neco": {
                    listener.setToolbarTitle("NECO Insurance");
                    companyCode = "NECO";
                    break;
                }
                case "everest": {
                    listener.setToolbarTitle("Everest Insurance");
                    companyCode = "EVEREST";
                    break;
                }
                case "ime": {
                    listener.setToolbarTitle("IME General Insurance");
                    companyCode = "IGIPP";
                    break;
                }
                case "nepal": {
                    listener.setToolbarTitle("Nepal Insurance");
                    companyCode = "NIPP";
                    break;
                }
            }

            // Each option uses the same string for both constructor arguments.
            inputOptions.add(new app.branch.model.BranchListItem(
                    getString(R.string.policy_number1),
                    getString(R.string.policy_number1)
            ));
            inputOptions.add(new app.branch.model.BranchListItem(
                    getString(R.string.debit_note_number),
                    getString(R.string.debit_note_number)
            ));

            // Second pass over the same key: neco and everest keep the two default options, while
            // ime and nepal get a third, bill number.
            switch (getArguments().getString("FragmentKey")) {
                case "neco":
                    break;
                case "ime":
                case "nepal":
                    inputOptions.add(new app.branch.model.BranchListItem(
                            getString(R.string.bill_number),
                            getString(R.string.bill_number)
                    ));
                    break;
            }

            fragmentKey = getArguments().getString("FragmentKey");

        }

        // Tapping a picker field runs a listener that receives this fragment.
        inputIssuingBranch.getEditText()
                .setOnClickListener(new IssuingBranchClickListener(ImeGeneralInsuranceFragment.this));
        inputPolicyType.getEditText()
                .setOnClickListener(new PolicyTypeClickListener(this));
        inputInsuranceType.getEditText()
                .setOnClickListener(new InsuranceTypeClickListener(this));
        inputNumberType.getEditText()
                .setOnClickListener(new NumberTypeClickListener(this));
        // All seven fields are marked pending before any watcher is attached, and each watcher
        // then reports under the same id it was registered with.
        validator = new AmountValidator(this);
        validator.markPending(R.id.input_policy_type);
        validator.markPending(R.id.input_insurance_type);
        validator.markPending(R.id.input_issuing_branch);
        validator.markPending(R.id.input_number_type);
        validator.markPending(R.id.input_number);
        validator.markPending(R.id.input_customer_name);
        validator.markPending(R.id.input_amount);
        attachValidator(inputPolicyType, R.id.input_policy_type);
        attachValidator(inputInsuranceType, R.id.input_insurance_type);
        attachValidator(inputIssuingBranch, R.id.input_issuing_branch);
        attachValidator(inputNumberType, R.id.input_number_type);
        attachValidator(inputNumber, R.id.input_number);
        attachValidator(inputCustomerName, R.id.input_customer_name);
        attachValidator(inputAmount, R.id.input_amount);

        inputPolicyType.setHelperAndHint("Select policy type", "Policy Type");
        inputPolicyType.setArrowDrawableRight();
        inputInsuranceType.setHelperAndHint("Select insurance type", "Insurance Type");
        inputInsuranceType.setArrowDrawableRight();
        inputIssuingBranch.setHelperAndHint("Select issuing branch", "Issuing Branch");
        inputIssuingBranch.setArrowDrawableRight();
        inputNumberType.setHelperAndHint("Select number type", "Number type");
        inputNumberType.setArrowDrawableRight();
        inputNumber.setHelperAndHint("", "Enter Number");
        inputNumber.configureEditText(
                InputType.TYPE_CLASS_TEXT,
                30,
                EditorInfo.IME_ACTION_NEXT
        );
        // The number field starts disabled, so nothing can be typed into it right after the view
        // is created.
        inputNumber.getEditText().setEnabled(false);
        inputCustomerName.setHelperAndHint("Enter customer name", "Customer name");
        inputCustomerName.configureEditText(
                InputType.TYPE_CLASS_TEXT,
                0,
                EditorInfo.IME_ACTION_NEXT
        );
        inputAmount.setHelperAndHint("Enter amount", "Amount");
        inputAmount.configureEditText(
                InputType.TYPE_CLASS_NUMBER,
                6,
                EditorInfo.IME_ACTION_DONE
        );
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        // This runs after attachValidator, so setText fires the customer-name watcher and records
        // that field's validity at once; with no saved name the text is empty and the field is
        // reported invalid.
        inputCustomerName.getEditText().setText(BRIVIDEXApplication.sharedPreferences.getString("userFullName", ""));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns each pair into a GenericSearchModel carrying its first and second values and the given
     * tag, then sorts the new list with GenericSearchModelComparator; an empty input gives an
     * empty list.
     */
    public final List<GenericSearchModel> toSearchModels(ArrayList<StringPair> list, String tag) {
        ArrayList<GenericSearchModel> genericSearchModels = new ArrayList<>();
        for (StringPair pair : list) {
            genericSearchModels.add(new GenericSearchModel(pair.first, pair.second, tag));
        }

        Collections.sort(genericSearchModels, GenericSearchModelComparator.INSTANCE);
        return genericSearchModels;
    }

    /**
     * Rejects an empty field and any amount below 100 with the same message, e.g. 99 fails and 100
     * passes.
     */
    public final boolean validateAmount() {
        if (AppUtils.isInputEmpty(inputAmount)) {
            inputAmount.setError(getString(R.string.emi_invalid_amount));
            return false;
        } else if (Double.valueOf(inputAmount.getEditText().getText().toString()) < 100) {
            inputAmount.setError(getString(R.string.emi_invalid_amount));
            return false;
        }

        inputAmount.setError(null);
        return true;
    }

    /**
     * This and the other select-field checks only test for emptiness, setting the field's error
     * string when empty and clearing it otherwise.
     */
    public final boolean validateIssuingBranch() {
        if (AppUtils.isInputEmpty(inputIssuingBranch)) {
            inputIssuingBranch.setError(getString(R.string.invalid_branch));
            return false;
        }

        inputIssuingBranch.setError(null);
        return true;
    }

    @Override
    public void onAllValid() {
        btnSubmit.applyEnabledStyle(true);
    }

    public final boolean validateCustomerName() {
        if (AppUtils.isInputEmpty(inputCustomerName)) {
            inputCustomerName.setError(getString(R.string.invalid_customer_name));
            return false;
        }

        inputCustomerName.setError(null);
        return true;
    }

    public final boolean validateInsuranceType() {
        if (AppUtils.isInputEmpty(inputInsuranceType)) {
            inputInsuranceType.setError(getString(R.string.invalid_insurance_type));
            return false;
        }

        inputInsuranceType.setError(null);
        return true;
    }

    /**
     * Checks emptiness first, then clears the error so an earlier message doesn't linger before
     * the length rules run. With unequal bounds the trimmed length must lie in [minDigits,
     * maxDigits], e.g. min 5, max 10 and 12 characters gives "Enter Between 5 to 10 Digit ...".
     * With equal bounds the length must match exactly, e.g. 10 and 9 characters fails; when both
     * are 0 the lower check never fails and the upper one is skipped, so any non-empty text
     * passes.
     */
    public final boolean validateNumber() {
        if (AppUtils.isInputEmpty(inputNumber)) {
            inputNumber.setError("Enter Valid " + numberLabel);
            return false;
        }
        inputNumber.setError(null);
        if (maxDigits != minDigits) {
            if (AppUtils.getInputTrimmedLength(inputNumber) < minDigits || AppUtils.getInputTrimmedLength(inputNumber) > maxDigits) {
                inputNumber.setError("Enter Between " + minDigits + " to " + maxDigits + " Digit " + numberLabel);
                return false;
            }
            inputNumber.setError(null);
            return true;
        } else if (maxDigits == minDigits) {
            if (AppUtils.getInputTrimmedLength(inputNumber) < minDigits
                    || (maxDigits != 0 && AppUtils.getInputTrimmedLength(inputNumber) > maxDigits)) {
                inputNumber.setError("Please Enter " + minDigits + " Digit " + numberLabel);
                return false;
            }
            inputNumber.setError(null);
            return true;
        } else
            return false;
    }

    public final boolean validatePolicyType() {
        if (AppUtils.isInputEmpty(inputPolicyType)) {
            inputPolicyType.setError(getString(R.string.invalid_policy_type));
            return false;
        }

        inputPolicyType.setError(null);
        return true;
    }

    public final boolean validateNumberType() {
        if (AppUtils.isInputEmpty(inputNumberType)) {
            inputNumberType.setError("Please Select Valid Number Type");
            return false;
        }

        inputNumberType.setError(null);
        return true;
    }

    /**
     * Adds a new watcher on each call, so attaching twice to one field would run its check twice
     * per change. Work happens in onTextChanged: the captured inputId picks the matching validate
     * method and its result goes to validator.setValidity; an id outside the seven cases does
     * nothing.
     */
    public final void attachValidator(CustomMaterialInput materialInput, int inputId) {
        materialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                switch (inputId) {
                    case R.id.input_policy_type: {
                        validator.setValidity(R.id.input_policy_type, validatePolicyType());
                        break;
                    }
                    case R.id.input_insurance_type: {
                        validator.setValidity(R.id.input_insurance_type, validateInsuranceType());
                        break;
                    }
                    case R.id.input_issuing_branch: {
                        validator.setValidity(R.id.input_issuing_branch, validateIssuingBranch());
                        break;
                    }
                    case R.id.input_number_type: {
                        validator.setValidity(R.id.input_number_type, validateNumberType());
                        break;
                    }
                    case R.id.input_number: {
                        validator.setValidity(R.id.input_number, validateNumber());
                        break;
                    }
                    case R.id.input_customer_name: {
                        validator.setValidity(R.id.input_customer_name, validateCustomerName());
                        break;
                    }
                    case R.id.input_amount: {
                        validator.setValidity(R.id.input_amount, validateAmount());
                        break;
                    }
                    default:
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
