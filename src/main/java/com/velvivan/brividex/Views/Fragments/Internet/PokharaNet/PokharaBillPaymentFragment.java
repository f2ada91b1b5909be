/*
 * Drives a Pokhara internet bill payment screen: a username, amount and optional remarks form
 * whose proceed button is turned on and off by the amount validator's onAllValid and onInvalid
 * callbacks. A proceed click validates both fields, records analytics and asks the host listener
 * to open the completion screen. onTransactionReady posts a confirm request, showReview turns the
 * returned charges into a review sheet, and onResult(Bundle) posts the direct merchant payment.
 * Results come back through onTransactionResult or onStatementResult to showSuccess, which stores
 * the payment in recents and opens the success page. Values such as amountText, customerName,
 * charges and cashback are kept in fields between these steps, so customerName is only filled once
 * onTransactionReady has run.
 */
package com.velvivan.brividex.Views.Fragments.Internet.PokharaNet;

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

import com.google.gson.JsonObject;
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

import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks3.PokharaBillPaymentCallback;
import app.payment.callbacks3.PokharaNetPaymentCallback;
import app.payment.callbacks3.PokharaNetServiceWrapper;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.contract.recharge.RechargeReceipt;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import com.mobile.wallet.ui.fragments.internet.pokhara.AmountWatcher;
import com.mobile.wallet.ui.fragments.internet.pokhara.UsernameWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants.AnalyticsKey;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;
import app.brividex.helpers.TransactionConstants.Module;

import java.util.ArrayList;

/**
 * Acts as its own click handler, validator listener, receipt view, favourites option listener and
 * review callback, so the presenter, validator, FavouriteManager and review screen all call back
 * into this one instance.
 */
public class PokharaBillPaymentFragment extends TransactionBaseFragment implements View.OnClickListener, AmountValidator.Listener, RechargeReceipt, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.internetFragmentProceedBtn) public CustomFloatingButton proceedBtn;
    @BindView(R.id.ln_favLayout) public LinearLayout favLayout;
    @BindView(R.id.recentContainer) public LinearLayout recentContainer;
    @BindView(R.id.input_user_name) public CustomMaterialInput inputUserName;
    @BindView(R.id.input_amount) public CustomMaterialInput inputAmount;
    @BindView(R.id.input_remarks) public CustomMaterialInput inputRemarks;
    /**
     * Built in onViewCreated rather than bound, and given favLayout so it can manage the
     * favourites area.
     */
    public RecentView recentView;

    /**
     * Holds whatever consumePendingTitle returned in onTransactionReady; that value is sent as the
     * Pin property of the confirm request.
     */
    public String msisdn;

    // Presenter and validator
    public RechargeReceipt.RechargeReceiptListener presenter;
    /**
     * Tracks validity per field id; the fragment reacts to it only through onAllValid and
     * onInvalid.
     */
    public AmountValidator inputValidator;

    // Common Variables
    public String customerName;
    public String amountText;
    /**
     * Set in showReview as amount plus charge minus cashback, then reused by showSuccess for the
     * success model total.
     */
    public Double totalAmount;
    /**
     * cashback, rewardPoints and serviceCharge are only assigned when the verify response carries
     * them; showSuccess reads them to decide which rows to show.
     */
    public String cashback;
    public String rewardPoints;
    public String serviceCharge;
    public int providerIcon = R.drawable.ico_pokhara_net;
    public ModuleHistoryStore recentStore;
    /**
     * Read once in onTransactionReady for the "userFullName" entry, which becomes customerName in
     * the payment request.
     */
    public SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pokhara, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is shared state; setting its module and callback here makes this
        // fragment the receiver of recent and favourite selections for Module.INTERNET_POKHARA.
        FavouriteManager.getInstance().module = Module.INTERNET_POKHARA;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        recentStore = new ModuleHistoryStore(getContext());
        prefs = BRIVIDEXApplication.sharedPreferences;
        presenter = new PokharaBillPaymentPresenter(this);
        // The validator is given this fragment as its listener, so its results arrive in
        // onAllValid and onInvalid.
        inputValidator = new AmountValidator(this, 40000.0, 100.0);
        // The button starts disabled and both required fields start pending, so proceeding needs
        // each to be reported valid first; remarks is never registered and cannot block it.
        setProceedEnabled(false);
        inputValidator.markPending(R.id.input_user_name);
        inputValidator.markPending(R.id.input_amount);
        inputUserName.getEditText().addTextChangedListener(new UsernameWatcher(this));
        inputAmount.getEditText().addTextChangedListener(new AmountWatcher(this));
        inputUserName.setHelperAndHint("Enter Username", "Username");
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        inputAmount.setHelperAndHint("Enter Amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        // Amount is shown with a "Rs. " prefix.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        inputRemarks.setHelperAndHint("This field is optional", "Remarks");
        inputRemarks.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);
    }


    /**
     * Respond to transaction verify completion and either display error message
     * or open the verify dialog
     *
     * @param error       error message
     */
    public void showReview(CashBackInfo cashBackInfo, String error) {
        // A null cashBackInfo means verification failed; a null error is replaced with a generic
        // message before the error screen opens.
        if (cashBackInfo == null) {
            InternetEvent.getInstance().trackInternetVerified(false, error);
            showErrorScreen(error == null ? "Something went wrong" : error, null);
        } else {
            // amountText is re-read here because the user may have edited the field since the last
            // read.
            amountText = inputAmount.getEditText().getText().toString();
            Bundle bundle = new Bundle();
            AnalyticsKey moduleKey = AnalyticsKey.MODULE;
            bundle.putString(moduleKey.toString(), AnalyticsValue.DMAT.toString());

            ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
            list.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amountText, false,false));
            // Worked example: amount "1000", charge "10", cashback "5" gives 1000 + 10 - 5 =
            // 1005.0; a blank or null charge or cashback is skipped entirely. Double.parseDouble
            // throws on non-numeric text.
            totalAmount = Double.parseDouble(amountText);
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                list.add(new TransactionReviewInfoItemViewModel("Service Charge", (cashBackInfo.charge), false,false));
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                // The cashback row uses a different final flag and is tinted through index with
                // the cashback colour.
                TransactionReviewInfoItemViewModel cashbackVM = new TransactionReviewInfoItemViewModel("Cashback", (cashBackInfo.cashback), false,true);
                cashbackVM.index = R.color.cashback_color;
                list.add(cashbackVM);

                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            // rewardPoint must parse as an integer, since Integer.valueOf throws
            // NumberFormatException otherwise; only positive values are kept and added to the
            // bundle.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                bundle.putString(AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            bundle.putString(AnalyticsKey.PROVIDER_NAME.toString(), "Pokhara Internet");
            bundle.putInt(AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
            bundle.putBoolean(AnalyticsKey.IS_URL_ICON.toString(), false);
            bundle.putString(AnalyticsKey.NUMBER.toString(), inputUserName.getEditText().getText().toString());
            bundle.putDouble(AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
            // Writes the MODULE key again, replacing the value put at the start of this branch.
            bundle.putString(moduleKey.toString(), AnalyticsValue.RALRIREL.toString());
            bundle.putString(AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            bundle.putString(AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

            TransactionReviewFragmentV2InfoViewModel viewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", list);
            // Passes this fragment as the review callback, which implements both the PIN request
            // and result callback interfaces.
            listener.openTransactionReview(viewModel, bundle,this);
            InternetEvent.getInstance().trackInternetVerified(true, "");
        }
    }

    @Override
    public void showProgress(boolean visible, String reason) {
        setProgressVisible(visible, reason);
    }

    @Override
    public void onInvalid() {
        setProceedEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Only the proceed button id is handled; other views fall through with no action.
        switch (v.getId()) {
            case R.id.internetFragmentProceedBtn:
                // The || short-circuits: when the username check fails, validateAmount is not
                // called, so the amount field keeps its previous error state.
                if (!validateUsername() || !validateAmount()) {
                    break;
                }
                // The static InternetEvent instance is cleared before getInstance is called for
                // the initiation event.
                InternetEvent.instance = null;
                InternetEvent.getInstance().trackInternetInitiated(inputUserName.getEditText().getText().toString(), inputAmount.getEditText().getText().toString(), null, true, "", InternetEvent.InternetProvider.POKHARANET);
                listener.openCompletionScreen(null);
                break;
        }
    }

    @Override
    public void onTransactionReady() {
        // Both values are copied into fields so later steps (the payment request and showSuccess)
        // can read them.
        this.msisdn = consumePendingTitle();
        this.amountText = inputAmount.getEditText().getText().toString();
        customerName = prefs.getString("userFullName", "");
        String msisdn = this.msisdn;
        String amountText = this.amountText;
        // Requires the presenter to be a PokharaBillPaymentPresenter whose view is this fragment
        // type; the progress call goes through that view.
        PokharaBillPaymentPresenter billPresenter = (PokharaBillPaymentPresenter) presenter;
        ((PokharaBillPaymentFragment) billPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject request = new JsonObject();
        // paymentModel is cast to both SessionData (for MSISDN and token) and
        // PokharaNetServiceWrapper (for the callback), so it must implement both.
        request.addProperty("MSISDN", ((SessionData) billPresenter.paymentModel).getMsisdn());
        request.addProperty("Pin", msisdn);
        request.addProperty("DestinationCode", "POKINT");
        request.addProperty("Keyword", "PMNT ");
        request.addProperty("Amount", amountText);
        request.addProperty("Product", "POKINT");
        request.addProperty("ReferenceId", "");
        String token = ((SessionData) billPresenter.paymentModel).getToken();
        PokharaNetServiceWrapper interactor = (PokharaNetServiceWrapper) billPresenter.paymentModel;
        // The call is asynchronous; PokharaNetPaymentCallback receives the interactor and the same
        // request object to handle the response.
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new PokharaNetPaymentCallback(interactor, request)));
    }

    /**
     * A non-null response leads to showSuccess with its transaction id; otherwise the error screen
     * shows the given error.
     */
    public void onTransactionResult(CommissionResponse commissionResponse, String error) {
        if (commissionResponse != null)
            showSuccess(commissionResponse.getTransactionId());
        else
            showErrorScreen(error, null);
    }


    /**
     * Same handling as onTransactionResult, but for a TransactionResponse.
     */
    public void onStatementResult(TransactionResponse transactionResponse, String error) {
        if (transactionResponse != null)
            showSuccess(transactionResponse.getTransactionId());
        else
            showErrorScreen(error, null);
    }


    /**
     * Enable or disable the proceed button
     *
     * @param enabled set whether to show the button as enabled
     */
    public final void setProceedEnabled(boolean enabled) {
        // Only restyles the button; clicks stay wired by onStart regardless of this state.
        if (enabled) {
            proceedBtn.applyEnabledStyle(true);
        } else {
            proceedBtn.applyEnabledStyle(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The click listener is attached only between onStart and onStop, so taps while the
        // fragment is stopped are ignored.
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void showMessage(String message) {
        // showMessage opens the full error screen, while showError below only shows a snackbar.
        showErrorScreen(message,null);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onAllValid() {
        // Paired with onInvalid: the validator toggles the button through these two callbacks.
        setProceedEnabled(true);
    }

    @Override
    public void onResult(Bundle result) {
        // The username becomes CustomerId and remarks becomes Remarks; amountText and customerName
        // come from fields set earlier.
        String userName = inputUserName.getEditText().getText().toString();
        String merchantCode = "POKINT";
        String reference = inputRemarks.getEditText().getText().toString();
        // Uses the same presenter and paymentModel casts as onTransactionReady, so the same type
        // requirements apply.
        PokharaBillPaymentPresenter billPresenter = (PokharaBillPaymentPresenter) presenter;
        ((PokharaBillPaymentFragment) billPresenter.view).setProgressVisible(true, "Loading Please Wait...");
        String sessionMsisdn = ((SessionData) billPresenter.paymentModel).getMsisdn();
        String token = ((SessionData) billPresenter.paymentModel).getToken();
        PokharaNetServiceWrapper interactor = (PokharaNetServiceWrapper) billPresenter.paymentModel;
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", sessionMsisdn);
        request.addProperty("CustomerId", userName);
        request.addProperty("CustomerName", customerName);
        request.addProperty("Amount", amountText);
        request.addProperty("Remarks", reference);
        request.addProperty("MerchantCode", merchantCode);
        // Posted asynchronously; PokharaBillPaymentCallback receives the interactor and the
        // request.
        ApiClient.createService().insertDirectMerchantPaymentV2(token, request).enqueue(new ApiCallback<>(new PokharaBillPaymentCallback(interactor, request)));
    }

    @Override
    public void onResult(PaymentRequestBase request) {
        // The cast requires an InternetPaymentRequest; showSuccess saves entries of that type
        // under Module.INTERNET_POKHARA, the module set on FavouriteManager.
        InternetPaymentRequest internetPaymentRequest = (InternetPaymentRequest) request;
        inputUserName.getEditText().setText(internetPaymentRequest.getCustomerID());
    }

    /**
     * Save the payment to recents and show the success page
     */
    public final void showSuccess(String tranId) {
        // Saves amount and username so the entry can later refill the username through
        // onResult(PaymentRequestBase).
        InternetPaymentRequest internetPayment = new InternetPaymentRequest();
        internetPayment.setAmount(amountText);
        internetPayment.setCustomerID(inputUserName.getEditText().getText().toString());
        recentStore.saveHistory(Module.INTERNET_POKHARA, internetPayment);
        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");
        TransactionSuccessModel model = new TransactionSuccessModel("Pokhara Internet", "", providerIcon, tranId, String.valueOf(totalAmount));
        ArrayList<FieldModel> lastPageList = new ArrayList<>();
        lastPageList.add(new FieldModel("TranId", tranId));
        lastPageList.add(new FieldModel("Username", inputUserName.getEditText().getText().toString().trim()));
        // Remarks is listed only when its trimmed text is non-empty.
        if (!inputRemarks.getEditText().getText().toString().trim().isEmpty())
            lastPageList.add(new FieldModel("Remarks", inputRemarks.getEditText().getText().toString().trim()));
        lastPageList.add(new FieldModel("Amount", "Rs. " + amountText));
        // Service charge, cashback and reward rows are skipped when null, empty or exactly "0";
        // for example serviceCharge "10" shows "Rs. 10" and "0" is omitted.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty())
            lastPageList.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty())
            lastPageList.add(new FieldModel("Cashback", "Rs. " + cashback));
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
            lastPageList.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        listener.showTransactionSuccess(model, lastPageList);
    }

    /**
     * Resumes the presenter after the framework's own resume; presenter must be a BasePresenter
     * for the cast to succeed.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }


    public final boolean validateAmount() {

        String amount = inputAmount.getEditText().getText().toString().trim();
        // parseAmount returns null when the amount is rejected, and the validator's errorMessage
        // is then shown on the field.
        String parsedAmount = inputValidator.parseAmount(amount);

        if (parsedAmount != null) {
            parsedAmount = parsedAmount.trim();
            inputAmount.setError(null);
            // Updating validity here lets the validator report onAllValid or onInvalid for the
            // proceed button.
            inputValidator.setValidity(R.id.input_amount, true);
            return true;
        } else {
            inputValidator.setValidity(R.id.input_amount, false);
            inputAmount.setError(inputValidator.errorMessage);
            return false;
        }
    }


    public final boolean validateUsername() {

        // Any non-empty text passes; an empty field sets the error and marks the username invalid
        // in the validator.
        if(inputUserName.getEditText().getText().toString().length() > 0){
            inputUserName.setError(null);
            inputValidator.setValidity(R.id.input_user_name, true);
            return true;
        }  else{
            inputValidator.setValidity(R.id.input_user_name, false);
            inputUserName.setError("Enter username");
            return false;
        }
    }

}
