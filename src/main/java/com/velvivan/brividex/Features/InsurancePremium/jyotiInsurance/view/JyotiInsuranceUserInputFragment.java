/*
 * Collects a policy number, a date format and a birth date for an insurance premium payment, then
 * carries the payment through review, request and success or error screens. onCreateView binds the
 * inputs, creates the presenter and an AmountValidator, and reports field validity through
 * onAllValid and onInvalid, which toggle the floating button. onTransactionReady loads the insert
 * data and enqueues the confirm request; showReviewPage builds the charge list and total;
 * onResult(Bundle) enqueues the insert request built from that same data. handleResult,
 * handlePaymentResponse and showDetails turn a response, or its absence, into a success or error
 * screen. Fields such as amount, birthDate, insuranceDetails, serviceCharge and cashback are
 * shared state written by earlier steps and read by showSuccessScreen.
 */
package com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.model.jyotiDetails.JyotiInsuranceDetails;
import com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.model.jyotiDetails.JyotiInsuranceInsertData;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.transaction.fielded.FieldTransaction;
import app.model.charges.CashBackInfo;
import jyoti.insurance.input.listeners.BirthDateClickListener;
import jyoti.insurance.input.listeners.DateFormatClickListener;
import jyoti.insurance.input.listeners.ValidationTextWatcher;
import app.insurance.jyoti.response.JyotiInsuranceResponse;
import app.insurance.jyoti.presenter.JyotiCallbackPresenter;
import app.insurance.jyoti.presenter.JyotiFragmentContract;
import app.insurance.jyoti.presenter.DeliveryCallbackPresenter;
import app.insurance.jyoti.presenter.PresenterHolder;
import app.insurance.jyoti.presenter.JyotiInsurancePresenter;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants.AnalyticsKey;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;
import app.brividex.helpers.TransactionConstants.Module;

import java.util.ArrayList;

/**
 * One instance serves as the date picker callback, the presenter's view contract, the validator
 * listener, the review result callback and the favourite option listener, so each of those
 * callbacks lands on the fields below.
 */
public class JyotiInsuranceUserInputFragment extends TransactionBaseFragment
        implements DatePickerDialog.OnDateSetListener, JyotiFragmentContract, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.input_date_format)
    public CustomMaterialInput inputDateFormat;
    @BindView(R.id.input_birth_date)
    public CustomMaterialInput inputBirthDate;
    /**
     * Defaults to "BS" and is saved as extra2 of the recent entry in showSuccessScreen, then
     * written back into the date format input by onResult(PaymentRequestBase).
     */
    public String dateFormat = "BS";
    /**
     * Null until onDateSet runs; then a yyyy-MM-dd string that becomes the insert data's dob in
     * onTransactionReady and extra1 of the saved recent entry.
     */
    public String birthDate;

    /**
     * Declared as the contract listener, but onTransactionReady and onResult(Bundle) cast it to
     * JyotiInsurancePresenter, and onPause and onResume cast it to BasePresenter, so the object
     * assigned in onCreateView must be both.
     */
    public JyotiFragmentContract.Listener presenter;
    @BindView(R.id.input_policy_number)
    public CustomMaterialInput inputPolicyNumber;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    public RecentView recentView;
    /**
     * Set from the insert data's total in onTransactionReady; showReviewPage parses it with
     * Double.parseDouble, so it must hold a numeric string by then.
     */
    public String amount;
    public AmountValidator fieldHelper;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    /**
     * Computed only in showReviewPage and shown on the success screen through String.valueOf.
     */
    public Double totalAmount;
    public JyotiInsuranceDetails insuranceDetails;
    /**
     * Kept from onAttach so showSuccessScreen can open the database helper.
     */
    public Context context;
    /**
     * serviceCharge, cashback and rewardPoints are assigned only when showReviewPage sees a value
     * for them and are never cleared, so a later review in the same instance keeps any earlier
     * value it does not overwrite.
     */
    public String serviceCharge;
    public String cashback, rewardPoints;
    public JyotiInsuranceInsertData insertData;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    /**
     * The same drawable is sent with the review metadata and with the success model.
     */
    public int providerIcon = R.drawable.ic_jyoti_life_insurance;

    public JyotiInsuranceUserInputFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Stored as yyyy-MM-dd; the month from the picker is zero-based
        birthDate = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        // Setting the text also fires the birth-date ValidationTextWatcher added in onCreateView;
        // the shown text goes through AppUtils.formatDate while birthDate keeps the raw yyyy-MM-dd
        // form, e.g. picker values 2001, 0, 5 store "2001-01-05".
        inputBirthDate.getEditText().setText(AppUtils.formatDate(birthDate));
    }

    @Override
    public void showProgress(boolean state, String message) {
        setProgressVisible(state, message);
    }

    @Override
    public void onInvalid() {
        // Only restyles the button as disabled; onAllValid reverses it.
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Builds the review rows and total from the charge info and opens the review screen with this
     * fragment as its result callback; a null cashBackInfo records a failed verification and shows
     * txnID as the error text, or a generic message when txnID is also null.
     */
    public void showReviewPage(CashBackInfo cashBackInfo, String txnID) {
        if (cashBackInfo == null) {
            FieldTransaction.getInstance().verify(false, txnID);
            showErrorScreen(txnID != null ? txnID : "Something went wrong", null);
            return;
        }

        Bundle meta = new Bundle();
        meta.putString(AnalyticsKey.MODULE.toString(), AnalyticsValue.DEFAULT.toString());
        ArrayList<TransactionReviewInfoItemViewModel> listItems = new ArrayList<>();

        String finalAmount = "Rs " + amount;
        listItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", finalAmount, false, false));
        // Worked example: amount "1000", charge "10" and cashback "5" give 1000 + 10 - 5 = 1005.0,
        // which is stored as the TOTAL_AMOUNT string "1005.0".
        totalAmount = Double.parseDouble(amount);

        // The total to pay is the amount plus the service charge, less the cashback
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            listItems.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
            serviceCharge = cashBackInfo.charge;
        }
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            item.index = R.color.cashback_color;
            listItems.add(item);
            totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
            cashback = cashBackInfo.cashback;
        }
        // rewardPoint must parse as an integer here; the reward analytics keys are added only when
        // it is above zero.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            meta.putString(AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            meta.putString(AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            meta.putString(AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        meta.putString(AnalyticsKey.PROVIDER_NAME.toString(), "Jyoti Life Insurance");
        meta.putInt(AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        meta.putBoolean(AnalyticsKey.IS_URL_ICON.toString(), false);

        meta.putString(AnalyticsKey.NUMBER.toString(), inputPolicyNumber.getEditText().getText().toString());
        meta.putString(AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        // Bundle keys are unique, so this replaces the DEFAULT module value put when the bundle
        // was created.
        meta.putString(AnalyticsKey.MODULE.toString(), AnalyticsValue.RALRIREL.toString());
        meta.putString(AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Insurance");
        meta.putString(AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        TransactionReviewFragmentV2InfoViewModel review = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", listItems);
        listener.openNewTransactionReview(review, meta, this);
        // Verification is recorded as successful, and the cashback and reward points are attached,
        // only after the review screen has been opened.
        FieldTransaction.getInstance().verify(true, txnID);
        FieldTransaction.getInstance().addCashback(cashback, rewardPoints);
    }

    /**
     * A non-null response goes to the success screen with its transaction id; otherwise the error
     * message is shown and also recorded as the transaction failure.
     */
    public void handleResult(TransactionResponse response, String errorMessage) {
        if (response != null) {
            showSuccessScreen(response.getTransactionId());
        } else {
            showErrorScreen(errorMessage, null);
            FieldTransaction.getInstance().fail(errorMessage);
        }
    }

    @Override
    public void onTransactionReady() {
        // The pending arguments must carry a parcelable under "insuranceInsertData"; without it
        // insertData is null and setDob throws.
        Bundle _incomingExtras = consumePendingArguments();
        insertData = _incomingExtras.getParcelable("insuranceInsertData");
        insertData.setDob(birthDate);
        amount = insertData.getTotalAmount();
        JyotiInsurancePresenter jyotiPresenter = (JyotiInsurancePresenter) presenter;
        String paymentAmount = insertData.getTotalAmount();
        // The PIN arrives as the pending title and is sent in the request body as well as stored
        // on the presenter.
        String pin = consumePendingTitle();
        // The presenter's amount, pin and codes are filled before the request is enqueued, so the
        // callback presenter can read them through the same presenter state.
        jyotiPresenter.amount = paymentAmount;
        jyotiPresenter.pin = pin;
        jyotiPresenter.merchantCode = "JYOTILIFE";
        jyotiPresenter.productCode = "INSPREMIUM";
        ((JyotiInsuranceUserInputFragment) jyotiPresenter.view).setProgressVisible(true, "Requesting...");
        JsonObject body = new JsonObject();
        body.addProperty("MSISDN", jyotiPresenter.holder.getMsisdn());
        body.addProperty("Pin", pin);
        body.addProperty("DestinationCode", "JYOTILIFE");
        body.addProperty("Keyword", "PMNT");
        body.addProperty("Amount", paymentAmount);
        body.addProperty("Product", "INSPREMIUM");
        body.addProperty("ReferenceId", "");
        PresenterHolder interactor = jyotiPresenter.holder;
        // The reply goes to JyotiCallbackPresenter with the holder, and this method returns
        // without waiting for it.
        ApiClient.createService().getConfirmResponse(interactor.getToken(), body).enqueue(new ApiCallback<>(new JyotiCallbackPresenter(interactor)));
    }

    /**
     * Same handling as handleResult, but for a CommissionResponse.
     */
    public void handlePaymentResponse(CommissionResponse response, String errorMessage) {
        if (response != null) {
            showSuccessScreen(response.getTransactionId());
        } else {
            showErrorScreen(errorMessage, null);
            FieldTransaction.getInstance().fail(errorMessage);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jyoti_insurance_user_input, container, false);
        // Binding must come before any of the bound inputs below are used, or they are still null.
        ButterKnife.bind(this, view);
        inputPolicyNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_policy_number), getContext().getResources().getString(R.string.policy_number1));
        inputPolicyNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 12, EditorInfo.IME_ACTION_NEXT);

        inputDateFormat.setHelperAndHint("Select date format", "Date Format");
        inputDateFormat.getEditText().setOnClickListener(new DateFormatClickListener(this));
        inputDateFormat.setArrowDrawableRight();
        inputBirthDate.setHelperAndHint("Select birth date", "Birth Date");
        inputBirthDate.setArrowDrawableRight();
        inputBirthDate.getEditText().setOnClickListener(new BirthDateClickListener(this));

        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        presenter = new JyotiInsurancePresenter(this);
        fieldHelper = new AmountValidator(this);

        // Both required fields are registered as pending before their watchers are attached, so
        // validity is tracked from the first edit.
        fieldHelper.markPending(R.id.input_policy_number);
        fieldHelper.markPending(R.id.input_birth_date);
        inputPolicyNumber.getEditText().addTextChangedListener(new ValidationTextWatcher(this, R.id.input_policy_number));
        inputBirthDate.getEditText().addTextChangedListener(new ValidationTextWatcher(this, R.id.input_birth_date));

        // FavouriteManager is shared; the module is set through getInstance() and the options and
        // callback through its instance field, so the fragment that configured it last receives
        // onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = Module.INSURANCE_JYOTI;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager manager = FavouriteManager.instance;
        manager.callback = this;
        recentView.setConfiguration(manager);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * A null response shows the message as an error; otherwise the details are kept for
     * showSuccessScreen, which reads the customer name and policy number from them, and a details
     * fragment is pushed with them under "jyotiInsuranceDetails".
     */
    public void showDetails(JyotiInsuranceResponse response, String message) {
        if (response == null) {
            showErrorScreen(message, null);
        } else {
            insuranceDetails = response.getResponseData();
            JyotiInsuranceDetailsFragment fragment = new JyotiInsuranceDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("jyotiInsuranceDetails", response.getResponseData());
            fragment.setArguments(bundle);
            addFragment(fragment, "Jyoti Insurance Details");
        }
    }

    /**
     * Marks the transaction complete, stores a recent-entry record, sets RESULT_OK on the activity
     * and shows the success rows; insuranceDetails must already be set by showDetails.
     */
    public final void showSuccessScreen(String refId) {
        FieldTransaction.getInstance().complete(refId);
        Context context = this.context;
        Gson g = new Gson();
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        InsurancePaymentRequest request = new InsurancePaymentRequest();
        request.setAmount(amount);
        request.setCustomerName(insuranceDetails.getCustomerName());
        request.setPolicyNumber(inputPolicyNumber.getEditText().getText().toString());
        request.setExtra1(birthDate);
        request.setExtra2(dateFormat);
        // Saved so the payment shows up among the recent entries
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(Module.INSURANCE_JYOTI.toString());
        payload.setModuleJson(g.toJson(request));
        db.insertModulePayload(payload);
        getActivity().setResult(Activity.RESULT_OK);
        TransactionSuccessModel successModel = new TransactionSuccessModel("Jyoti Life Insurance", "", providerIcon, refId, String.valueOf(totalAmount));
        ArrayList<FieldModel> dataList = new ArrayList<>();
        dataList.add(new FieldModel("TranId", refId));
        dataList.add(new FieldModel("Customer Name", insuranceDetails.getCustomerName()));
        dataList.add(new FieldModel("Policy Number", insuranceDetails.getPolicyNumber()));
        // Rows for service charge, cashback and reward points are skipped when the value is null,
        // empty or exactly "0"; a value like "0.00" still gets a row.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            dataList.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            dataList.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            dataList.add(new FieldModel("Reward Points",
                    rewardPoints + " pts"));
        }
        dataList.add(new FieldModel("Amount", "Rs. " + amount));
        listener.showTransactionSuccess(successModel, dataList);
    }

    /**
     * Only a zero-length text counts as empty, so spaces pass; a passing field has its error
     * cleared.
     */
    public final boolean validateInput(CustomMaterialInput input, String message) {
        if (input.getEditText().getText().toString().isEmpty()) {
            input.setError(message);
            return false;
        } else {
            input.setError(null);
            return true;
        }
    }

    @Override
    public void onResult(PaymentRequestBase request) {
        // The cast assumes the favourite entry was saved as an InsurancePaymentRequest, as
        // showSuccessScreen does; extra2 holds the date format and extra1 the yyyy-MM-dd birth
        // date.
        InsurancePaymentRequest r = (InsurancePaymentRequest) request;
        inputPolicyNumber.getEditText().setText(r.getPolicyNumber());
        inputDateFormat.getEditText().setText(r.getExtra2());
        inputBirthDate.getEditText().setText(r.getExtra1());
    }

    @Override
    public void onAllValid() {
        // Enables the button once the validator reports every pending field valid.
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResult(Bundle meta) {
        JyotiInsurancePresenter jyotiPresenter = (JyotiInsurancePresenter) presenter;
        JyotiInsuranceInsertData data = this.insertData;
        ((JyotiInsuranceUserInputFragment) jyotiPresenter.view).setProgressVisible(true, "Requesting...");
        // Both the MSISDN and the customer number are taken from the holder's MSISDN before
        // serialising.
        data.setMsisdn(jyotiPresenter.holder.getMsisdn());
        data.setCustomerNumber(jyotiPresenter.holder.getMsisdn());
        JsonObject body = new Gson().toJsonTree(data).getAsJsonObject();
        PresenterHolder interactor = jyotiPresenter.holder;
        // The reply is handled by a DeliveryCallbackPresenter built around the same holder, and
        // this method returns without waiting for it.
        ApiClient.createService().insertJyotiLifeInsuranceDetails(interactor.getToken(), body).enqueue(new ApiCallback<>(new DeliveryCallbackPresenter(interactor)));
    }

    @Override
    public void showMessage(String message) {
        // Every message from the presenter is shown as an error screen.
        showErrorScreen(message, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void showError(String message) {
        // Routed through showMessage, so errors and messages look the same.
        showMessage(message);
    }
}
