/*
 * Drives a premium payment form for one of several insurers, chosen by the "FragmentKey" argument,
 * which sets the toolbar title, the insurer code and the number types offered. onViewCreated must
 * run first: it reads that key, creates the AmountValidator with all seven fields pending,
 * configures each input, and attaches text watchers and touch listeners. Each watched edit re-runs
 * one validate method and passes its result to the validator. The validator's all-valid and
 * invalid callbacks enable or disable the floating button's style. A stored payment request
 * arriving in onResult refills every field and passes its number type through
 * applyNumberTypeRules, which sets the length bounds that validateNumberTypeValue checks.
 */
package com.velvivan.brividex.Features.InsurancePremium.View.Fragment.LumbiniInsurance;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.insurance.response.BranchListItem;
import app.insurance.response.InsurancePolicyListItem;
import app.insurance.response.InsuranceTypeListItem;
import app.insurance.lumbini.listeners.LumbiniDataObserver;
import app.insurance.lumbini.listeners.LumbiniInsuranceTypeTouchListener;
import app.insurance.lumbini.listeners.LumbiniIssuingBranchTouchListener;
import app.insurance.lumbini.listeners.LumbiniNumberTypeTouchListener;
import app.insurance.lumbini.listeners.LumbiniPolicyTypeTouchListener;
import app.insurance.lumbini.listeners.LumbiniSearchResultListener;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered in onViewCreated as the validator's listener and as the FavouriteManager callback, so
 * it receives both validation outcomes and stored requests.
 */
public class LumbiniInsuranceFragment extends TransactionBaseFragment implements AmountValidator.Listener, FavouriteManager.OptionListener {
    @BindView(R.id.recent_container)
    public LinearLayout recentContainer;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.fvrt_layout)
    public LinearLayout favLayout;

    //--------------Form Fields------------------------
    @BindView(R.id.input_policy_type)
    public CustomMaterialInput inputPolicyType;
    @BindView(R.id.input_insurance_type)
    public CustomMaterialInput inputInsuranceType;
    @BindView(R.id.input_issuing_branch)
    public CustomMaterialInput inputIssuingBranch;
    @BindView(R.id.input_number_type)
    public CustomMaterialInput inputNumberType;
    @BindView(R.id.input_number_type_value)
    public CustomMaterialInput inputNumberTypeValue;
    @BindView(R.id.input_customer_name)
    public CustomMaterialInput inputCustomerName;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;


    public List<InsuranceTypeListItem> policyTypeList = new ArrayList<>();
    public List<InsurancePolicyListItem> insuranceTypeList = new ArrayList<>();
    public List<BranchListItem> issuingBranchList = new ArrayList<>();

    /**
     * In onViewCreated the policy, insurance and branch lists start empty, while numberTypeItems
     * is built from numberTypeOptions; openSearchList takes one of these lists.
     */
    public ArrayList<GenericSearchModel> policyTypeItems;
    public ArrayList<GenericSearchModel> insuranceTypeItems;
    public ArrayList<GenericSearchModel> issuingBranchItems;
    public ArrayList<GenericSearchModel> numberTypeItems;

    public String policyTypeName;
    public String insuranceTypeName;
    public String issuingBranchName;
    public String numberTypeName;

    /**
     * Bounds on the trimmed length of the number value. The defaults of 7 match the Acceptance
     * Number shown at start. applyNumberTypeRules overwrites them only for matching insurer and
     * type cases and otherwise keeps the previous values.
     */
    public int maxDigits = 7;
    public int minDigits = 7;
    /**
     * Appended to both length error messages in validateNumberTypeValue.
     */
    public String numberTypeLabel = "Acceptance Number";
    /**
     * Insurer code set in onViewCreated from the fragment key; for example "ime" gives "IGIPP". It
     * stays empty for a key not listed there.
     */
    public String insuranceCode = "";
    /**
     * Filled by the submit click in the view binding: only the number of the selected type
     * carries the entered value, the other three are "".
     */
    public String policyNumber;
    public String debitNoteNumber;
    public String billNumber;
    public String acceptanceNumber;

    /**
     * Insurer key copied from the arguments. applyNumberTypeRules switches on it, so it must be
     * set before that method runs or the String switch throws NullPointerException.
     */
    public String fragmentKey;

    /**
     * Created in onViewCreated with this fragment as its listener; the watchers, onResult and
     * validateAmount all use it, so they need onViewCreated to have run.
     */
    public AmountValidator formValidator;

    /**
     * Number types for the current insurer, added in onViewCreated as pairs whose text and value
     * are the same string.
     */
    public List<app.branch.model.BranchListItem> numberTypeOptions = new ArrayList<app.branch.model.BranchListItem>();
    public RecentView recentView;
    /**
     * Holds the most recently opened list; each openSearchList call replaces it.
     */
    public GenericSearchListFragment searchListFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lumbini_insurance, container, false);
        // ButterKnife fills the @BindView fields from the inflated view; every other method relies
        // on them being bound.
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Returns false for an empty field without touching its error. Otherwise it checks the trimmed
     * length against minDigits and maxDigits and sets or clears the error. With both bounds at 7,
     * a 6-digit value yields "Please Enter 7 Digit Acceptance Number".
     */
    public final boolean validateNumberTypeValue() {
        Boolean valid = true;
        if (AppUtils.isInputEmpty(inputNumberTypeValue)) {
            valid = false;
        } else {
            inputNumberTypeValue.setError(null);
            // With different bounds, the trimmed length must lie in the range, for example 4 to 30
            // for an "everest" number. With equal bounds the trimmed length must match exactly.
            if (maxDigits != minDigits) {
                if (AppUtils.getInputTrimmedLength(inputNumberTypeValue) < minDigits || AppUtils.getInputTrimmedLength(inputNumberTypeValue) > maxDigits) {
                    inputNumberTypeValue.setError(AppUtils.newStringBuilder("Enter Between ").append(minDigits).append(" to ").append(maxDigits).append(" Digit ").append(numberTypeLabel).toString());
                    valid = false;
                } else {
                    inputNumberTypeValue.setError(null);
                    valid = true;
                }
            } else if (maxDigits == minDigits) {
                if (AppUtils.getInputTrimmedLength(inputNumberTypeValue) < minDigits || AppUtils.getInputTrimmedLength(inputNumberTypeValue) > maxDigits) {
                    inputNumberTypeValue.setError(AppUtils.newStringBuilder("Please Enter ").append(minDigits).append(" Digit ").append(numberTypeLabel).toString());
                    valid = false;
                } else {
                    inputNumberTypeValue.setError(null);
                    valid = true;
                }
            }
        }
        return valid;
    }

    /**
     * Opens the shared search list with itemList under the "allItem" key. The picked item is
     * routed to editText through a LumbiniSearchResultListener bound to this fragment.
     */
    public final void openSearchList(ArrayList<GenericSearchModel> itemList, EditText editText) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("allItem", itemList);
        searchListFragment = AppUtils.newSearchFragmentWithEnumName(TransactionConstants.Module.INSURANCE_LUMBINI, args, "ModuleName");

        searchListFragment.setArguments(args);

        androidx.fragment.app.FragmentTransaction fragmentTransection = AppUtils.beginFragmentTransaction(this.getFragmentManager(), this.getFragmentManager());
        fragmentTransection.addToBackStack(searchListFragment.getTag());
        // Added rather than replaced, so this form stays underneath and popping the back stack
        // entry returns to it.
        fragmentTransection.add(R.id.transactionActivityFragmentContainer, searchListFragment);
        fragmentTransection.commit();
        // commit only schedules the transaction, so the listener assigned right after it is in
        // place before the list fragment starts.
        searchListFragment.itemListener = new LumbiniSearchResultListener(this, editText);

    }

    //---------------------Change Listener--------------------------------------------------------------------------------
    public final void addValidationWatcher(CustomMaterialInput Input, int viewID) {
        Input.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                switch (viewID) {
                    case R.id.input_amount: {
                        // Skips validation when the amount view or its EditText is absent at the
                        // time of the change.
                        if (inputAmount != null && inputAmount.getEditText() != null) {
                            formValidator.setValidity(R.id.input_amount, validateAmount());
                        }
                        break;
                    }
                    case R.id.input_customer_name: {
                        formValidator.setValidity(R.id.input_customer_name, validateCustomerName());
                        break;
                    }
                    case R.id.input_number_type_value: {
                        formValidator.setValidity(R.id.input_number_type_value, validateNumberTypeValue());
                        break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {
        // The cast assumes an insurance request; any other subtype throws ClassCastException.
        InsurancePaymentRequest insurancePaymentRequest = (InsurancePaymentRequest) paymentRequestBase;

        // Each setText here fires the watchers added in onViewCreated, so amount and customer name
        // are validated as they are filled.
        inputAmount.getEditText().setText(insurancePaymentRequest.getAmount());
        inputPolicyType.getEditText().setText(insurancePaymentRequest.getExtra1());
        inputInsuranceType.getEditText().setText(insurancePaymentRequest.getExtra2());
        inputIssuingBranch.getEditText().setText(insurancePaymentRequest.getExtra3());
        inputCustomerName.getEditText().setText(insurancePaymentRequest.getCustomerName());

        // These marks come after the amount and name setText calls, so they override whatever
        // those watcher runs reported for the two fields.
        formValidator.setValidity(R.id.input_policy_type, true);
        formValidator.setValidity(R.id.input_insurance_type, true);
        formValidator.setValidity(R.id.input_issuing_branch, true);
        formValidator.setValidity(R.id.input_number_type, true);
        formValidator.setValidity(R.id.input_number_type_value, true);
        formValidator.setValidity(R.id.input_customer_name, true);
        formValidator.setValidity(R.id.input_amount, true);

        // Applied before the number value is set, so that value's setText is cut by the new length
        // filter and validated against the new bounds. Its watcher can then replace the true mark
        // set just above.
        applyNumberTypeRules(insurancePaymentRequest.getExtra4());
        inputNumberType.getEditText().setText(insurancePaymentRequest.getExtra4());
        inputNumberTypeValue.getEditText().setText(insurancePaymentRequest.getPolicyNumber());

    }

    @Override
    public void onTransactionReady() {
    }

    /**
     * Sets the hint and input configuration for the two number types it names, then the length
     * bounds for the insurer in fragmentKey, then a length filter. numberType and fragmentKey must
     * be non-null because both are switched on as Strings.
     */
    public final void applyNumberTypeRules(String numberType) {
        switch (numberType) {
            case "Tax Invoice Number":
                inputNumberTypeValue.setHelperAndHint(getContext().getResources().getString(R.string.enter_valid_tax_invoice_number), "Tax Invoice Number");
                inputNumberTypeValue.configureEditText(InputType.TYPE_CLASS_NUMBER, 5, EditorInfo.IME_ACTION_NEXT);
                break;
            case "Acceptance Number":
                inputNumberTypeValue.setHelperAndHint(getContext().getResources().getString(R.string.enter_valid_acceptance_number), "Acceptance Number");
                inputNumberTypeValue.configureEditText(InputType.TYPE_CLASS_NUMBER, 7, EditorInfo.IME_ACTION_NEXT);
                break;
        }
        // LGIPP matches types by exact case, while nepal and ime compare lowercase; everest and
        // neco ignore the type. Unmatched combinations keep the previous bounds. For example "ime"
        // with "Debit Note Number" lowercases to a match and gives 2 to 30.
        switch (fragmentKey) {

            case "nepal":
                switch (numberType.toLowerCase()) {
                    case "debit note number":
                        minDigits = 4;
                        maxDigits = 30;
                        break;
                    case "policy number":
                        minDigits = 4;
                        maxDigits = 30;
                        break;
                    case "bill number":
                        minDigits = 6;
                        maxDigits = 6;
                        break;
                }
                break;
            case "everest":
                minDigits = 4;
                maxDigits = 30;
                break;
            case "neco":
                minDigits = 8;
                maxDigits = 30;
                break;
            case "LGIPP":
                switch (numberType) {
                    case "Acceptance Number":
                        minDigits = 7;
                        maxDigits = 7;
                        break;
                    case "Tax Invoice Number":
                        minDigits = 5;
                        maxDigits = 5;
                        break;
                }
                break;
            case "ime":
                switch (numberType.toLowerCase()) {
                    case "debit note number":
                        minDigits = 2;
                        maxDigits = 30;
                        break;
                    case "policy number":
                        minDigits = 4;
                        maxDigits = 30;
                        break;
                    case "bill number":
                        minDigits = 4;
                        maxDigits = 30;
                        break;
                }
                break;
        }

        // setFilters replaces every filter already on the field. A maximum of 6, which among these
        // cases only the nepal bill number sets, gets an unbounded filter, so typing is not capped
        // while validateNumberTypeValue still demands exactly 6. Otherwise input is cut at
        // maxDigits, e.g. 30 for everest.
        if (maxDigits != 6) {
            inputNumberTypeValue.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
        } else {
            inputNumberTypeValue.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
        }
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    /**
     * Strips the "Rs. " prefix shown in the field and trims before parsing, so "Rs. 500" is parsed
     * as "500". A null parse result counts as invalid and shows the validator's errorMessage.
     */
    public final boolean validateAmount() {
        String amount = AppUtils.getInputTextReplacedTrimmed(inputAmount, "Rs. ", "");
        Boolean valid = true;
        if (formValidator.parseAmount(amount) != null) {
            inputAmount.setError(null);
        } else {
            valid = false;
            inputAmount.setError(formValidator.errorMessage);
        }
        return valid;
    }

    /**
     * Valid for a character count of at least one; otherwise shows the invalid-name string.
     */
    public final boolean validateCustomerName() {
        boolean vaild = true;
        if (AppUtils.getInputCharCount(inputCustomerName) < 1) {
            inputCustomerName.setError(getString(R.string.invalid_customer_name));
            vaild = false;
        } else {
            inputCustomerName.setError(null);
            vaild = true;
        }
        return vaild;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        // Without arguments, fragmentKey stays null and insuranceCode stays empty.
        if (getArguments() != null) {

            // Number type options offered for the selected insurer
            switch (getArguments().getString("FragmentKey")) {
                case "LGIPP":
                    numberTypeOptions.add(new app.branch.model.BranchListItem(getString(R.string.acceptance_number), getString(R.string.acceptance_number)));
                    numberTypeOptions.add(new app.branch.model.BranchListItem(getString(R.string.tax_inovice_number), getString(R.string.tax_inovice_number)));
                    break;
                case "ime":
                case "nepal":
                    numberTypeOptions.add(new app.branch.model.BranchListItem(getString(R.string.bill_number), getString(R.string.bill_number)));
                    break;
            }

            // Maps each key to a toolbar title and an insurer code; a key not listed leaves both
            // unchanged.
            switch (getArguments().getString("FragmentKey")) {
                case "nepal":
                    listener.setToolbarTitle("Nepal Insurance");
                    insuranceCode = "NIPP";
                    break;
                case "neco":
                    listener.setToolbarTitle("NECO Insurance");
                    insuranceCode = "NECO";
                    break;
                case "everest":
                    listener.setToolbarTitle("Everest Insurance");
                    insuranceCode = "EVEREST";
                    break;
                case "LGIPP":
                    listener.setToolbarTitle("Lumbini General Insurance");
                    insuranceCode = "LGIPP";
                    break;
                case "ime":
                    listener.setToolbarTitle("IME General Insurance");
                    insuranceCode = "IGIPP";
                    break;
            }
            fragmentKey = getArguments().getString("FragmentKey");
        }


        policyTypeItems = new ArrayList<>();
        insuranceTypeItems = new ArrayList<>();
        issuingBranchItems = new ArrayList<>();
        numberTypeItems = new ArrayList<>();
        /*Setting Number Type Option in Generic Search Model*/
        for (int i = 0; i < numberTypeOptions.size(); i++) {
            // Each model takes its text and value from the option and is tagged with the DMAT
            // module name.
            numberTypeItems.add(new GenericSearchModel(numberTypeOptions.get(i).getText(), numberTypeOptions.get(i).getValue(), TransactionConstants.Module.DMAT.name()));
        }

        // A failed observer registration is only printed, and setup continues without the
        // LumbiniDataObserver attached.
        try {
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(this, new LumbiniDataObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Built with this fragment as listener and the two amounts 100000.0 and 100.0.
        formValidator = new AmountValidator(this, 100000.0, 100.0);

        // All seven fields start pending until each is reported valid.
        formValidator.markPending(R.id.input_policy_type);
        formValidator.markPending(R.id.input_insurance_type);
        formValidator.markPending(R.id.input_issuing_branch);
        formValidator.markPending(R.id.input_number_type);
        formValidator.markPending(R.id.input_number_type_value);
        formValidator.markPending(R.id.input_customer_name);
        formValidator.markPending(R.id.input_amount);

        //-----------------------Helper Text And Hint--------------------------------
        inputPolicyType.setHelperAndHint(getContext().getResources().getString(R.string.select_policy_type), getContext().getResources().getString(R.string.select_policy_type));
        // Picker fields take touch listeners instead of text watchers, and the right arrow marks
        // them as selectable.
        inputPolicyType.getEditText().setOnTouchListener(new LumbiniPolicyTypeTouchListener(this));
        inputPolicyType.setArrowDrawableRight();

        inputAmount.setHelperAndHint("Enter Amount", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_NEXT);

        inputInsuranceType.setHelperAndHint(" Select Insurance Type", "Insurance Type");
        inputInsuranceType.getEditText().setOnTouchListener(new LumbiniInsuranceTypeTouchListener(this));
        inputInsuranceType.setArrowDrawableRight();

        inputIssuingBranch.setHelperAndHint("Select Issuing Branch", "Issuing Branch");
        inputIssuingBranch.getEditText().setOnTouchListener(new LumbiniIssuingBranchTouchListener(this));
        inputIssuingBranch.setArrowDrawableRight();

        inputNumberType.setHelperAndHint("Select Number Type", "Number Type");
        // Acceptance Number is the default type, matching the 7-digit defaults of minDigits and
        // maxDigits and the number value hint set below.
        inputNumberType.getEditText().setText(getContext().getResources().getString(R.string.acceptance_number));
        inputNumberType.getEditText().setOnTouchListener(new LumbiniNumberTypeTouchListener(this));
        inputNumberType.setArrowDrawableRight();
        inputNumberType.setHelperAndHint("Select Number Type", "Number Type");
        inputNumberType.setArrowDrawableRight();

        inputCustomerName.setHelperAndHint("Enter Customer Name", "Customer Name");
        inputCustomerName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        // Adds the "Rs. " prefix that validateAmount strips before parsing.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

        inputNumberTypeValue.setHelperAndHint(getContext().getResources().getString(R.string.enter_valid_acceptance_number), "Acceptance Number");
        inputNumberTypeValue.configureEditText(InputType.TYPE_CLASS_NUMBER, 7, EditorInfo.IME_ACTION_NEXT);

        //--------------Change Listener-------------------------------------------------
        addValidationWatcher(inputNumberTypeValue, R.id.input_number_type_value);
        addValidationWatcher(inputAmount, R.id.input_amount);
        addValidationWatcher(inputCustomerName, R.id.input_customer_name);


        /*Setting Acceptance Number as Default Value*/
        formValidator.setValidity(R.id.input_customer_name, true);
        formValidator.setValidity(R.id.input_number_type, true);
        // Prefilled from the stored "userFullName" preference, falling back to an empty string.
        inputCustomerName.getEditText().setText(BRIVIDEXApplication.sharedPreferences.getString("userFullName", ""));

        // The recent view is added to its container, then the shared FavouriteManager is set to
        // this module, given its options and this fragment as callback before the view is
        // configured with it.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        FavouriteManager.getInstance().module = TransactionConstants.Module.INSURANCE_LUMBINI;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;

        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
    }
}
