/*
 * Drives a Norvolor internet payment across several callbacks on one fragment instance. A proceed
 * tap validates both text fields and starts a bill lookup whose outcome arrives in onBillResult,
 * which opens the confirmation fragment with the bill text. onTransactionReady then copies the
 * pending arguments into the fragment's string fields. onTransactionInfoReceived reads those
 * fields to build the review, and onResult(Bundle) reads them to build the payment request, so
 * onTransactionReady has to run before both. showTransactionSuccess reads the same fields and the
 * charge values saved during review to store a history entry and list the receipt lines.
 */
package com.velvivan.brividex.Views.Fragments.Internet.Norvolor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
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

import app.ui.util.FeatureHelper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.NorvolorCallback;
import app.payment.callbacks.ApprovalSession;
import app.payment.callbacks.NorvolorDebugCallback;
import app.base.BasePresenter;
import app.base.view.NorvolorPaymentView;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.BillResponseParser;
import app.presenter.payment.BillParseMapper;
import app.presenter.payment.NorvolorPaymentObserver;
import app.presenter.payment.NorvolorLoadingConsumer;
import app.presenter.payment.NorvolorPresenter;
import app.model.charges.CashBackInfo;
import app.analytics2.InternetEvent;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.main.core.view.fragment.internet.websurfer.CustomerIdTextWatcher;
import app.main.core.view.fragment.internet.websurfer.UserNameTextWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

/**
 * Screen for entering a Norvolor customer ID and username. It looks the bill up, and once the
 * confirmation step hands back arguments it fetches charges and shows the review. The payment is
 * sent when the review reports back through onResult(Bundle).
 */
public class NorvolorUserInputFragment extends TransactionBaseFragment
        implements View.OnClickListener, AmountValidator.Listener, NorvolorPaymentView, FavouriteManager.OptionListener,
        TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    /**
     * Bound in onViewCreated. Its enabled style follows the validator callbacks onAllValid and
     * onInvalid, and it starts disabled.
     */
    @BindView(R.id.websurferkUserInputProceedBtn)
    public CustomFloatingButton proceedBtn;
    /**
     * Tracks validity by view id. Both input ids are marked pending in initializeViews and updated
     * by validateCustomerId and validateUserName.
     */
    public AmountValidator inputValidator;
    /**
     * Created in initializeViews. The code casts it to both NorvolorPresenter and BasePresenter,
     * so it must be a NorvolorPresenter for every cast here to succeed.
     */
    public NorvolorPaymentView.Presenter presenter;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    /**
     * Built in code rather than bound, and added to recentContainer in initializeViews.
     */
    public RecentView recentView;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    /**
     * Receives one InternetPaymentRequest entry per successful payment in showTransactionSuccess.
     */
    public ModuleHistoryStore historyStore;
    @BindView(R.id.input_customer_id)
    public CustomMaterialInput inputCustomerId;
    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;

    /**
     * Set in onTransactionInfoReceived as amount plus service charge minus cashback, then shown on
     * the success screen through String.valueOf.
     */
    public Double totalAmount;
    /**
     * Holds the consumePendingTitle value, not a bundle entry. It is sent as "Pin" in the charges
     * request and stored as the presenter's serviceRef before payment.
     */
    public String mobileNumber;
    /**
     * This field and the next five are filled from the pending bundle in onTransactionReady and
     * stay null until then. onResult(Bundle) sends all of them in the payment request.
     */
    public String referenceId;
    public String billResponse;
    public String amount;
    public String plan;
    /**
     * Comes from the bundle and is sent as CustomerName, separate from the Username value read
     * from inputUserName.
     */
    public String username;
    public String requestType;

    /**
     * These three are set in onTransactionInfoReceived only when the charge info carries them.
     * showTransactionSuccess reads them to decide which receipt lines to add.
     */
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;

    /**
     * Shared by the review bundle and the success model, so both screens show the same logo.
     */
    public int providerIcon = R.drawable.webserfer_logo;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onTransactionReady() {

        // When there is no pending bundle the method does nothing: no fields change and no request
        // is sent.
        Bundle bundle = consumePendingArguments();
        if (bundle != null) {
            // Read only after a bundle is found, so the title and the arguments are taken
            // together.
            mobileNumber = consumePendingTitle();
            referenceId = bundle.getString("keyWorldLinkReferenceId");
            amount = bundle.getString("keyWorldLinkAmount");
            billResponse = bundle.getString("worldLinkBillResponse");
            plan = bundle.getString("norvolorPlan");
            requestType = bundle.getString("requestType");
            username = bundle.getString("username");

            // Ask for the charges, cashback and rewards of this payment before the review screen
            NorvolorPresenter norvolorPresenter = (NorvolorPresenter) presenter;
            ((NorvolorUserInputFragment) norvolorPresenter.view).setProgressVisible(true, "Loading please wait");
            // Charges request for this payment. Its amount is the string from the bundle, and the
            // MSISDN comes from the session.
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", ((SessionData) norvolorPresenter.paymentCallback).getMsisdn());
            request.addProperty("Pin", mobileNumber);
            request.addProperty("DestinationCode", "WEBSURDIR");
            // The keyword string is sent exactly as written, trailing space included.
            request.addProperty("Keyword", "PMNT ");
            request.addProperty("Amount", amount);
            request.addProperty("Product", "NORVOLOR");
            // Sent empty here. The stored referenceId is only sent later, as PaymentCode in the
            // payment request.
            request.addProperty("ReferenceId", "");
            String token = ((SessionData) norvolorPresenter.paymentCallback).getToken();
            // paymentCallback is cast to both SessionData and ApprovalSession, so it must
            // implement both types.
            ApprovalSession interactor = (ApprovalSession) norvolorPresenter.paymentCallback;
            // The call is asynchronous. Its response goes to NorvolorCallback, which is built with
            // the same interactor and request object.
            ApiClient.createService().getConfirmResponse(token, request)
                    .enqueue(new ApiCallback<>(new NorvolorCallback(interactor, request)));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding has to come before initializeViews, which reads favLayout, recentContainer and
        // both inputs; unbound, they would be null.
        ButterKnife.bind(this, view);
        initializeViews();
    }

    private void initializeViews() {
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is one shared instance, so module, options and callback must be set
        // again each time this view is built. Otherwise another module's settings would apply
        // here.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_NORVOLOR;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        // This fragment is the OptionListener, and its onResult(PaymentRequestBase) fills both
        // inputs from a chosen entry.
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        historyStore = new ModuleHistoryStore(getContext());

        // Created here, before onResume first calls resume on it.
        presenter = new NorvolorPresenter(this);
        inputValidator = new AmountValidator(this);

        // The button starts disabled and is enabled only through onAllValid.
        applyEnabledStyleOnInit();
        // Both fields are registered as pending with the validator before any input arrives.
        inputValidator.markPending(R.id.input_customer_id);
        inputValidator.markPending(R.id.input_user_name);

        inputCustomerId.getEditText().addTextChangedListener(new CustomerIdTextWatcher(this));
        inputUserName.getEditText().addTextChangedListener(new UserNameTextWatcher(this));

        inputCustomerId.setHelperAndHint("Enter Customer ID", "Customer Id");
        // IME_ACTION_NEXT on the customer ID moves focus onward, and IME_ACTION_DONE on the
        // username ends entry.
        inputCustomerId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        inputUserName.setHelperAndHint("Enter Username", "Username");
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);

    }

    private void applyEnabledStyleOnInit() {
        setProceedEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_norvolor_user_input, container, false);
    }

    /*
     * ************************************************************************************************
     * CLICK TRIGGERS
     * ************************************************************************************************
     */

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.websurferkUserInputProceedBtn) {
            // The && short-circuits, so the username is validated, and its error shown, only after
            // the customer ID passes.
            if (validateCustomerId()
                    && validateUserName()) {
                // Both values are trimmed before sending. The validators also trim, so
                // whitespace-only input never reaches the request.
                String customerId = inputCustomerId.getEditText().getText().toString().trim();
                String userName = inputUserName.getEditText().getText().toString().trim();
                // The lookup result is handled by NorvolorPaymentObserver, which receives the
                // presenter and the same trimmed values.
                NorvolorPresenter norvolorPresenter = (NorvolorPresenter) presenter;
                String msisdn = ((SessionData) norvolorPresenter.paymentCallback).getMsisdn();
                String token = ((SessionData) norvolorPresenter.paymentCallback).getToken();
                JsonObject request = new JsonObject();
                request.addProperty("Msisdn", msisdn);
                request.addProperty("CustomerId", customerId);
                request.addProperty("Username", userName);
                // Look the bill up off the main thread and deliver the result on it
                ApiClient.createService().norvolorBill(token, request)
                        .subscribeOn(Schedulers.io())
                        .flatMap(BillResponseParser.INSTANCE)
                        .flatMap(BillParseMapper.INSTANCE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new NorvolorLoadingConsumer(norvolorPresenter))
                        .subscribe(new NorvolorPaymentObserver(norvolorPresenter, customerId, userName));
            }
        }
    }

    /**
     * The click listener is attached in onStart and removed in onStop, so proceed taps reach onClick only
     * between those calls.
     */
    @Override
    public void onStart() {
        super.onStart();
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onPause() {
        // An inactive presenter is switched back on by resume() in onResume.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onInvalid() {
        Log.d("hello", "onAllWidgetValidationSuccess: ");
        setProceedEnabled(false);
    }

    @Override
    public void onAllValid() {
        setProceedEnabled(true);
    }

    public final void setProceedEnabled(boolean enabled) {
        if (enabled)
            proceedBtn.applyEnabledStyle(true);
        else
            proceedBtn.applyEnabledStyle(false);
    }

    /**
     * A null cashBackInfo means verification failed: it is tracked as unverified and the error
     * screen shows the message, or a default text when the message is null. The method expects
     * amount to hold a numeric string, because Double.parseDouble throws on null or non-numeric
     * text.
     */
    public void onTransactionInfoReceived(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo == null) {
            InternetEvent.getInstance().trackInternetVerified(false, message);
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();
        // MODULE is put again further down with RALRIREL. Bundle keeps the last value for a key,
        // so the review receives RALRIREL, not DMAT.
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
        infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));

        // Worked example: amount "500", charge "10" and cashback "5" give 500 + 10 − 5 = 505.0.
        totalAmount = Double.parseDouble(amount);

        // An empty or null charge adds no review line and leaves totalAmount and serviceCharge
        // unchanged.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Service Charge",
                    cashBackInfo.charge, false, false));
            totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
            serviceCharge = cashBackInfo.charge;
        }
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashBack = new TransactionReviewInfoItemViewModel("Cashback",
                    cashBackInfo.cashback, false, true);
            // The cashback item keeps its flag set to true and carries a colour resource in its
            // index field, unlike the other items.
            cashBack.index = R.color.cashback_color;
            infoItemViewModels.add(cashBack);
            totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
            cashback = cashBackInfo.cashback;
        }
        // Integer.valueOf throws NumberFormatException on non-integer text. Zero or negative
        // points skip the reward entries.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Norvolor");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);

        // The raw field text is sent here, not trimmed, unlike the lookup request.
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputCustomerId.getEditText().getText().toString());

        bundle.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.RALRIREL.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");

        // getContext must be non-null here, that is, the fragment must still be attached.
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel(
                "Review your Transaction", "PAY", infoItemViewModels
        );
        // This fragment is passed as the callback for the opened review.
        listener.openTransactionReview(infoViewModel, bundle, this);

        // Success is tracked only after the review has been requested.
        InternetEvent.getInstance().trackInternetVerified(true, "");
    }

    @Override
    public void onResult(Bundle bundle) {
        // Both inputs are read again at payment time without trimming, so edits made after the
        // lookup reach this request.
        String userName = inputUserName.getEditText().getText().toString();
        String customerId = inputCustomerId.getEditText().getText().toString();
        NorvolorPresenter norvolorPresenter = (NorvolorPresenter) presenter;
        ((NorvolorUserInputFragment) norvolorPresenter.view).setProgressVisible(true, "Loading Please Wait...");
        // Amount and the stored title value are put on the presenter before the payment request is
        // sent; the PMNT message carries them as its customer and service reference fields.
        norvolorPresenter.customerId = amount;
        norvolorPresenter.serviceRef = mobileNumber;
        // Session values come through the same presenter casts as in the other requests.
        String msisdn = ((SessionData) norvolorPresenter.paymentCallback).getMsisdn();
        String token = ((SessionData) norvolorPresenter.paymentCallback).getToken();
        ApprovalSession interactor = (ApprovalSession) norvolorPresenter.paymentCallback;
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", msisdn);
        request.addProperty("Username", userName);
        // referenceId, billResponse, plan and requestType are the values stored from the pending
        // bundle. They are null if onTransactionReady found no bundle.
        request.addProperty("PaymentCode", referenceId);
        request.addProperty("Amount", amount);
        request.addProperty("Json", billResponse);
        request.addProperty("CustomerId", customerId);
        request.addProperty("Plan", plan);
        // The bundle's username goes out as CustomerName, while Username above is the typed field.
        request.addProperty("CustomerName", username);
        request.addProperty("Request", requestType);
        // Asynchronous: the reply goes to NorvolorDebugCallback, built with the interactor and
        // this request.
        ApiClient.createService().insertNorvolorRequest(token, request)
                .enqueue(new ApiCallback<>(new NorvolorDebugCallback(interactor, request)));
    }

    @Override
    public void showMessage(String message) {
        // getActivity must be non-null, so the fragment must still be attached.
        String tryagain = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, tryagain);
    }

    @Override
    public void showMessageInSnackbar(String message) {
        super.showMessageInSnackbar(message);
    }

    public final void showTransactionSuccess(String transactionId) {
        // The history entry records the current field text and the stored amount, so the recent
        // list can later refill both inputs.
        InternetPaymentRequest request = new InternetPaymentRequest();
        request.setAmount(amount);
        request.setCustomerID(inputCustomerId.getEditText().getText().toString());
        request.setUsername(inputUserName.getEditText().getText().toString());

        historyStore.saveHistory(TransactionConstants.Module.INTERNET_NORVOLOR, request);
        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");
        // totalAmount goes in as String.valueOf, so 505.0 becomes "505.0".
        TransactionSuccessModel transactionSuccessModel = new TransactionSuccessModel("Norvolor", "",
                providerIcon, transactionId, String.valueOf(totalAmount));

        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", transactionId));
        fields.add(new FieldModel("Username", inputCustomerId.getEditText().getText().toString().trim()));
        fields.add(new FieldModel("Amount", "Rs. " + amount));
        // Only the exact string "0" is filtered out. "0.0" would still add a line, and a null
        // charge adds none.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fields.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty())
            fields.add(new FieldModel("Cashback",
                    "Rs. " + cashback));
        // Reward points show with a " pts" suffix, for example "20 pts".
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
            fields.add(new FieldModel("Reward Points", rewardPoints + " pts"));

        listener.showTransactionSuccess(transactionSuccessModel, fields);
    }

    public void onPaymentFailure(TransactionResponse transactionResponse, String message) {
        showMessage(message);
    }

    /**
     * A valid customer with a null or empty bill does nothing: no screen, no message and no
     * tracking.
     */
    public void onBillResult(String billResult, boolean isValidCustomer) {
        if (isValidCustomer) {
            if (billResult != null && billResult.length() > 0) {
                InternetEvent.getInstance();
                InternetEvent.getInstance().trackInternetInitiated(inputUserName.getEditText().getText().toString(), null, inputCustomerId.getEditText().getText().toString(), true, "", InternetEvent.InternetProvider.NORVOLOR);
                NorvolorConfirmationFragment fragment = new NorvolorConfirmationFragment();
                Bundle bundle = new Bundle();
                // The bill text goes under "keyWorldLinkBill" and the customer ID under
                // "billUserName" for the confirmation fragment.
                bundle.putString("keyWorldLinkBill", billResult);
                bundle.putString("billUserName", inputCustomerId.getEditText().getText().toString());
                fragment.setArguments(bundle);
                // The confirmation fragment is added with the title mapped to this screen's
                // layout.
                addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_norvolor_user_input));
            }
        } else {
            // For an invalid customer, billResult is the text shown in the snackbar and sent as
            // the tracking reason.
            showMessageInSnackbar(billResult);
            InternetEvent.getInstance();
            InternetEvent.getInstance().trackInternetInitiated(inputUserName.getEditText().getText().toString(), null, inputCustomerId.getEditText().getText().toString(), false, billResult, InternetEvent.InternetProvider.NORVOLOR);
        }
    }

    public void onBillFailure(CommissionResponse commissionResponse, String message) {
        showMessage(message);
    }

    @Override
    public void onResult(PaymentRequestBase favouriteObject) {
        // The cast requires the chosen entry to be an InternetPaymentRequest; any other subtype
        // throws ClassCastException.
        InternetPaymentRequest internetPaymentRequest = (InternetPaymentRequest) favouriteObject;
        inputCustomerId.getEditText().setText(internetPaymentRequest.getCustomerID());
        inputUserName.getEditText().setText(internetPaymentRequest.getUsername());
    }

    public final boolean validateCustomerId() {
        // Whitespace-only text counts as empty. Passing clears the error and marks the id valid;
        // failing marks it invalid and shows an error.
        if (inputCustomerId.getEditText().getText().toString().trim().length() > 0) {
            inputCustomerId.setError(null);
            inputValidator.setValidity(R.id.input_customer_id, true);
            return true;
        } else {
            inputValidator.setValidity(R.id.input_customer_id, false);
            inputCustomerId.setError("Enter customer id");
            return false;
        }
    }

    public final boolean validateUserName() {
        // Same rule as validateCustomerId, but the error text comes from a string resource.
        if (inputUserName.getEditText().getText().toString().trim().length() > 0) {
            inputUserName.setError(null);
            inputValidator.setValidity(R.id.input_user_name, true);
            return true;
        } else {
            inputValidator.setValidity(R.id.input_user_name, false);
            inputUserName.setError(getString(R.string.valid_username));
            return false;
        }
    }
}
