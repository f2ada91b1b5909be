/*
 * Collects a Surya Life Insurance policy number and birth date, then drives the payment through a
 * confirm request, a review screen, an insert request and a success or error screen. onCreateView
 * binds the inputs and creates a PremiumPaymentPresenter and an AmountValidator; per-field
 * watchers report to the validator, whose onAllValid and onInvalid callbacks toggle the floating
 * button. A recent or favourite pick refills both fields. Fetched policy details open a details
 * screen, onTransactionReady reads the parcelled insert data and PIN and posts a confirm request,
 * and showTransactionReview builds the review from the returned charges. The review's result posts
 * the insert data, and the payment callbacks end in showTransactionSuccess or the error screen.
 * The fields amount, insertData, insuranceDetails and totalAmount carry state between these steps,
 * so each step depends on the earlier ones having run.
 */
package com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view;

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
import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model.SuryaInsuranceDetails;
import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model.SuryaInsuranceInsertData;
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
import app.model.recent.PaymentRequestBase;
import app.model.recent.ModulePayload;
import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.transaction.fielded.FieldTransaction;
import app.model.charges.CashBackInfo;
import app.insurance.premium.input.DateOfBirthClickListener;
import app.insurance.premium.input.FieldValidationWatcher;
import surya.insurance.response.SuryaInsuranceResponse;
import app.insurance.premium.payment.InsuranceContract;
import app.insurance.premium.payment.InsuranceHost;
import app.insurance.premium.payment.InsuranceDetailsCallback;
import app.insurance.premium.payment.StatusCallback;
import app.insurance.premium.payment.PremiumPaymentPresenter;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as the date picker listener, the presenter's contract, the validator's listener, the review
 * screen's result callback and the favourite list's option listener, so most methods below are
 * entered from those collaborators rather than called here.
 */
public class SuryaInsuranceUserInputFragment extends TransactionBaseFragment implements DatePickerDialog.OnDateSetListener, InsuranceContract, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.input_birth_date)
    public CustomMaterialInput inputBirthDate;
    @BindView(R.id.input_policy_number)
    public CustomMaterialInput inputPolicyNumber;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    /**
     * Created in onCreateView; other methods cast it to PremiumPaymentPresenter and to
     * BasePresenter, so it has to stay that concrete type.
     */
    public InsuranceContract.Listener presenter;
    /**
     * Raw yyyy-MM-dd form of the birth date, kept apart from the text shown in the field; it is
     * sent in the insert data and stored as extra1 of the recent payment.
     */
    public String dateOfBirth;
    public Context context;
    /**
     * Base premium taken from the insert data in onTransactionReady; the review and the success
     * screen both read it.
     */
    public String amount;
    /**
     * Payable total computed in showTransactionReview from amount plus charge minus cashback, and
     * shown on the success screen.
     */
    public Double totalAmount;
    /**
     * Set only when the charge info carries a value, and read by showTransactionSuccess to decide
     * which optional rows to show.
     */
    public String serviceCharge, cashback, rewardPoints;
    /**
     * Filled only by onInsuranceDetailsFetched; showTransactionSuccess reads the assured name and
     * policy number from it.
     */
    public SuryaInsuranceDetails insuranceDetails;
    public AmountValidator inputFocusHelper;
    //recent
    public RecentView recentView;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    /**
     * Used as the icon on both the review and the success screens.
     */
    public int providerIcon = R.drawable.ic_surya_life_insurance;
    /**
     * Parcelled request read in onTransactionReady and later serialised as the body of the insert
     * request in onResult(Bundle).
     */
    public SuryaInsuranceInsertData insertData;

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // +1 because January is zero
        final String selectedDate = year + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", dayOfMonth);
        // Picking 1990, month index 0, day 5 stores "1990-01-05"; Locale.US keeps the zero padding
        // in ASCII digits whatever the device locale.
        dateOfBirth = selectedDate;
        // The field shows the AppUtils.convertDate form while dateOfBirth keeps the raw form.
        inputBirthDate.getEditText().setText(AppUtils.convertDate(selectedDate));

    }

    @Override
    public void showProgress(boolean state, String message) {
        setProgressVisible(state, message);
    }

    @Override
    public void onTransactionReady() {
        // Reads the arguments and title left pending for this step; the insert data must be
        // parcelled under "insuranceInsertData" or the next lines have nothing to work on.
        Bundle arg = consumePendingArguments();
        insertData = arg.getParcelable("insuranceInsertData");
        // Copies the picked or restored birth date into the insert data before it is kept for the
        // later insert request.
        insertData.setDob(dateOfBirth);
        // The same total is kept in amount for the review and success screens and sent as the
        // payment amount.
        amount = insertData.getTotalAmount();
        String paymentAmount = insertData.getTotalAmount();
        // The pending title carries the PIN, which goes both into the presenter and into the
        // request body.
        String pin = consumePendingTitle();
        // The presenter is given the amount, PIN and the fixed merchant and product codes so later
        // callbacks can read them.
        PremiumPaymentPresenter paymentPresenter = (PremiumPaymentPresenter) presenter;
        paymentPresenter.amount = paymentAmount;
        paymentPresenter.pin = pin;
        paymentPresenter.merchantCode = "SURYALIFE";
        paymentPresenter.productCode = "INSPREMIUM";
        ((SuryaInsuranceUserInputFragment) paymentPresenter.view).setProgressVisible(true, "Requesting...");
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", paymentPresenter.repository.getMsisdn());
        params.addProperty("Pin", pin);
        AppUtils.addProperties(params, "SURYALIFE", "DestinationCode", "PMNT", "Keyword");
        AppUtils.addProperties(params, paymentAmount, "Amount", "INSPREMIUM", "Product");
        params.addProperty("ReferenceId", "");
        // The token and MSISDN come from the presenter's repository, which is also handed to the
        // callback.
        InsuranceHost interactor = paymentPresenter.repository;
        // The validation result is delivered through InsuranceDetailsCallback, not directly to
        // this fragment.
        ApiClient.createService().getConfirmResponse(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new InsuranceDetailsCallback(interactor)));
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void showTransactionReview(CashBackInfo cashBackInfo, String fieldTransactionId) {
        // When no charge info came back, the field transaction is marked unverified and the error
        // screen shows fieldTransactionId as its message, or a generic text when that is null.
        if (cashBackInfo == null) {
            FieldTransaction.getInstance().verify(false, fieldTransactionId);
            showErrorScreen(fieldTransactionId != null ? fieldTransactionId : "Something went wrong", null);
            return;
        }
        Bundle b = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> itemList = AppUtils.putValueAndNewList(TransactionConstants.AnalyticsValue.DEFAULT, b, TransactionConstants.AnalyticsKey.MODULE.toString());
        itemList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.appendFormattedAmount(amount, AppUtils.newStringBuilder("Rs ")), false, false));

        // Double.parseDouble throws on a null or non-numeric amount, so onTransactionReady must
        // have set amount before the review is built.
        totalAmount = Double.parseDouble(amount);
        // A service charge row and adjustment happen only for a non-null, non-empty charge;
        // otherwise serviceCharge is left as it was.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            itemList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));

            totalAmount = AppUtils.addParsedDouble(cashBackInfo.charge, totalAmount);
            serviceCharge = cashBackInfo.charge;
        }
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            // The row's index field holds the cashback colour resource.
            model.index = R.color.cashback_color;
            itemList.add(model);

            totalAmount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, totalAmount);
            cashback = cashBackInfo.cashback;
        }
        // Reward points count only when the value parses to a number above zero; the reward group,
        // multiplier and value then go into the review bundle.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            b.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            b.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            b.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }
        b.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Surya Life Insurance");
        b.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        b.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        AppUtils.putInputText(inputPolicyNumber, b, TransactionConstants.AnalyticsKey.NUMBER.toString());
        b.putString(AppUtils.putDoubleAndGetKeyString(totalAmount, b, TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), TransactionConstants.AnalyticsKey.MODULE), TransactionConstants.AnalyticsValue.RALRIREL.toString());
        b.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(),"Insurance");
        b.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(),getContext().getString(R.string.actual_paying));
        TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", itemList);
        // Passing this as the callback routes the review's outcome to onResult(Bundle).
        listener.openNewTransactionReview(model, b, this);

        // The field transaction is marked verified only after the review has been opened, and
        // cashback and rewardPoints may still be null when absent.
        FieldTransaction.getInstance().verify(true, fieldTransactionId);
        FieldTransaction.getInstance().addCashback(cashback, rewardPoints);
    }

    public void onInsuranceDetailsFetched(SuryaInsuranceResponse result, String msg) {
        // A null result shows the error screen with msg; otherwise the details are kept for the
        // success screen and passed to the details fragment under "suryaInsuranceDetails".
        if (result == null) {
            showErrorScreen(msg, null);

        } else {
            insuranceDetails = result.getResponseData();
            SuryaInsuranceDetailsFragment fragment = new SuryaInsuranceDetailsFragment();
            Bundle b = new Bundle();
            b.putParcelable("suryaInsuranceDetails", result.getResponseData());
            fragment.setArguments(b);

            addFragment(fragment, "Surya Insurance Details");
        }
    }

    public void onPaymentResponse(CommissionResponse result, String msg) {
        // A non-null result counts as success and shows the success screen; a null one shows msg
        // and marks the field transaction failed.
        if (result != null) {
            showTransactionSuccess(result.getTransactionId());
        } else {
            showErrorScreen(msg, null);
            FieldTransaction.getInstance().fail(msg);
        }
    }

    /**
     * Same success and failure handling as onPaymentResponse, for the init response type.
     */
    public void onPaymentInitResponse(TransactionResponse result, String msg) {
        if (result != null) {
            showTransactionSuccess(result.getTransactionId());
        } else {
            showErrorScreen(msg, null);
            FieldTransaction.getInstance().fail(msg);
        }
    }

    /**
     * Needs insuranceDetails from onInsuranceDetailsFetched and totalAmount from
     * showTransactionReview; the field transaction is completed before anything is stored or
     * shown.
     */
    public final void showTransactionSuccess(String transactionId) {
        FieldTransaction.getInstance().complete(transactionId);
        Context context = this.context;
        Gson gson = new Gson();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        InsurancePaymentRequest paymentRequest = new InsurancePaymentRequest();
        paymentRequest.setAmount(amount);
        paymentRequest.setCustomerName(insuranceDetails.getAssuredName());
        paymentRequest.setPolicyNumber(inputPolicyNumber.getEditText().getText().toString());
        // extra1 stores the raw birth date, which onResult(PaymentRequestBase) later puts back
        // into the field and dateOfBirth.
        paymentRequest.setExtra1(dateOfBirth);
        TransactionConstants.Module module = TransactionConstants.Module.INSURANCE_SURYA;
        ModulePayload recentPayment = new ModulePayload();
        AppUtils.fillRecentPayment(module, recentPayment, gson, paymentRequest);
        // Saves the payment as a recent entry under the INSURANCE_SURYA module, the same module
        // the favourite list is set to.
        databaseHelper.insertRecentPayment(recentPayment);
        // Reports success to the hosting activity.
        getActivity().setResult(Activity.RESULT_OK);
        // The header shows totalAmount, with charges and cashback applied, while the last row
        // shows the base amount.
        TransactionSuccessModel model = new TransactionSuccessModel("Surya Life Insurance", "", providerIcon, transactionId,
                String.valueOf(totalAmount));
        ArrayList<FieldModel> list = new ArrayList<>();
        list.add(new FieldModel("TranId", transactionId));
        list.add(new FieldModel("Customer Name", insuranceDetails.getAssuredName()));
        list.add(new FieldModel("Policy Number", insuranceDetails.getPolicyNumber()));
        // Service charge, cashback and reward rows are left out when the value is null, "0" or
        // empty.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            list.add(new FieldModel("Service Charge", AppUtils.newStringBuilder("Rs. ").append(serviceCharge).toString()));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            list.add(new FieldModel("Cashback", AppUtils.newStringBuilder("Rs. ").append(cashback).toString()));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            list.add(new FieldModel("Reward Points", AppUtils.appendToString(new StringBuilder(), rewardPoints, " pts")));
        }
        list.add(new FieldModel("Amount", AppUtils.newStringBuilder("Rs. ").append(amount).toString()));
        listener.showTransactionSuccess(model, list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surya_insurance_user_input, container, false);
        ButterKnife.bind(this, view);
        inputPolicyNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_policy_number),
                getContext().getResources().getString(R.string.policy_number1));
        // The policy number takes digits only, up to 12 characters, and the keyboard action moves
        // to the next field.
        inputPolicyNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 12, EditorInfo.IME_ACTION_NEXT);
        inputBirthDate.setHelperAndHint("Select birth date", "Birth Date");
        inputBirthDate.setArrowDrawableRight();
        inputBirthDate.getEditText().setOnClickListener(new DateOfBirthClickListener(this));
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        presenter = new PremiumPaymentPresenter(this);
        inputFocusHelper = new AmountValidator(this);
        // Both field ids are registered with the validator, and each field's watcher reports under
        // the same id, so the button state follows both fields.
        inputFocusHelper.markPending(R.id.input_policy_number);
        inputFocusHelper.markPending(R.id.input_birth_date);
        inputPolicyNumber.getEditText().addTextChangedListener(new FieldValidationWatcher(this, R.id.input_policy_number));
        inputBirthDate.getEditText().addTextChangedListener(new FieldValidationWatcher(this, R.id.input_birth_date));
        // FavouriteManager is a shared singleton, so the module, options and callback are set
        // again each time the view is created.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INSURANCE_SURYA;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        // With this as the callback, a picked recent entry arrives at
        // onResult(PaymentRequestBase).
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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


    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    /**
     * An empty input gets msg as its error and the method returns false; otherwise any earlier
     * error is cleared and it returns true.
     */
    public final boolean validateInput(CustomMaterialInput input, String msg) {
        if (AppUtils.isInputEmpty(input)) {
            input.setError(msg);
            return false;
        }
        input.setError(null);
        return true;
    }

    @Override
    public void onResult(PaymentRequestBase request) {
        // The cast relies on the recent entries being insurance payments, as
        // showTransactionSuccess stores them.
        InsurancePaymentRequest savePaymentRequest = (InsurancePaymentRequest) request;
        inputPolicyNumber.getEditText().setText(savePaymentRequest.getPolicyNumber());
        // The stored raw yyyy-MM-dd date is shown as is, unlike onDateSet, which shows the
        // converted form.
        inputBirthDate.getEditText().setText(savePaymentRequest.getExtra1());
        dateOfBirth = savePaymentRequest.getExtra1();
    }

    @Override
    public void onResult(Bundle data) {
        // Runs after the review is accepted and needs insertData from onTransactionReady.
        PremiumPaymentPresenter paymentPresenter = (PremiumPaymentPresenter) presenter;
        ((SuryaInsuranceUserInputFragment) paymentPresenter.view).setProgressVisible(true, "Requesting...");
        // The account MSISDN fills both the msisdn and mobile fields before Gson turns every
        // serialised field of insertData into the request body.
        insertData.setMsisdn(paymentPresenter.repository.getMsisdn());
        insertData.setMobile(paymentPresenter.repository.getMsisdn());
        JsonObject params = new Gson().toJsonTree(insertData).getAsJsonObject();
        InsuranceHost interactor = paymentPresenter.repository;
        // The outcome is handled by StatusCallback with the repository, not by a method of this
        // fragment.
        ApiClient.createService().insertSuryaLifeInsuranceDetails(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new StatusCallback(interactor)));
    }

    /**
     * Messages from the presenter are shown on the error screen.
     */
    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showError(String message) {
        // Errors go through showMessage, so they look the same as messages.
        showMessage(message);
    }
}
