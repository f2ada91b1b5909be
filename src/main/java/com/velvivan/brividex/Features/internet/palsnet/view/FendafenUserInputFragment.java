/*
 * Drives a Fendafen internet payment from the username screen. It sets up the username input, a
 * RecentView backed by the shared FavouriteManager, and a PaymentPresenter that calls back through
 * the InputView methods. A lookup result stores the details and pushes FendafenDetailsFragment.
 * onTransactionReady then takes the pending insert data and PIN and sends a charge inquiry.
 * showCashBackInfo builds the review items and totals, and confirming the review in
 * onResult(Bundle) submits the stored insertData. The amount, charge, cashback, reward and total
 * fields written during review are read again by showTransactionSuccess, so review must come
 * before success.
 */
package com.velvivan.brividex.Features.internet.palsnet.view;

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
import com.velvivan.brividex.Features.internet.palsnet.model.FendafenDetails;
import com.velvivan.brividex.Features.internet.palsnet.model.FendafenInsertData;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.charges.CashBackInfo;
import fendafen.model.FendafenResponse;
import app.fendafen.payment.callback.InputView;
import app.fendafen.payment.callback.CallbackHolder;
import app.fendafen.payment.callback.BalanceCallback;
import app.fendafen.payment.callback.PaymentPresenter;
import app.fendafen.payment.callback.ServiceChargeCallback;
import app.fendafen.input.UserNameTextWatcher;
import app.transaction.fielded.FieldTransaction;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

/**
 * Fendafen entry screen. The flow runs in order: username lookup, details screen, charge inquiry
 * with PIN, review, payment submit, and finally the success screen plus saving a recent entry.
 */
public class FendafenUserInputFragment extends TransactionBaseFragment implements InputView, AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    /**
     * Always the PaymentPresenter created in onCreateView; other methods cast it back to
     * PaymentPresenter or BasePresenter.
     */
    public InputView.InputViewListener inputListener;
    public AmountValidator amountValidator;
    /**
     * Drawable shown in analytics and on the success screen; set in the constructor so it is ready
     * before any view exists.
     */
    public int providerIcon;
    public RecentView recentView;
    /**
     * Set in onTransactionReady and reused when the review is confirmed. onResult(Bundle)
     * therefore depends on a charge inquiry having run first.
     */
    public FendafenInsertData insertData;
    /**
     * Set by onLookupResult; showTransactionSuccess reads the username from it.
     */
    public FendafenDetails fendafenDetails;
    /**
     * Entered amount plus service charge minus cashback. For amount "500", charge "10" and
     * cashback "5" it becomes 505.0.
     */
    public Double totalAmount;
    /**
     * These three stay null unless the charge inquiry returned a non-empty value; for rewards, a
     * positive value is also required.
     */
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;
    public String amount;
    /**
     * Captured in onAttach so showTransactionSuccess can open the database helper.
     */
    public Context context;

    public FendafenUserInputFragment(){
        providerIcon = R.drawable.ic_fendafen;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A null cashBackInfo means the charge inquiry failed: the transaction is marked unverified
     * and an error is shown, with a fallback text when message is null. Otherwise the review is
     * built, and amount must already hold a numeric string from onTransactionReady.
     */
    public void showCashBackInfo(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo == null){
            FieldTransaction.getInstance().verify(false, message);
            showErrorScreen(message == null ? "Something went wrong" : message, null);
        }
        else {
            Bundle analyticsBundle = new Bundle();
            String fragmentTittle = "Review your Transaction";
            ArrayList<TransactionReviewInfoItemViewModel> reviewItems = new ArrayList<>();
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            TransactionReviewInfoItemViewModel actualAmountItem = new TransactionReviewInfoItemViewModel(
                    "Transaction Amount",
                    new StringBuilder("Rs ").append(amount).toString(),
                    false,
                    false
            );
            reviewItems.add(actualAmountItem);
            totalAmount = Double.parseDouble(amount);
            // Resets values left from an earlier attempt, so a charge or cashback that is absent
            // this time does not show on the success screen.
            serviceCharge = cashback = rewardPoints = null;
            // An empty charge string is treated like no charge, so the total and the review rows
            // stay unchanged.
            if (cashBackInfo.charge != null  && !cashBackInfo.charge.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel serviceChargeItem = new TransactionReviewInfoItemViewModel(
                        "Service Charge",
                        cashBackInfo.charge,
                        false,
                        false
                );
                reviewItems.add(serviceChargeItem);
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel(
                        "Cashback",
                        cashBackInfo.cashback,
                        false,
                        true);
                // index carries a colour resource here, marking the cashback row in the review
                // list.
                cashbackItem.index = R.color.cashback_color;
                reviewItems.add(cashbackItem);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            if (cashBackInfo.rewardPoint != null) {
                // rewardPoint must parse as an integer. A value of "0" leaves rewardPoints null,
                // so no reward row appears later.
                if (Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                    rewardPoints = cashBackInfo.rewardPoint;
                    analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                    analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                    analyticsBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
                }
            }

            analyticsBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Fendafen");
            analyticsBundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
            analyticsBundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            // The username the user typed is what is recorded as the number for this payment.
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputUserName.getEditText().getText().toString());
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            // Bundle.putString replaces the DEFAULT module value put earlier under the same key,
            // so only RALRIREL is sent.
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.RALRIREL.toString());
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            analyticsBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel reviewFragmentV2InfoViewModel =
                    new TransactionReviewFragmentV2InfoViewModel(fragmentTittle, "PAY", reviewItems);
            // Passing this as the ResultCallback means confirming the review arrives at
            // onResult(Bundle), which submits the payment.
            listener.openNewTransactionReview(reviewFragmentV2InfoViewModel, analyticsBundle, this);
            FieldTransaction.getInstance().verify(true, message);
            // Records the cashback and reward values from this review, which may be null when none
            // applied.
            FieldTransaction.getInstance().addCashback(cashback, rewardPoints);
        }
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showProgress(boolean carry, String message) {
        setProgressVisible(carry, message);
    }

    /**
     * A null response is the failure signal: the message is shown and the transaction is marked
     * failed with it.
     */
    public void showTransactionResponse(TransactionResponse response, String message) {
        if (response != null)
            showTransactionSuccess(response.getTransactionId());
        else {
            showErrorScreen(message, null);
            FieldTransaction.getInstance().fail(message);
        }
    }

    /**
     * Handles a commission-type response the same way as showTransactionResponse; only the
     * response type differs.
     */
    public void onCommissionResult(CommissionResponse response, String message) {
        if (response != null)
            showTransactionSuccess(response.getTransactionId());
        else {
            showErrorScreen(message, null);
            FieldTransaction.getInstance().fail(message);
        }
    }

    /**
     * On success the details are kept, because showTransactionSuccess reads the username from
     * them. They are also passed under "fendafenDetails", the key FendafenDetailsFragment reads.
     */
    public void onLookupResult(FendafenResponse response, String message) {
        if (response == null)
            showErrorScreen(message, null);
        else {
            // Stored before the next screen opens, since the success screen needs the username
            // long after this call.
            fendafenDetails = response.getResponseData();
            FendafenDetailsFragment fendafenDetailsFragment = new FendafenDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("fendafenDetails", response.getResponseData());
            fendafenDetailsFragment.setArguments(bundle);
            addFragment(fendafenDetailsFragment, "Fendafen Details");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fendafen_user_input, container, false);
        ButterKnife.bind(this, v);

        inputUserName.setHelperAndHint("Enter username", "Username");

        // Plain text with a Next action; the 0 passed is the same argument position where the
        // amount screen passes 6.
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // The presenter receives this fragment as its view. That is why presenter.view is later
        // cast back to FendafenUserInputFragment.
        inputListener = new PaymentPresenter(this);
        amountValidator = new AmountValidator(this);
        // The username starts pending, so fab stays disabled until UserNameTextWatcher reports a
        // valid entry.
        amountValidator.markPending(R.id.input_user_name);
        inputUserName.getEditText().addTextChangedListener(new UserNameTextWatcher(this, R.id.input_user_name));

        // FavouriteManager is a shared instance. Setting the module and callback here scopes
        // recents to Fendafen and routes a picked entry to onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_FENDAFEN;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        return v;
    }

    @Override
    public void onResume() {
        // Attaches the presenter; onPause clears its attached flag, and the two must stay paired.
        super.onResume();
        ((BasePresenter) inputListener).resume();
    }

    @Override
    public void onTransactionReady() {
        // The arguments must hold a FendafenInsertData under "insuranceInsertData"; if either is
        // missing, the next lines fail.
        Bundle arguments = consumePendingArguments();

        insertData = arguments.getParcelable("insuranceInsertData");
        amount = insertData.getAmount();

        // Charge inquiry for the entered amount, authorised with the PIN
        PaymentPresenter presenter = (PaymentPresenter) inputListener;
        String requestAmount = insertData.getAmount();
        // The PIN is taken from the pending title value and sent both as presenter.reference and
        // in the request's Pin property.
        String pin = consumePendingTitle();
        // Presenter fields are filled as they stand: senderNumber gets the amount, while
        // receiverNumber and provider both get "FENDAFEN".
        presenter.senderNumber = requestAmount;
        presenter.reference = pin;
        presenter.receiverNumber = "FENDAFEN";
        presenter.provider = "FENDAFEN";
        ((FendafenUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
        JsonObject request = new JsonObject();
        // MSISDN comes from the presenter's bridge, not from user input, and ReferenceId is always
        // sent empty.
        request.addProperty("MSISDN", presenter.bridge.getMsisdn());
        request.addProperty("Pin", pin);
        request.addProperty("DestinationCode", "FENDAFEN");
        request.addProperty("Keyword", "PMNT");
        request.addProperty("Amount", requestAmount);
        request.addProperty("Product", "FENDAFEN");
        request.addProperty("ReferenceId", "");
        CallbackHolder interactor = presenter.bridge;
        // The reply is routed to ServiceChargeCallback, which is built around the same bridge that
        // supplied the token.
        ApiClient.createService().getConfirmResponse(interactor.getToken(), request).enqueue(new ApiCallback<>(new ServiceChargeCallback(interactor)));
    }

    /**
     * Called when a recent entry is picked. The cast relies on recents being scoped to
     * INTERNET_FENDAFEN, whose payloads showTransactionSuccess saves as InternetPaymentRequest.
     */
    @Override
    public void onResult(PaymentRequestBase model) {
        InternetPaymentRequest internetPaymentRequest = (InternetPaymentRequest) model;
        // setText triggers the UserNameTextWatcher, so a restored username is validated like a
        // typed one.
        inputUserName.getEditText().setText(internetPaymentRequest.getCustomerID());
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onResult(Bundle result) {
        // Review confirmed: submit the payment
        PaymentPresenter presenter = (PaymentPresenter) inputListener;
        // This is the same object as insertData, not a copy, so setting the MSISDN also changes
        // the stored insertData.
        FendafenInsertData paymentData = insertData;
        ((FendafenUserInputFragment) presenter.view).setProgressVisible(true, "Requesting...");
        paymentData.setMsisdn(presenter.bridge.getMsisdn());
        // Gson names each property by its @SerializedName and leaves out null fields, so an unset
        // customerMobileNo is absent from the body.
        JsonObject request = new Gson().toJsonTree(paymentData).getAsJsonObject();
        CallbackHolder interactor = presenter.bridge;
        // The submit reply is handled by BalanceCallback around the presenter's bridge.
        ApiClient.createService().insertFendafenDetails(interactor.getToken(), request).enqueue(new ApiCallback<>(new BalanceCallback(interactor)));
    }

    /**
     * Steps in order: mark the transaction complete, save the recent payload, set the activity
     * result to OK, then show success. Needs fendafenDetails to be set by onLookupResult.
     */
    public final void showTransactionSuccess(String transactionId){
        FieldTransaction.getInstance().complete(transactionId);
        Context context = this.context;
        Gson gson = new Gson();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        // The saved customer ID is the current username text, which is the same value
        // onResult(PaymentRequestBase) restores when the recent entry is picked.
        InternetPaymentRequest paymentRequest = new InternetPaymentRequest();
        paymentRequest.setAmount(amount);
        paymentRequest.setCustomerID(inputUserName.getEditText().getText().toString());
        TransactionConstants.Module module = TransactionConstants.Module.INTERNET_FENDAFEN;
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(paymentRequest));
        databaseHelper.saveModulePayload(payload);
        getActivity().setResult(Activity.RESULT_OK);
        // totalAmount comes from the review step; String.valueOf turns 505.0 into "505.0".
        TransactionSuccessModel model = new TransactionSuccessModel("Fendafen", "", providerIcon, transactionId, String.valueOf(totalAmount));
        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", transactionId));
        fields.add(new FieldModel("Username", fendafenDetails.getUsername()));
        // A zero or empty charge is left out of the success fields, and cashback and reward points
        // follow the same rule.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fields.add(new FieldModel("Service Charge", new StringBuilder("Rs. ").append(serviceCharge).toString()));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()){
            fields.add(new FieldModel("Cashback", new StringBuilder("Rs. ").append(cashback).toString()));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fields.add(new FieldModel("Reward Points", new StringBuilder().append(rewardPoints).append(" pts").toString()));
        }
        // This shows the entered amount, not totalAmount, so a charge or cashback appears only in
        // its own row.
        fields.add(new FieldModel("Amount", new StringBuilder("Rs. ").append(amount).toString()));
        listener.showTransactionSuccess(model, fields);
    }

    /**
     * Returns false and puts the error on the input when its text is empty. Otherwise it clears
     * any earlier error and returns true.
     */
    public final boolean validateInput(CustomMaterialInput input, String error) {
        if (input.getEditText().getText().toString().isEmpty()) {
            input.setError(error);
            return false;
        } else {
            input.setError(null);
        }
        return true;
    }

    @Override
    public void onPause() {
        // Clears the attached flag set in onResume.
        super.onPause();
        ((BasePresenter) inputListener).isDetached = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
