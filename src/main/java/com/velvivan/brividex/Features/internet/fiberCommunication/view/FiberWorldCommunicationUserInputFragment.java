/*
 * Drives a fiber internet bill payment form with four inputs: username, full name, mobile number
 * and amount. Each input is rechecked on every text change, and an AmountValidator tracks them,
 * enabling the floating button through onAllValid and disabling it through onInvalid.
 * onTransactionReady posts a confirm request and stores codes on the FiberPaymentPresenter, and
 * onResult(Bundle) later reads providerCode from it for an insert-customer request.
 * showTransactionReview computes the total and keeps the amount, charge, cashback and reward
 * strings in fields that showSuccessScreen reads, so the review step has to run before success. On
 * success the entry is saved locally as a recent item that onResult(PaymentRequestBase) can load
 * back into the form.
 */
package com.velvivan.brividex.Features.internet.fiberCommunication.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.internet.fiberCommunication.model.FiberWorldCommunicationInsertData;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.charges.CashBackInfo;
import app.fiber.callback.ChargeView;
import app.fiber.callback.RequestContext;
import app.fiber.callback.FiberPaymentPresenter;
import app.fiber.callback.VerifyCallback;
import app.fiber.callback.ServiceChargeCallback;
import app.transaction.fielded.FieldTransaction;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

public class FiberWorldCommunicationUserInputFragment extends TransactionBaseFragment implements ChargeView, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    /**
     * Built in onCreateView instead of bound, then added to recentContainer, with favLayout passed
     * in.
     */
    public RecentView recentView;

    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;

    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;

    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;


    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    public AmountValidator fieldValidator;
    /**
     * Declared as the listener interface but always built as a FiberPaymentPresenter. Later
     * methods cast it to that type and to BasePresenter, so replacing it needs a type that is
     * both.
     */
    public ChargeView.ChargeViewListener presenter;
    /**
     * Set in onAttach and used by showSuccessScreen to reach the DatabaseHelper singleton.
     */
    public Context context;
    public FiberWorldCommunicationInsertData insertData;
    /**
     * Sum of the amount and service charge minus cashback, set in showTransactionReview and shown
     * on the success screen.
     */
    public Double totalAmount;
    public int providerIcon = R.drawable.ic_fiber_world_communication;
    /**
     * Copy of the amount text taken when the review opens, so the saved recent entry and the
     * success details use the reviewed value.
     */
    public String amountText;
    /**
     * serviceCharge, cashback and rewardPoints are reset to null on each review and stay null when
     * the reply omits them, which hides their success rows.
     */
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ButterKnife.bind must run right after inflation, because every call below dereferences
        // the bound inputs.
        View childView = inflater.inflate(R.layout.fragment_fiber_world_communication_user_input, container, false);
        ButterKnife.bind(this, childView);

        inputUserName.setHelperAndHint("Enter username", "Username");
        inputUserName.configureEditText(EditorInfo.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputFullName.setHelperAndHint("Enter full name", "Full Name");
        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);

        inputMobileNumber.setHelperAndHint("Enter mobile number", "Mobile Number");
        inputMobileNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        // The "977-" prefix is applied to the field, which is why isMobileNumberValid and
        // showSuccessScreen strip that text before use.
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");

        inputAmount.setHelperAndHint("Enter amount", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

        // RecentView is created with a null attribute set and the bound favourite layout.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // The presenter gets this fragment as its view. Later code casts paymentPresenter.view
        // back to this class, and that cast holds only because of this argument.
        presenter = new FiberPaymentPresenter(this);

        fieldValidator = new AmountValidator(this);
        // All four fields start pending, so the button stays disabled until each watcher has
        // reported a valid value.
        fieldValidator.markPending(R.id.input_user_name);
        fieldValidator.markPending(R.id.input_full_name);
        fieldValidator.markPending(R.id.input_mobile_number);
        fieldValidator.markPending(R.id.input_amount);

        addValidationWatcher(inputUserName, R.id.input_user_name);
        addValidationWatcher(inputFullName, R.id.input_full_name);
        addValidationWatcher(inputMobileNumber, R.id.input_mobile_number);
        addValidationWatcher(inputAmount, R.id.input_amount);

        // Configures the shared FavouriteManager singleton for the INTERNET_FIBER_WORLD module,
        // the same module name showSuccessScreen stores recent entries under.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_FIBER_WORLD;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager manager = FavouriteManager.instance;
        // The singleton keeps a reference to this fragment as its option callback. onDestroyView
        // clears it.
        manager.callback = this;
        recentView.setConfiguration(manager);
        return childView;
    }

    @Override
    public void onDestroyView() {
        // The callback is cleared only if it still points here, so a newer fragment that has
        // already claimed the singleton keeps its callback.
        if (FavouriteManager.instance.callback == this) {
            FavouriteManager.instance.callback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showProgress(boolean shouldShow, String message) {
        setProgressVisible(shouldShow, message);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onResume() {
        // The presenter is attached after the base call here and marked detached in onPause. The two
        // must stay paired.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    /**
     * Takes the input as a parameter, unlike the other checks, which read their fields directly.
     * Any non-empty text passes.
     */
    public final boolean isUserNameValid(CustomMaterialInput materialInput) {
        if (materialInput.getEditText().getText().toString().isEmpty()) {
            materialInput.setError("Enter username");
            return false;
        }
        materialInput.setError(null);
        return true;
    }

    /**
     * The name must be non-empty and contain only ASCII letters and spaces. For example, "Ram
     * Bahadur" passes, while "O'Neil" or "Ram2" shows the error.
     */
    public final boolean isFullNameValid() {
        if (inputFullName.getEditText().getText().toString().length() < 1) {
            inputFullName.setError("Enter user full name");
            return false;
        } else {
            if (inputFullName.getEditText().getText().toString().matches("^[a-zA-Z ]+$")) {
                inputFullName.setError(null);
                return true;
            } else {
                inputFullName.setError("Enter user full name");
                return false;
            }
        }
    }

    /**
     * After the prefix is removed and the text trimmed, the number must be exactly 10 digits and
     * pass AppUtils.isValidMobileNumber after normalizing. Shorter or empty input returns false
     * with no error shown, so the message appears only for a complete 10-digit number that fails
     * the check.
     */
    public final boolean isMobileNumberValid() {
        String mobileNumber = inputMobileNumber.getEditText().getText().toString().replace("977-", "").trim();
        if (mobileNumber.length() > 0) {
            if (mobileNumber.length() == 10) {
                String normalizedNumber = AppUtils.normalizeNumber(mobileNumber);
                if (AppUtils.isValidMobileNumber(normalizedNumber)) {
                    inputMobileNumber.setError(null);
                    return true;
                } else {
                    inputMobileNumber.setError("Enter user mobile number");
                    return false;
                }
            } else {
                inputMobileNumber.setError(null);
                return false;
            }
        } else {
            inputMobileNumber.setError(null);
            return false;
        }
    }

    /**
     * The amount must parse as a number of at least 1150. For example, "1149" fails with the
     * minimum-amount error and "1150" passes.
     */
    public final boolean isAmountValid() {
        if (inputAmount.getEditText().getText().toString().isEmpty()) {
            inputAmount.setError("Minimum amount Rs. 1150.00");
            return false;
        } else {
            if (Double.parseDouble(inputAmount.getEditText().getText().toString()) < 1150) {
                inputAmount.setError("Minimum amount Rs. 1150.00");
                return false;
            } else {
                inputAmount.setError(null);
                return true;
            }
        }
    }

    /**
     * Loads a saved recent entry into the form. The mapping is crossed on purpose: CustomerID goes
     * to the username field and Username to the full name field, mirroring how showSuccessScreen
     * stores them. Each setText fires the watchers, so the loaded values are revalidated at once.
     */
    @Override
    public void onResult(PaymentRequestBase request) {
        // The cast assumes recent entries for this module are always InternetPaymentRequest, as
        // showSuccessScreen saves them.
        InternetPaymentRequest pendingUpdate = (InternetPaymentRequest) request;
        inputFullName.getEditText().setText(pendingUpdate.getUsername());
        inputUserName.getEditText().setText(pendingUpdate.getCustomerID());
        inputMobileNumber.getEditText().setText(pendingUpdate.getMobileNumber());
        inputAmount.getEditText().setText(pendingUpdate.getAmount());
    }

    /**
     * Registers one watcher per input. The id passed in selects which check runs, and its result
     * is reported to fieldValidator under the same id, so a field and its id must be passed
     * together.
     */
    public final void addValidationWatcher(CustomMaterialInput materialInput, int id) {
        materialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs in onTextChanged, so each keystroke, and each programmatic
                // setText, updates both the field's error and the validator state.
                switch (id) {
                    case R.id.input_user_name:
                        fieldValidator.setValidity(R.id.input_user_name, isUserNameValid(inputUserName));
                        break;

                    case R.id.input_full_name:
                        fieldValidator.setValidity(R.id.input_full_name, isFullNameValid());
                        break;
                    case R.id.input_mobile_number:
                        fieldValidator.setValidity(R.id.input_mobile_number, isMobileNumberValid());
                        break;

                    case R.id.input_amount:
                        fieldValidator.setValidity(R.id.input_amount, isAmountValid());
                        break;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    /**
     * Builds the insert-customer request from the current field values. Msisdn comes from the
     * interactor, not the form. MerchantCode is read from the presenter's providerCode, which
     * onTransactionReady sets.
     */
    @Override
    public void onResult(Bundle savedData) {
        // A new insert object is built on every call, so no values carry over from an earlier
        // request.
        insertData = new FiberWorldCommunicationInsertData();
        insertData.setCustomerId(inputUserName.getEditText().getText().toString());
        insertData.setCustomerName(inputFullName.getEditText().getText().toString());
        insertData.setCustomerMsisdn(inputMobileNumber.getEditText().getText().toString());
        insertData.setAmount(inputAmount.getEditText().getText().toString());
        // The progress indicator is shown through the presenter's view reference, which is this
        // same fragment.
        FiberPaymentPresenter paymentPresenter = (FiberPaymentPresenter) presenter;
        ((FiberWorldCommunicationUserInputFragment) paymentPresenter.view).setProgressVisible(true, "Requesting...");
        insertData.setMsisdn(paymentPresenter.context.getMsisdn());
        // The data object is turned into a Gson JsonObject so that extra properties absent from
        // FiberWorldCommunicationInsertData can be added before sending.
        JsonObject request = new Gson().toJsonTree(insertData).getAsJsonObject();
        request.addProperty("MerchantCode", paymentPresenter.providerCode);
        // PaymentFor is always sent as an empty string.
        request.addProperty("PaymentFor", "");
        RequestContext interactor = paymentPresenter.context;
        // The response is handed to VerifyCallback with the interactor, not straight to
        // this fragment.
        ApiClient.createService().insertCustomer(interactor.getAuthToken(), request).enqueue(new ApiCallback<>(new VerifyCallback(interactor)));
    }

    /**
     * A non-null cashBackInfo means the verify step succeeded, and the review screen opens. Null
     * records a failed verify and shows an error instead.
     */
    public void showTransactionReview(CashBackInfo cashBackInfo, String transactionId) {
        if (cashBackInfo != null) {
            amountText = inputAmount.getEditText().getText().toString();
            Bundle args = new Bundle();
            // MODULE starts as DEFAULT and is overwritten further below
            args.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
            items.add(
                    new TransactionReviewInfoItemViewModel("Transaction Amount", new StringBuilder("Rs ").append(amountText).toString(), false, false)
            );
            // The total starts at the entered amount, adds the charge and subtracts the cashback.
            // For example, an amount of "1500", a charge of "10" and a cashback of "5" give
            // 1505.0.
            totalAmount = Double.parseDouble(amountText);
            serviceCharge = null;
            cashback = null;
            rewardPoints = null;

            // The charge row and its addition are skipped for null or empty strings.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                items.add(
                        new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false)
                );
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }

            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                // The last constructor flag is true only for the cashback row, which also gets the
                // cashback color through its index field.
                TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                model.index = R.color.cashback_color;
                items.add(model);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }

            // Reward analytics keys are added only when rewardPoint parses to an integer greater
            // than zero, and only then is rewardPoints kept for the success screen.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0){
                rewardPoints = cashBackInfo.rewardPoint;
                args.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                args.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                args.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            args.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Fiber World Communication");
            args.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
            args.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            args.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputUserName.getEditText().getText().toString());
            args.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            // This replaces the DEFAULT MODULE value put at the top, since the Bundle keeps only
            // the last value for a key.
            args.putString(
                    TransactionConstants.AnalyticsKey.MODULE.toString(),
                    TransactionConstants.AnalyticsValue.RALRIREL.toString()
            );
            args.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            args.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

            TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel(
                    "Review your Transaction",
                    "PAY",
                    items
            );
            // The review fragment is opened with this fragment as its result callback. After that,
            // the verify success and the cashback or reward values are recorded on the
            // FieldTransaction singleton.
            listener.openNewTransactionReview(viewModel, args, this);
            FieldTransaction.getInstance().verify(true, transactionId);
            FieldTransaction.getInstance().addCashback(cashback, rewardPoints);
        } else {
            FieldTransaction.getInstance().verify(false, transactionId);
            // On failure the transactionId string is shown as the message when present, otherwise
            // a generic text.
            showErrorScreen(transactionId != null ? transactionId : "Something went wrong", null);
        }

    }

    /**
     * A non-null response leads to success using its transaction id. A null one shows errorMsg and
     * marks the FieldTransaction as failed.
     */
    public void handleInitiateResponse(TransactionResponse transactionResponse, String errorMsg) {
        if (transactionResponse != null) {
            showSuccessScreen(transactionResponse.getTransactionId());
        } else {
            showErrorScreen(errorMsg, null);
            FieldTransaction.getInstance().fail(errorMsg);
        }
    }

    /**
     * Marks the transaction complete, saves the entry to the recent list, and sets RESULT_OK
     * through getActivity(). Then it opens the success screen.
     */
    public final void showSuccessScreen(String transactionId) {
        // The transaction is marked complete before anything else, so that state is recorded even
        // if later steps stop.
        FieldTransaction.getInstance().complete(transactionId);
        Context context = this.context;
        Gson gson = new Gson();
        DatabaseHelper helper = DatabaseHelper.getInstance(context);
        InternetPaymentRequest pendingUpdate = new InternetPaymentRequest();
        pendingUpdate.setAmount(amountText);
        pendingUpdate.setCustomerID(inputUserName.getEditText().getText().toString());
        pendingUpdate.setUsername(inputFullName.getEditText().getText().toString());
        // The recent entry stores the mobile number without the "977-" prefix, while the success
        // details further down show the field text as typed.
        pendingUpdate.setMobileNumber(inputMobileNumber.getEditText().getText().toString().replace("977-", ""));
        TransactionConstants.Module module = TransactionConstants.Module.INTERNET_FIBER_WORLD;
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        String moduleJson = gson.toJson(pendingUpdate);
        payload.setModuleJson(moduleJson);
        // Saves the entry as module JSON with the current time, which makes it available as a
        // recent item for this module.
        helper.insert(payload);
        // getActivity() must be non-null here, so this may run only while the fragment is
        // attached.
        getActivity().setResult(Activity.RESULT_OK);
        // The total reflects the figure computed in showTransactionReview. For example, 1505.0
        // becomes "1505.0".
        TransactionSuccessModel transactionSuccessModel = new TransactionSuccessModel("Fiber World Communication", "", providerIcon, transactionId, String.valueOf(totalAmount));
        ArrayList<FieldModel> transactionDetails = new ArrayList<>();
        transactionDetails.add(new FieldModel("TranId", transactionId));
        transactionDetails.add(new FieldModel("Username", inputUserName.getEditText().getText().toString()));
        transactionDetails.add(new FieldModel("Full Name", inputFullName.getEditText().getText().toString()));
        transactionDetails.add(new FieldModel("Mobile Number", inputMobileNumber.getEditText().getText().toString()));
        // Service charge, cashback and reward rows appear only when the value is non-null,
        // non-empty and not the exact string "0".
        if(serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()){
            transactionDetails.add(new FieldModel("Service Charge", new StringBuilder("Rs. ").append(serviceCharge).toString()));
        }

        if(cashback != null && !cashback.equals("0") && !cashback.isEmpty()){
            transactionDetails.add(new FieldModel("Cashback", new StringBuilder("Rs. ").append(cashback).toString()));
        }

        if(rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()){
            transactionDetails.add(new FieldModel("Reward Points", new StringBuilder().append(rewardPoints).append(" pts").toString()));
        }

        transactionDetails.add(new FieldModel("Amount", new StringBuilder("Rs. ").append(amountText).toString()));
        listener.showTransactionSuccess(transactionSuccessModel, transactionDetails);
    }

    /**
     * Follows the same success and failure handling as handleInitiateResponse, but for a
     * CommissionResponse.
     */
    public void handleConfirmResponse(CommissionResponse commissionResponse, String errorMsg) {
        if (commissionResponse != null){
            showSuccessScreen(commissionResponse.getTransactionId());
        } else {
            showErrorScreen(errorMsg, null);
            FieldTransaction.getInstance().fail(errorMsg);
        }
    }

    @Override
    public void onTransactionReady() {
        String amount = inputAmount.getEditText().getText().toString();
        // The value returned by consumePendingTitle is used as the Pin, both on the presenter and
        // in the request.
        String pin = consumePendingTitle();
        FiberPaymentPresenter paymentPresenter = (FiberPaymentPresenter) presenter;
        // The presenter fields are set before the request is sent. providerCode is what
        // onResult(Bundle) later sends as MerchantCode.
        paymentPresenter.serviceCode = amount;
        paymentPresenter.planCode = pin;
        paymentPresenter.providerCode = "FIBRWORLD";
        paymentPresenter.customerId = "FIBERWORLD";
        ((FiberWorldCommunicationUserInputFragment) paymentPresenter.view).setProgressVisible(true, "Requesting...");
        JsonObject request = new JsonObject();
        // Builds the confirm request, with fixed destination, keyword and product codes, the form
        // amount and an empty ReferenceId.
        request.addProperty("MSISDN", paymentPresenter.context.getMsisdn());
        request.addProperty("Pin", pin);
        request.addProperty("DestinationCode", "FIBRWORLD");
        request.addProperty("Keyword", "PMNT");
        request.addProperty("Amount", amount);
        request.addProperty("Product", "FIBERWORLD");
        request.addProperty("ReferenceId", "");
        RequestContext interactor = paymentPresenter.context;
        // The reply is routed to a ServiceChargeCallback built around the presenter's
        // RequestContext, with its auth token attached to the call.
        ApiClient.createService().getConfirmResponse(interactor.getAuthToken(), request).enqueue(new ApiCallback<>(new ServiceChargeCallback(interactor)));
    }

    /**
     * Runs after the base onPause. It casts the presenter to BasePresenter, as onResume does, and
     * sets its isDetached flag to false.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
