/*
 * Collects a TechMinds internet username, fetches its bill and drives the payment through review
 * and confirmation. Clicking proceed validates the name and fetches the bill on an IO thread.
 * handleBillFetch then opens TechmindsConfirmationFragment with the returned bill. When control
 * returns, onTransactionReady takes the pin and the confirmed amount, JSON, name and duration into
 * fields and sends the PMNT confirm request. showTransactionReview, onResult(Bundle) and
 * showSuccessScreen read those fields later, so they depend on that step having set amount. The
 * presenter is cast to TechmindsUserInputPresenter throughout, and its paymentApi must also be
 * both a SessionData and a TechmindsPaymentHandler.
 */
package com.velvivan.brividex.Views.Fragments.Internet.TechMInds;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants.AnalyticsKey;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;
import app.brividex.helpers.TransactionConstants.Module;
import app.ui.base.TransactionBaseFragment;
import app.ui.fragments.internet.techminds.UsernameTextWatcher;
import app.ui.recent.FavouriteManager;
import app.base.BasePresenter;
import app.contract.recharge.RechargeHistory;
import app.model.api.bill.BillPayer;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.PaymentRequestBase;
import app.model.recent.InternetPaymentRequest;
import app.bills.payment.internet.TechmindsUserInputPresenter;
import app.bills.payment.internet.TransactionResponseParser;
import app.bills.payment.internet.BillTextParser;
import app.bills.payment.internet.TechmindsFetchingConsumer;
import app.bills.payment.internet.TechmindsPaymentObserver;
import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiCallback;
import app.payment.callbacks3.TechmindsPaymentHandler;
import app.payment.callbacks3.TechmindsReceiptCallback;
import app.payment.callbacks3.TechmindsStatusCallback;
import app.model.charges.CashBackInfo;
import app.analytics2.InternetEvent;

import com.google.gson.JsonObject;
import app.ui.util.FeatureHelper;

import java.util.ArrayList;

public class TechmindsUserInputFragment extends TransactionBaseFragment implements RechargeHistory, FavouriteManager.OptionListener, AmountValidator.Listener, View.OnClickListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    /**
     * Created in onViewCreated; every use before that point fails.
     */
    public RechargeHistory.RechargeHistoryListener presenter;
    public ModuleHistoryStore recentStore;
    public RecentView recentView;

    @BindView(R.id.techmindskUserInputProceedBtn) public CustomFloatingButton proceedBtn;
    @BindView(R.id.recentContainer) public LinearLayout recentContainer;
    @BindView(R.id.ln_favLayout) public LinearLayout favLayout;
    @BindView(R.id.input_user_name) public CustomMaterialInput inputUserName;

    public String amount;
    public String pin;
    public String requestJson;
    public String customerName;
    public String duration;
    /**
     * Built in showTransactionReview as amount plus charge minus cashback. For example, "1000",
     * "20" and "5" give 1015.0, which the bundle and success screen show as "1015.0".
     */
    public Double totalAmount;
    public String serviceCharge;
    public String cashback;
    /**
     * Set only when the reward point value is above zero. serviceCharge and cashback are likewise
     * set only when non-empty, so they keep earlier values otherwise.
     */
    public String rewardPoints;



    public AmountValidator inputHelper;

    public int providerIcon = R.drawable.ico_tech_mind;

    @Override
    public void onAllValid() {
        setProceedEnabled(true);
    }

    @Override public void onInvalid() {
        setProceedEnabled(false);
    }

    public final void setProceedEnabled(boolean enabled) {
        if (enabled)
            proceedBtn.applyEnabledStyle(true);
        else
            proceedBtn.applyEnabledStyle(false);
    }

    /**
     * Any non-empty text passes, including only spaces. The validator's state and the error text
     * are updated on both outcomes, so the button and the message stay in step.
     */
    public final boolean validateUsername() {
        int len = inputUserName.getEditText().getText().toString().length();
        if (len > 0) {
            inputUserName.setError(null);
            inputHelper.setValidity(R.id.input_user_name, true);
            return true;
        }

        inputHelper.setValidity(R.id.input_user_name, false);
        inputUserName.setError(getString(R.string.valid_username));
        return false;
    }

    /**
     * Stops if validation fails. Otherwise it sends Msisdn and Username with the session token.
     */
    @Override public void onClick(View v) {
        if (v.getId() == R.id.techmindskUserInputProceedBtn) {
            if (validateUsername()) {
                String otherInfo = inputUserName.getEditText().getText().toString();
                TechmindsUserInputPresenter techminds_user_presenter = (TechmindsUserInputPresenter) presenter;
                BillPayer.BillPayerListener interactor = techminds_user_presenter.paymentApi;
                String msisdn = ((SessionData) interactor).getMsisdn();
                String token = ((SessionData) techminds_user_presenter.paymentApi).getToken();
                JsonObject requestParams = new JsonObject();
                requestParams.addProperty("Msisdn", msisdn);
                requestParams.addProperty("Username", otherInfo);
                // fetch the bill for the username, then hand it to the presenter on the main thread
                ApiClient.createService().techmindsBill(token, requestParams)
                        .subscribeOn(Schedulers.io())
                        .flatMap(TransactionResponseParser.INSTANCE)
                        .flatMap(BillTextParser.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new TechmindsFetchingConsumer(techminds_user_presenter))
                        .subscribe(new TechmindsPaymentObserver(techminds_user_presenter, otherInfo));
            }
        }
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_techminds, viewGroup, false);
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        ButterKnife.bind(this, view);
        // RecentView is given favLayout and the FavouriteManager singleton configured below.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // FavouriteManager is a shared singleton. Setting its module and callback here makes this
        // fragment the one that receives onResult(PaymentRequestBase) for recent entries.
        FavouriteManager.getInstance().module = Module.INTERNET_TECHMINDS;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        recentStore = new ModuleHistoryStore(getContext());
        presenter = new TechmindsUserInputPresenter(this);

        inputHelper = new AmountValidator(this);
        // The button starts disabled and stays so until the validator reports the username valid.
        setProceedEnabled(false);
        inputHelper.markPending(R.id.input_user_name);
        inputUserName.getEditText().addTextChangedListener(new UsernameTextWatcher(this));

        inputUserName.setHelperAndHint("Enter Username", "Username");
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Sends the payment request record after review. The username is taken from the input at this
     * moment, while amount, requestJson, customerName and duration come from onTransactionReady.
     */
    @Override public void onResult(Bundle bundle) {
        String userName = inputUserName.getEditText().getText().toString();
        TechmindsUserInputPresenter techminds_user_presenter = (TechmindsUserInputPresenter) presenter;
        ((TechmindsUserInputFragment) techminds_user_presenter.view).setProgressVisible(true, "Loading Please Wait...");
        // The presenter keeps the amount and pin for the callbacks that follow; they go into the
        // PMNT message as its reference and remarks fields.
        techminds_user_presenter.paymentReference = amount;
        techminds_user_presenter.paymentRemarks = pin;
        BillPayer.BillPayerListener interactor = techminds_user_presenter.paymentApi;
        String msisdn = ((SessionData) interactor).getMsisdn();
        String token = ((SessionData) techminds_user_presenter.paymentApi).getToken();
        TechmindsPaymentHandler paymentHandler = (TechmindsPaymentHandler) interactor;
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("Username", userName);
        requestParams.addProperty("Msisdn", msisdn);
        requestParams.addProperty("Amount", amount);
        // The session MSISDN is used both as the payer and as the customer mobile number.
        requestParams.addProperty("Customer_Mobile_No", msisdn);
        requestParams.addProperty("Request_Json", requestJson);
        requestParams.addProperty("Customer_Name", customerName);
        requestParams.addProperty("Duration", duration);
        ApiClient.createService().insertTechMindRequest(token, requestParams)
                .enqueue(new ApiCallback<>(new TechmindsStatusCallback(paymentHandler, requestParams)));
    }

    /**
     * Called when a recent entry is picked. The request must be an InternetPaymentRequest. Setting
     * the text also fires UsernameTextWatcher, as a typed change would.
     */
    @Override public void onResult(PaymentRequestBase abstractPaymentRequestModel) {
        InternetPaymentRequest internetPaymentRequest = (InternetPaymentRequest) abstractPaymentRequestModel;
        inputUserName.getEditText().setText(internetPaymentRequest.getUsername());
    }

    @Override public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override public void showError(String message) {
        showMessageInSnackbar(message);
    }

    /**
     * Only clears the presenter's viewAttached flag. Full detaching happens in onResume.
     */
    @Override public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override public void onStart() {
        super.onStart();
        proceedBtn.setOnClickListener(this);
    }

    @Override public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    /**
     * A null cashBackInfo counts as a failed verification: it is tracked as such and shown as an
     * error, with a default message when errorMessage is null.
     */
    public void showTransactionReview(CashBackInfo cashBackInfo, String errorMessage) {
        if (cashBackInfo == null) {
            InternetEvent.getInstance().trackInternetVerified(false, errorMessage);
            showErrorScreen(errorMessage == null ? "Something went wrong" : errorMessage, null);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.MODULE.toString(), AnalyticsValue.DMAT.toString());
        ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();

        infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount"
                , "Rs " + amount
                , false
                , false
        ));


        // amount must be a numeric string. A null or non-numeric value throws here.
        totalAmount = Double.parseDouble(amount);

        // An empty or null charge adds no row and leaves the total unchanged.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Service Charge"
                    , cashBackInfo.charge
                    , false
                    , false
            ));
            totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
            serviceCharge = cashBackInfo.charge;
        }

        if (cashBackInfo.cashback != null &&  !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback"
                    , cashBackInfo.cashback
                    , false
                    , true
            );
            // The index field carries a color resource for the cashback row, which is also flagged
            // true in its fourth argument.
            item.index = R.color.cashback_color;
            infoItemViewModels.add(item);
            totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
            cashback = cashBackInfo.cashback;
        }


        // rewardPoint must be an integer string or Integer.valueOf throws. "0" and negative values
        // add nothing.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            bundle.putString(AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        bundle.putString(AnalyticsKey.PROVIDER_NAME.toString(), "TechMinds");
        bundle.putInt(AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        bundle.putBoolean(AnalyticsKey.IS_URL_ICON.toString(), false);

        bundle.putString(AnalyticsKey.NUMBER.toString(), inputUserName.getEditText().getText().toString());
        bundle.putString(AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        // MODULE was first set to DMAT. This later put replaces it, so RALRIREL is the value the
        // review receives.
        bundle.putString(AnalyticsKey.MODULE.toString(), AnalyticsValue.RALRIREL.toString());

        bundle.putString(AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
        bundle.putString(AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        TransactionReviewFragmentV2InfoViewModel model =
                new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", infoItemViewModels);
        // This fragment is passed as the review's callback, so the review's result returns to
        // onResult(Bundle).
        listener.openTransactionReview(model, bundle, this);
        InternetEvent.getInstance().trackInternetVerified(true, "");
    }

    /**
     * On success billLink is the bill content, and on failure it carries the error text for the
     * snackbar and tracking. A success with a null or empty bill is tracked, but no confirmation
     * screen opens.
     */
    public void handleBillFetch(String billLink, boolean isSuccess) {
        InternetEvent.InternetProvider provider = InternetEvent.InternetProvider.TECHMINDS;
        if (isSuccess) {
            InternetEvent.instance = null; // reset instance
            InternetEvent.getInstance().trackInternetInitiatedSimple(
                    inputUserName.getEditText().getText().toString(), true, "", provider);

            if (billLink != null && !(billLink.length() <= 0)) {
                TechmindsConfirmationFragment fragment = new TechmindsConfirmationFragment();
                Bundle bundle = new Bundle();
                // TechmindsConfirmationFragment.onViewCreated reads its inputs under these two
                // keys.
                bundle.putString("keyWorldLinkBill", billLink);
                bundle.putString("billUserName", inputUserName.getEditText().getText().toString());
                fragment.setArguments(bundle);
                addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_techminds));
            }
        } else {
            showMessageInSnackbar(billLink);
            InternetEvent.instance = null; // reset instance
            InternetEvent.getInstance().trackInternetInitiatedSimple(
                    inputUserName.getEditText().getText().toString(), false, billLink, provider);
        }
    }

    /**
     * Does nothing when no pending arguments are waiting. Otherwise it overwrites the shared
     * fields before building the PMNT request, so later steps see the values just confirmed.
     */
    @Override public void onTransactionReady() {
        Bundle bundle = consumePendingArguments();
        if (bundle != null){
            // The pin arrives through the pending title rather than through the bundle.
            this.pin = consumePendingTitle();
            this.amount = bundle.getString("keyTechMindsAmount");
            this.requestJson = bundle.getString("keyTechMindsRequestJson");
            this.customerName = bundle.getString("keyTechMindsCustomerName");
            this.duration = bundle.getString("keyTechMindsDurations");
            String pin = this.pin;
            String amount = this.amount;
            TechmindsUserInputPresenter techminds_user_presenter = (TechmindsUserInputPresenter) presenter;
            TechmindsUserInputFragment userInputFragment = (TechmindsUserInputFragment) techminds_user_presenter.view;
            userInputFragment.setProgressVisible(true, "Loading please wait");
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("MSISDN", ((SessionData) techminds_user_presenter.paymentApi).getMsisdn());
            requestParams.addProperty("Pin", pin);

            requestParams.addProperty("DestinationCode", "TECHMIND");
            requestParams.addProperty("Keyword", "PMNT");
            requestParams.addProperty("Amount", amount);
            requestParams.addProperty("Product", "TECHMIND");
            // ReferenceId is always sent empty, and DestinationCode and Product are both fixed to
            // TECHMIND.
            requestParams.addProperty("ReferenceId", "");

            BillPayer.BillPayerListener interactor = techminds_user_presenter.paymentApi;
            String token = ((SessionData) interactor).getToken();
            TechmindsPaymentHandler paymentHandler = (TechmindsPaymentHandler) interactor;
            // TechmindsReceiptCallback gets the handler and params, as the status callback does in
            // onResult(Bundle).
            ApiClient.createService().getConfirmResponse(token, requestParams)
                    .enqueue(new ApiCallback<>(new TechmindsReceiptCallback(paymentHandler, requestParams)));
        }
    }

    /**
     * A non-null response means success and opens the success screen with its transaction id.
     * Otherwise the error screen shows error.
     */
    public void handlePaymentResult(TransactionResponse transactionResponse, String error) {

        if (transactionResponse != null) {
            showSuccessScreen(transactionResponse.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    /**
     * Follows the same rule as handlePaymentResult, but for a CommissionResponse.
     */
    public void handleTransferResult(CommissionResponse cashBackInfo, String error) {

        if (cashBackInfo != null) {
            showSuccessScreen(cashBackInfo.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    /**
     * Saves the amount and username as a recent entry under INTERNET_TECHMINDS before tracking and
     * showing success.
     */
    public final void showSuccessScreen(String transactionId) {
        InternetPaymentRequest recentRequest = new InternetPaymentRequest();
        recentRequest.setAmount(amount);
        recentRequest.setUsername(inputUserName.getEditText().getText().toString());
        recentStore.saveHistory(Module.INTERNET_TECHMINDS, recentRequest);
        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");
        // The total shown is the one computed in showTransactionReview, not the raw amount.
        TransactionSuccessModel transactionSuccessModel = new TransactionSuccessModel("TechMinds", "", providerIcon, transactionId, String.valueOf(totalAmount));
        ArrayList<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", transactionId));
        fieldModels.add(new FieldModel("Username", inputUserName.getEditText().getText().toString()));
        fieldModels.add(new FieldModel("Customer Name", customerName));
        fieldModels.add(new FieldModel("Plan", duration));
        fieldModels.add(new FieldModel("Amount", "Rs. " + amount));

        // A charge, cashback or reward row is skipped when its value is null, empty or exactly
        // "0". A value such as "0.00" is still shown.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty())
            fieldModels.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));

        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty())
            fieldModels.add(new FieldModel("Cashback", "Rs. " + cashback));

        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
            fieldModels.add(new FieldModel("Reward Points", rewardPoints + " pts"));


        listener.showTransactionSuccess(transactionSuccessModel, fieldModels);
    }
}
