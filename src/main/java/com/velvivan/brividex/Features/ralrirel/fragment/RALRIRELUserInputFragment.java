/*
 * Drives the RALRIREL exam fee form from input to receipt. After binding, each text field reports
 * to a shared AmountValidator through a TextWatcher, and the validator's callbacks switch the
 * fab's enabled style. onResult(Bundle) posts the form as JSON with a TransferPresenter handling
 * the reply. showReviewScreen turns charge details into the review list and running total, and
 * onTransactionReady posts the confirm request to a DepositPresenter before showReceipt builds the
 * completion screen. The FieldTransaction singleton is told of each verify, failure and
 * completion, and presenter must stay a RalrirelPaymentPresenter because several methods cast it.
 */
package com.velvivan.brividex.Features.ralrirel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import com.google.gson.JsonObject;

import app.ralrirel.presenter.RalrirelContract;
import app.ralrirel.presenter.DepositPresenter;
import app.ralrirel.presenter.TransferPresenter;
import app.ralrirel.presenter.RalrirelPaymentPresenter;
import ralrirel.listeners.RalrirelTitleCallback;
import ralrirel.listeners.ExamTypeClickListener;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;
import app.model.recent.PaymentRequestBase;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.TransactionConstants;
import app.brividex.helpers.AmountValidator;
import app.transaction.fielded.FieldTransaction;
import app.base.BasePresenter;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects applicant names, mobile number, exam type and amount for the RALRIREL exam fee, submits
 * the form, shows a review with charges, pays, and shows the receipt.
 */
public class RALRIRELUserInputFragment extends TransactionBaseFragment
        implements AmountValidator.Listener, RalrirelContract, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {
    /**
     * Set in onAttach; validateAmount reads its string resources through it.
     */
    public Context context;
    public RalrirelContract.Callback presenter;

    /**
     * Normalized copy of the amount field, set by showReviewScreen and used as the base of the
     * total below.
     */
    public String amountText;
    /**
     * Running total for the review: the typed amount, passed through addParsedDouble with the
     * service charge and subtractParsedDouble with the cashback when those are present.
     * showReceipt reports it.
     */
    public Double amount;
    /**
     * These three hold values shown on the review and are copied onto the receipt; each is
     * assigned only when the review has that value.
     */
    public String serviceCharge;
    public String cashback;
    public String rewardValue;

    @BindView(R.id.input_middle_name)
    public CustomMaterialInput inputMiddleName;
    @BindView(R.id.input_last_name)
    public CustomMaterialInput inputLastName;
    @BindView(R.id.input_first_name)
    public CustomMaterialInput inputFirstName;
    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;
    @BindView(R.id.input_exam_type)
    public CustomMaterialInput inputExamType;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.root_layout)
    public CoordinatorLayout rootLayout;
    /**
     * Not assigned in this class; it is read when the form is posted and as the receipt category.
     */
    public String examType;
    public AmountValidator validator;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ralrirel_user_input, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Later code casts presenter to RalrirelPaymentPresenter and BasePresenter, so it must stay
        // this type.
        presenter = new RalrirelPaymentPresenter(this);

        rootLayout.setOnClickListener(null);

        // The five text fields start pending. The middle name is marked valid at once because it
        // is optional, so an empty middle name never holds back the fab.
        validator = new AmountValidator(this);
        validator.markPending(R.id.input_amount);
        validator.markPending(R.id.input_first_name);
        validator.markPending(R.id.input_last_name);
        validator.markPending(R.id.input_middle_name);
        validator.markPending(R.id.input_mobile_number);
        validator.setValidity(R.id.input_middle_name, true);

        // The watchers are attached after the initial validity is set, so only later edits change
        // it.
        attachInputValidator(inputAmount, R.id.input_amount);
        attachInputValidator(inputFirstName, R.id.input_first_name);
        attachInputValidator(inputMiddleName, R.id.input_middle_name);
        attachInputValidator(inputLastName, R.id.input_last_name);
        attachInputValidator(inputMobileNumber, R.id.input_mobile_number);

        if (getFragmentManager() != null) {
            // The title callback is registered only when a fragment manager is available.
            getFragmentManager().addOnBackStackChangedListener(new RalrirelTitleCallback(this));
        }

        inputFirstName.setHelperAndHint("Enter applicant's first name", "Applicant's first name");
        inputFirstName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        inputMiddleName.setHelperAndHint("Applicant's middle name is optional", "Applicant's middle name");
        inputMiddleName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        inputLastName.setHelperAndHint("Enter applicant's last name", "Applicant's last name");
        inputLastName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);

        inputExamType.setHelperAndHint("Select exam type", "Level");
        // Made unfocusable so a tap reaches ExamTypeClickListener instead of opening the keyboard.
        inputExamType.getEditText().setFocusable(false);
        inputExamType.getEditText().setOnClickListener(new ExamTypeClickListener(this));

        inputMobileNumber.setHelperAndHint("Enter applicant's mobile number", "Applicant's mobile number");
        inputMobileNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        // The mobile field shows the "977-" prefix, and every reader of this field in the class
        // strips it before using the digits.
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");

        inputAmount.setHelperAndHint("", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        // Disabled so the user cannot type the amount; validateAmount still runs whenever its text
        // changes.
        inputAmount.getEditText().setEnabled(false);
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {

    }

    // Re-validates the field on every change and reports the result to the validator.
    public final void attachInputValidator(CustomMaterialInput validationInput, int inputId) {

        validationInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The field id picks which check runs. Only the amount case guards against a
                // missing view or edit text before validating.
                switch (inputId) {
                    case R.id.input_amount:
                        if (inputAmount != null && inputAmount.getEditText() != null) {
                            validator.setValidity(inputId, validateAmount());
                        }
                        break;

                    case R.id.input_first_name:
                        validator.setValidity(inputId, validateFirstName());
                        break;

                    case R.id.input_middle_name:
                        validator.setValidity(inputId, validateOptionalMiddleName());
                        break;

                    case R.id.input_last_name:
                        validator.setValidity(inputId, validateLastName());
                        break;

                    case R.id.input_mobile_number:
                        validator.setValidity(inputId, validateMobile());
                        break;

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Strips the "Rs. " prefix and requires a number of at least 100. Empty text gets the
     * enter-amount error, "99" gets the minimum warning, and "150" clears the error and passes.
     */
    private boolean validateAmount() {
        String text = AppUtils.getInputTextWithReplacement(inputAmount, "Rs. ", "");
        if (text.isEmpty()) { inputAmount.setError("Enter payment amount"); return false; }
        try {
            // Written as a negated >= so that NaN, which fails every comparison, is also rejected.
            if (!(Double.valueOf(text) >= 100.0)) {
                inputAmount.setError(context.getString(R.string.amount_must_be_minimum_100_rs_warning));
                return false;
            }
        } catch (Exception e) { inputAmount.setError("Enter payment amount"); return false; }
        inputAmount.setError(null); return true;
    }

    /**
     * The first name must be one or more ASCII letters with no spaces: "Ann" passes, while "Ann
     * Marie" or "Ann2" fails.
     */
    private boolean validateFirstName() {
        CustomMaterialInput input = inputFirstName;
        if (input.getEditText().getText().toString().isEmpty()) {
            input.setError("Enter applicant's first name"); return false;
        }
        if (!AppUtils.inputMatchesRegex(input, "^[a-zA-Z]+$")) {
            input.setError("Enter applicant's first name"); return false;
        }
        input.setError(null); return true;
    }

    /**
     * Empty is valid here and clears any error; otherwise the same letters-only rule as the first
     * name applies.
     */
    private boolean validateOptionalMiddleName() {
        CustomMaterialInput input = inputMiddleName;
        if (input.getEditText().getText().toString().isEmpty()) {
            input.setError(null); return true;
        }
        if (!AppUtils.inputMatchesRegex(input, "^[a-zA-Z]+$")) {
            input.setError("Enter applicant's middle name"); return false;
        }
        input.setError(null); return true;
    }

    /**
     * Unlike the first and middle names, the last name pattern also allows spaces, so "Van Cole"
     * passes.
     */
    private boolean validateLastName() {
        CustomMaterialInput input = inputLastName;
        if (input.getEditText().getText().toString().isEmpty()) {
            input.setError("Enter applicant's last name"); return false;
        }
        if (!AppUtils.inputMatchesRegex(input, "^[a-zA-Z ]+$")) {
            input.setError("Enter applicant's last name"); return false;
        }
        input.setError(null); return true;
    }

    /**
     * Strips the "977-" prefix and checks only input of exactly 10 characters, which is normalized
     * and passed to isValidMobile. Shorter or longer input returns false without an error, so the
     * field is not flagged while the user types. Only a full-length number that fails the check
     * shows an error.
     */
    private boolean validateMobile() {
        String text = AppUtils.getInputTextWithReplacement(inputMobileNumber, "977-", "");
        if (text.length() > 0) {
            if (text.length() == 10) {
                String normalized = app.util.AppUtils.normalizeMobile(text);
                if (app.util.AppUtils.isValidMobile(normalized)) {
                    inputMobileNumber.setError(null); return true;
                }
                inputMobileNumber.setError("Enter applicant's mobile number"); return false;
            }
            inputMobileNumber.setError(null); return false;
        }
        inputMobileNumber.setError(null); return false;
    }

    /**
     * Builds the review from the charge details. A null cashBackInfo records a failed verify and
     * shows errorMsg, or a fallback message when errorMsg is null, instead.
     */
    public void showReviewScreen(CashBackInfo cashBackInfo, String errorMsg) {
        // Set before the null check, so amountText is refreshed even when the review cannot be
        // shown.
        amountText = app.util.AppUtils.normalizeAmount(inputAmount.getEditText().getText().toString());

        if (cashBackInfo == null) {
            FieldTransaction.getInstance().verify(false, "Unable to parse service charge details.");
            showErrorScreen(errorMsg != null ? errorMsg : "Something went wrong", null);
            return;
        }

        Bundle bundle = new Bundle();
        List<TransactionReviewInfoItemViewModel> items =
                AppUtils.putValueAndNewList(TransactionConstants.AnalyticsValue.DMAT, bundle, TransactionConstants.AnalyticsKey.MODULE.toString());
        String amountStr = AppUtils.appendFormattedAmount(amountText, AppUtils.newStringBuilder("Rs "));
        items.add(new TransactionReviewInfoItemViewModel("Transaction Amount", amountStr, false, false));
        // Parses the normalized text, so normalizeAmount must yield a plain number here.
        amount = Double.parseDouble(amountText);

        // The service charge is listed and added to the total only when it is present and
        // non-empty; the cashback below follows the same rule.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            items.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            amount = AppUtils.addParsedDouble(cashBackInfo.charge, amount);
            serviceCharge = cashBackInfo.charge;
        }

        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashbackItem =
                    new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            // The cashback row carries a colour resource in index and a true last flag, unlike the
            // other rows.
            cashbackItem.index = R.color.cashback_color;
            items.add(cashbackItem);
            amount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, amount);
            cashback = cashBackInfo.cashback;
        }

        // rewardPoint must be an integer string here; the reward analytics keys are set only when
        // it is above zero.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardValue = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "RALRIREL Exam Fee");
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(),
                "https://api.wallet.example:8787/" + "Handler/EventImageHandler.ashx?type=ADHOC&img=RALRIREL.png");
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
        // The number goes out without its "977-" prefix.
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(),
                inputMobileNumber.getEditText().getText().toString().replace("977-", ""));
        // The string returned by putDoubleAndGetKeyString, which is called with the total amount,
        // becomes the key for the RALRIREL module value.
        bundle.putString(
                AppUtils.putDoubleAndGetKeyString(amount, bundle,
                        TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(),
                        TransactionConstants.AnalyticsKey.MODULE),
                TransactionConstants.AnalyticsValue.RALRIREL.toString());

        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "RALRIREL");
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        TransactionReviewFragmentV2InfoViewModel viewModel =
                new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", items);
        // This fragment is passed as the review's result callback.
        listener.openNewTransactionReview(viewModel, bundle, this);

        // The verify success and the cashback and reward values are recorded only after the review
        // has been opened; either value may be null.
        FieldTransaction.getInstance().verify(true, errorMsg);
        FieldTransaction.getInstance().addCashback(cashback, rewardValue);
    }

    /**
     * A response leads to the receipt with its transaction id; a null response shows errorMsg and
     * records the failure.
     */
    public void onVerifyResult(TransactionResponse response, final String errorMsg) {
        if (response != null) {
            showReceipt(response.getTransactionId());
        } else {
            showErrorScreen(errorMsg, null);
            FieldTransaction.getInstance().fail(errorMsg);
        }
    }

    /**
     * Same outcome handling as onVerifyResult, applied to the payment reply.
     */
    public void onPaymentResponse(CommissionResponse commissionResponse, String errorMsg) {
        if (commissionResponse != null) {
            showReceipt(commissionResponse.getTransactionId());
        } else {
            showErrorScreen(errorMsg, null);
            FieldTransaction.getInstance().fail(errorMsg);
        }
    }

    /**
     * Sends the confirm request. The value from consumePendingTitle goes out as the Pin and is
     * kept as the presenter's referenceNumber, and progress is shown through the presenter's view,
     * which must be this fragment.
     */
    @Override
    public void onTransactionReady() {
        String transPin = consumePendingTitle();
        String merchantCode = AppUtils.getInputTextReplaced(inputAmount, "Rs. ", "");
        RalrirelPaymentPresenter p = (RalrirelPaymentPresenter) presenter;
        p.merchantCode = merchantCode;
        p.referenceNumber = transPin;
        p.accountId = "RALRIREL";
        p.serviceCode = "RALRIRELExamForm";
        ((RALRIRELUserInputFragment) p.view).setProgressVisible(true, "Requesting...");
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", p.presenterHolder.getMobileNumber());
        params.addProperty("Pin", transPin);
        AppUtils.putTwoParamsNoReturn(params, "RALRIREL", "DestinationCode", "PMNT", "Keyword");
        AppUtils.putTwoParamsNoReturn(params, merchantCode, "Amount", "RALRIRELExamForm", "Product");
        // ReferenceId is sent as an empty string.
        params.addProperty("ReferenceId", "");
        // The reply goes to a DepositPresenter built on the same presenterHolder.
        ApiClient.createService().getConfirmResponse(p.presenterHolder.getEndpoint(), params)
                .enqueue(new ApiCallback<>(new DepositPresenter(p.presenterHolder)));
    }

    /**
     * Called by the validator when every tracked field is valid; onInvalid below reverses it.
     */
    @Override
    public void onAllValid() { fab.applyEnabledStyle(true); }

    @Override
    public void onInvalid() { fab.applyEnabledStyle(false); }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Posts the form data. The six fields are serialized by Gson into a JSON array string sent as
     * Data, alongside separate customer mobile, name and amount properties.
     */
    @Override
    public void onResult(Bundle bundle) {
        List<FieldModel> fieldModels = new ArrayList<FieldModel>();
        fieldModels.add(new FieldModel("FirstName", AppUtils.getInputText(inputFirstName)));
        fieldModels.add(new FieldModel("MiddleName", AppUtils.getInputText(inputMiddleName)));
        fieldModels.add(new FieldModel("LastName", AppUtils.getInputText(inputLastName)));
        fieldModels.add(new FieldModel("ExamType", examType));
        fieldModels.add(new FieldModel("Amount", AppUtils.getInputTextReplaced(inputAmount, "Rs. ", "")));
        // The mobile number is trimmed and stripped of its prefix, the same value recomputed as
        // customerMobile below.
        fieldModels.add(new FieldModel("CustomerMobile", inputMobileNumber.getEditText().getText().toString().trim().replace("977-", "")));

        String customerMobile = inputMobileNumber.getEditText().getText().toString().trim().replace("977-", "");
        String customerName = getFullName();
        String amountValue = AppUtils.getInputTextReplaced(inputAmount, "Rs. ", "");

        // Progress is shown through the presenter's view, so that view must be this fragment for
        // the cast to hold.
        RalrirelPaymentPresenter ralrirelPaymentPresenter = (RalrirelPaymentPresenter) presenter;
        ((RALRIRELUserInputFragment) ralrirelPaymentPresenter.view).setProgressVisible(true, "Requesting...");

        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", ralrirelPaymentPresenter.presenterHolder.getMobileNumber());
        params.addProperty("Product", "RALRIRELExamForm");
        AppUtils.putTwoParamsNoReturn(params, "RALRIREL", "MerchantCode", "", "MerchantMsisdn");
        params.addProperty("CustomerMobileNo", customerMobile);
        params.addProperty("CustomerName", customerName);
        params.addProperty("Data", new Gson().toJson(fieldModels));
        params.addProperty("Amount", amountValue);

        // The reply is handled by a TransferPresenter that shares this presenter's holder.
        ApiClient.createService()
                .insertAdhocPaymentDetails(ralrirelPaymentPresenter.presenterHolder.getEndpoint(), params)
                .enqueue(new ApiCallback<>(new TransferPresenter(ralrirelPaymentPresenter.presenterHolder)));
    }

    /**
     * Joins the names with single spaces and drops the middle name when isInputEmpty reports it
     * empty: "Ann", "Marie", "Cole" give "Ann Marie Cole", and an empty middle name gives "Ann
     * Cole".
     */
    public String getFullName() {
        String middleName = AppUtils.isInputEmpty(inputMiddleName) ? "" :
                (inputMiddleName.getEditText().getText().toString() + " ");

        return inputFirstName.getEditText().getText().toString() + " " + middleName + inputLastName.getEditText().getText().toString();
    }

    /**
     * Marks the FieldTransaction complete before the completion model is built.
     */
    public final void showReceipt(String transactionId) {
        FieldTransaction.getInstance().complete(transactionId);
        GenericTransactionCompleteModel completeModel = new GenericTransactionCompleteModel(
                R.drawable.topup_ncell,
                R.drawable.about_us_header,
                AppUtils.getInputText(inputAmount),
                "Done",
                "Paid for RALRIREL Exam Fee",
                "See Receipt",
                TransactionConstants.AnalyticsValue.RALRIREL.name(),
                "",
                null
        );

        completeModel.cashback = cashback;
        completeModel.rewardPoints = rewardValue;
        completeModel.serviceCharge = serviceCharge;
        completeModel.transactionId = transactionId;
        completeModel.serviceName = "RALRIREL Exam Fee";
        // String.valueOf on the Double total, so a total of 505 appears as "505.0", and as "null"
        // if no review has set the total.
        completeModel.amount = String.valueOf(amount);
        completeModel.imageUrl = AppUtils.concatTwoStrings(
                "https://api.wallet.example:8787/",
                "Handler/EventImageHandler.ashx?type=ADHOC&img=RALRIREL.png"
        );
        completeModel.customerName = getFullName();
        completeModel.category = examType;
        completeModel.mobileNumber = AppUtils.getInputTextReplaced(inputMobileNumber, "977-", "");

        listener.showGenericComplete(completeModel, null);
    }

    /**
     * Messages and errors both end on the error screen.
     */
    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
