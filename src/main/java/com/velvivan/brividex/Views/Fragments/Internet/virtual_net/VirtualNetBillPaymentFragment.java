/*
 * Runs the Virtual Net payment flow from input to receipt. onViewCreated binds the views, sets up
 * the recent and favourites list, builds the validator and attaches text watchers that drive the
 * proceed button. A valid proceed click opens the completion screen, after which
 * onTransactionReady asks for the service charge and showTransactionReview turns the reply into
 * review rows and a total. A confirmed review sends the payment, and either payment reply handler
 * leads to the success receipt or the error screen. The amount, charge, cashback, reward points
 * and total are kept in fields so that later steps can read what earlier steps worked out.
 */
package com.velvivan.brividex.Views.Fragments.Internet.virtual_net;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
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

import app.util.AppUtils;
import app.model.charges.CashBackInfo;
import app.analytics2.InternetEvent;
import app.core.SessionData;
import app.payment.callbacks3.VirtualNetBillPaymentCallback;
import app.payment.callbacks3.VirtualNetPaymentHandler;
import app.payment.callbacks3.VirtualNetReceiptCallback;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.contract.recharge.RechargeOffer;
import app.model.api.bill.BillItem;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.bills.payment.internet.VirtualNetBillPaymentPresenter;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.brividex.core.ui.fragments.internet.watchers.AmountWatcher;
import app.brividex.core.ui.fragments.internet.watchers.UserNameWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Virtual Net bill payment screen. The user enters a username and amount, a service charge lookup
 * feeds the review screen, and a confirmed review sends the payment. presenter, validator,
 * preferences and historyStore are created in onViewCreated, so every method that uses them
 * relies on that having run.
 */
public class VirtualNetBillPaymentFragment extends TransactionBaseFragment implements View.OnClickListener,
        AmountValidator.Listener, RechargeOffer, FavouriteManager.OptionListener,
        TransactionReviewFragmentV2.OnPinRequestListener,
        NewTransactionReviewFragment.ResultCallback {

    /**
     * Gets its click listener in onStart and loses it in onStop; its enabled look follows the
     * validator through onAllValid and onInvalid.
     */
    @BindView(R.id.internetFragmentProceedBtn)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_remarks)
    public CustomMaterialInput inputRemarks;
    public String remarksText = "";
    /**
     * Tracks validity of the username and amount fields by their view ids and reports the combined
     * result back through onAllValid and onInvalid.
     */
    public AmountValidator validator;
    /**
     * Declared as the interface type, but other methods cast it to VirtualNetBillPaymentPresenter
     * or BasePresenter, so it must hold that concrete presenter.
     */
    public RechargeOffer.RechargeOfferListener presenter;
    public ModuleHistoryStore historyStore;
    public RecentView recentView;
    public int providerIcon = R.drawable.ico_virtual_network;
    /**
     * Filled during the charge lookup and review, then read by the payment request and the success
     * receipt, so they carry values across those steps.
     */
    public String customerName,serviceCharge,cashback,rewardPoints;
    public String msisdn,amount;
    /**
     * Amount plus service charge minus cashback, worked out in showTransactionReview; for example
     * 500 with charge 10 and cashback 5 gives 505.0.
     */
    public Double totalAmount;
    public SharedPreferences preferences;

    /**
     * Uses the pending title as the MSISDN and reads the amount and the stored customer name,
     * which falls back to "" when absent. It then shows progress and requests the service charge.
     * The reply goes to VirtualNetReceiptCallback together with the same params.
     */
    @Override
    public void onTransactionReady() {
        msisdn = consumePendingTitle();
        amount = AppUtils.getInputText(inputAmount);
        customerName = preferences.getString("userFullName", "");
        VirtualNetBillPaymentPresenter paymentPresenter = (VirtualNetBillPaymentPresenter) presenter;
        ((VirtualNetBillPaymentFragment) paymentPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject params = new JsonObject();
        AppUtils.putSessionProperties((SessionData) paymentPresenter.paymentApi, params, "MSISDN", msisdn, "Pin");
        AppUtils.putTwoProperties(params, "VIRNET", "DestinationCode", "PMNT ", "Keyword");
        AppUtils.putTwoProperties(params, amount, "Amount", "VIRNET", "Product");
        params.addProperty("ReferenceId", "");
        BillItem.BillItemListener interactor = paymentPresenter.paymentApi;
        String token = ((SessionData) interactor).getToken();
        VirtualNetPaymentHandler handler = (VirtualNetPaymentHandler) interactor;
        // The same params object goes to the callback, so the reply handler can see the request it
        // answers.
        ApiClient.createService().getConfirmResponse(token, params).enqueue(new ApiCallback<>(new VirtualNetReceiptCallback(handler, params)));
    }

    @Override
    public void showProgress(boolean proceed, String msg) {
        setProgressVisible(proceed, msg);
    }

    /**
     * A null cashBackInfo means the charge lookup failed, and dmatData then holds the error text,
     * with a generic message used when it is null.
     */
    public void showTransactionReview(CashBackInfo cashBackInfo, String dmatData) {
        if (cashBackInfo == null) {
            InternetEvent.getInstance().trackInternetVerified(false, dmatData);
            showErrorScreen(dmatData == null ? "Something went wrong" : dmatData, null);
        } else {
            // Re-reads the field so the review and the later payment use the amount currently
            // shown.
            amount = AppUtils.getInputText(inputAmount);
            Bundle bundle = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> berateItems = AppUtils.putValueAndNewList(TransactionConstants.AnalyticsValue.DMAT, bundle, TransactionConstants.AnalyticsKey.MODULE.toString());

            berateItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.appendFormattedAmount(amount, AppUtils.newStringBuilder("Rs ")), false, false));

            // parseDouble throws NumberFormatException on non-numeric text, so this relies on
            // validateAmount having passed before proceed.
            totalAmount = Double.parseDouble(amount);

            // The charge row and its addition apply only to non-empty text; for example amount 500
            // and charge "10" make the total 510.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                berateItems.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                totalAmount = AppUtils.addParsedDouble(cashBackInfo.charge, totalAmount);
                serviceCharge = cashBackInfo.charge;
            }
            // The cashback row is the only one passed true as the last flag and gets the cashback
            // colour; cashback "5" takes 510 down to 505.
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                transactionReviewInfoItemViewModel.index = R.color.cashback_color;
                berateItems.add(transactionReviewInfoItemViewModel);
                totalAmount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, totalAmount);
                cashback = cashBackInfo.cashback;
            }
            // Integer.valueOf throws NumberFormatException on text like "2.5"; reward details
            // enter the bundle only for a positive point count.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints=cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Virtual Net");
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            AppUtils.putInputText(inputUserName, bundle, TransactionConstants.AnalyticsKey.NUMBER.toString());
            bundle.putString(AppUtils.putDoubleAndGetKeyString(totalAmount, bundle, TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), TransactionConstants.AnalyticsKey.MODULE), TransactionConstants.AnalyticsValue.RALRIREL.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getActivity().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel reviewFragmentV2InfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", berateItems);
            // Passing this as the callback is what lets a confirmed review come back to
            // onResult(Bundle).
            listener.openTransactionReview(reviewFragmentV2InfoViewModel, bundle, this);
            InternetEvent.getInstance().trackInternetVerified(true, "");
        }
    }

    /**
     * Non-null response means success and its transaction id drives the receipt; otherwise
     * errorMessage goes to the error screen.
     */
    public void handlePaymentResponse(CommissionResponse t, String errorMessage) {
        if (t != null) {
            showSuccessScreen(t.getTransactionId());
        } else {
            showErrorScreen(errorMessage, null);
        }
    }

    /**
     * Same handling as handlePaymentResponse, for replies parsed as TransactionResponse.
     */
    public void handlePaymentResponseAlt(TransactionResponse t, String errorMessage) {
        if (t != null) {
            showSuccessScreen(t.getTransactionId());
        } else {
            showErrorScreen(errorMessage, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fields are bound afterwards in
        // onViewCreated.
        View v = inflater.inflate(R.layout.fragment_virtual_net, container, false);
        return v;
    }

    /**
     * Both branches pass the flag straight through to applyEnabledStyle.
     */
    public final void setProceedEnabled(boolean enabled) {
        if (enabled) {
            proceedBtn.applyEnabledStyle(true);
        } else {
            proceedBtn.applyEnabledStyle(false);
        }
    }

    @Override
    public void onResult(PaymentRequestBase request) {
        // Called when a recent or favourite entry is picked; the cast throws ClassCastException
        // for any other request type.
        InternetPaymentRequest inetReq = (InternetPaymentRequest) request;
        // Setting text fires the watchers added in onViewCreated, just as typing would.
        inputUserName.getEditText().setText(inetReq.getCustomerID());
        inputAmount.getEditText().setText(inetReq.getAmount());
    }

    @Override
    public void onAllValid() {
        setProceedEnabled(true);
    }

    @Override
    public void onInvalid() {
        setProceedEnabled(false);
    }

    /**
     * Messages from here take over the screen as an error page, while showError below only shows a
     * snackbar.
     */
    @Override
    public void showMessage(String msg) {
        showErrorScreen(msg, null);
    }

    @Override
    public void showError(String msg) {
        showMessageInSnackbar(msg);
    }

    @Override
    public void onClick(View view) {
        // Only the proceed button is handled; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.internetFragmentProceedBtn:
                // With &&, a failing username skips validateAmount, so the amount error appears
                // only once the username passes.
                if (validateUserName() && validateAmount()) {
                    InternetEvent.instance = null;
                    InternetEvent.getInstance().trackInternetInitiated(AppUtils.getInputText(inputUserName), AppUtils.getInputText(inputAmount), "", true, "",   InternetEvent.InternetProvider.VIRTUAL_NET);
                    listener.openCompletionScreen(null);
                }
                break;
        }
    }

    public final boolean validateUserName() {
        // Any length above zero counts as valid; there is no format check on the username.
        if (AppUtils.getInputLength(inputUserName) > 0) {
            inputUserName.setError(null);
            validator.setValidity(R.id.input_user_name, true);
            return true;
        }
        // Marking the field invalid in the validator keeps the proceed button in step with the
        // error text.
        validator.setValidity(R.id.input_user_name, false);
        inputUserName.setError(getString(R.string.valid_username));
        return false;
    }

    public final void showSuccessScreen(String tranId) {
        InternetPaymentRequest inetReq = new InternetPaymentRequest();
        inetReq.setAmount(inputAmount.getEditText().getText().toString());
        AppUtils.setCustomerIdFromInput(inputUserName, inetReq);
        // History is saved before the receipt is built, so this entry appears in the recent list
        // shown on this screen.
        historyStore.saveHistory(TransactionConstants.Module.INTERNET_VIRTUAL_NET, inetReq);
        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");
        // totalAmount is shown with String.valueOf, so 505 appears as "505.0".
        TransactionSuccessModel model = new TransactionSuccessModel("Virtual Net", "", providerIcon, tranId, String.valueOf(totalAmount));
        ArrayList<FieldModel> records = new ArrayList<>();
        records.add(new FieldModel("TranId", tranId));
        records.add(new FieldModel("Username", AppUtils.getTrimmedInputText(inputUserName)));

        // Remarks are optional and get a receipt row only when the field has text.
        if (!AppUtils.isInputEmpty(inputRemarks)) {
            records.add(new FieldModel("Remarks", AppUtils.getTrimmedInputText(inputRemarks)));
        }

        records.add(new FieldModel("Amount", AppUtils.newStringBuilder("Rs. ").append(amount).toString()));

        // Optional rows are skipped for null, "0" or empty values; serviceCharge "10" gives "Rs.
        // 10", while "0" gives no row.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            records.add(new FieldModel("Service Charge", AppUtils.newStringBuilder("Rs. ").append(serviceCharge).toString()));
        }

        if (cashback!= null && !cashback.equals("0") && !cashback.isEmpty()) {
            records.add(new FieldModel("Cashback", AppUtils.newStringBuilder("Rs. ").append(cashback).toString()));
        }
        if (rewardPoints!= null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            // Reward points read as a count, for example "25" becomes "25 pts".
            records.add(new FieldModel("Reward Points", AppUtils.appendTwoStrings(new StringBuilder(), rewardPoints, " pts")));
        }


        listener.showTransactionSuccess(model, records);
    }

    public final boolean validateAmount() {
        String inputAmountString = AppUtils.getTrimmedInputText(inputAmount);
        // A null result means the validator rejected the text, and its errorMessage is then shown
        // under the field; the validator was built with the bounds 40000.0 and 100.0.
        String parsedAmount = validator.parseAmount(inputAmountString);
        if (parsedAmount != null) {
            parsedAmount.trim();
            inputAmount.setError(null);
            validator.setValidity(R.id.input_amount, true);
            return true;
        }
        validator.setValidity(R.id.input_amount, false);
        inputAmount.setError(validator.errorMessage);
        return false;
    }


    /**
     * Sends the payment once the review is confirmed. Amount and customerName are the field values
     * set earlier, not read again here. The reply goes to VirtualNetBillPaymentCallback.
     */
    @Override
    public void onResult(Bundle inputBundle) {
        // Username and remarks are read from the fields at confirm time, unlike amount and
        // customerName.
        String userName = AppUtils.getInputText(inputUserName);
        String remarks = AppUtils.getInputText(inputRemarks);
        VirtualNetBillPaymentPresenter paymentPresenter = (VirtualNetBillPaymentPresenter) this.presenter;
        ((VirtualNetBillPaymentFragment) paymentPresenter.view).setProgressVisible(true, "Loading Please Wait...");
        BillItem.BillItemListener interactor = paymentPresenter.paymentApi;
        // The Msisdn sent here comes from the session, not from the pending title used in the
        // charge lookup.
        String sessionMsisdn = ((SessionData) interactor).getMsisdn();
        String token = ((SessionData) paymentPresenter.paymentApi).getToken();
        VirtualNetPaymentHandler handler = (VirtualNetPaymentHandler) interactor;
        JsonObject params = new JsonObject();
        AppUtils.putTwoProperties(params, sessionMsisdn, "Msisdn", userName, "CustomerId");
        AppUtils.putTwoProperties(params, customerName, "CustomerName", amount, "Amount");
        // The helper adds the remarks and merchant code and returns the API service that sends the
        // payment; the params object goes to the callback as well.
        AppUtils.putTwoPropertiesAndGetApi(params, remarks, "Remarks", "VIRNET", "MerchantCode").insertDirectMerchantPaymentV2(token, params).enqueue(new ApiCallback<>(new VirtualNetBillPaymentCallback(handler, params)));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clicks are handled only between onStart and onStop, when the listener is attached.
        this.proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        recentView = new RecentView(getActivity(), null, favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is a shared singleton, so the module, options and callback set here
        // replace whatever another screen set before.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_VIRTUAL_NET;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favourite = FavouriteManager.instance;
        favourite.callback = this;
        recentView.setConfiguration(favourite);

        // The history store, preferences, presenter and validator are all created here, before any
        // click or callback can use them.
        historyStore = new ModuleHistoryStore(getActivity());

        preferences = BRIVIDEXApplication.sharedPreferences;
        presenter = new VirtualNetBillPaymentPresenter(this);
        // The validator gets this fragment as its listener, so validity changes reach onAllValid
        // and onInvalid.
        validator = new AmountValidator(this, 40000.0, 100.0);

        // The button starts off and both fields start pending, so proceed stays disabled until the
        // validator reports that all fields are valid.
        setProceedEnabled(false);
        this.validator.markPending(R.id.input_user_name);
        this.validator.markPending(R.id.input_amount);
        this.inputUserName.getEditText().addTextChangedListener(new UserNameWatcher(this));
        this.inputAmount.getEditText().addTextChangedListener(new AmountWatcher(this));


        inputUserName.setHelperAndHint("Enter Username", "Username");
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 30, EditorInfo.IME_ACTION_NEXT);

        inputAmount.setHelperAndHint("Enter Amount", "Amount");
        // TYPE_CLASS_NUMBER without the decimal flag brings up a digits-only keyboard, so whole
        // amounts are the normal input.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        // The "Rs. " prefix is shown on the amount field beside the digits the user types.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

        // Remarks carry no validation and are not marked pending, so an empty value never blocks
        // proceed.
        inputRemarks.setHelperAndHint("This field is optional", "Remarks");
        inputRemarks.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);
    }

}
