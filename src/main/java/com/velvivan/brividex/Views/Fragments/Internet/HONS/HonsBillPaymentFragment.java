/*
 * Runs a bill payment for the HONS internet module, from entering the account number and amount
 * through to the saved history entry. A validator keeps the proceed button hidden until both
 * fields pass. Proceed records an analytics event and opens the completion screen.
 * onTransactionReady requests a confirmation through the presenter's model, showReviewScreen lists
 * the details for review, and onResult(Bundle) sends the payment. The amount and userFullName
 * cached in onTransactionReady are read again by the later steps, so that method has to run before
 * review, payment and history saving.
 */
package com.velvivan.brividex.Views.Fragments.Internet.HONS;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import com.google.gson.JsonObject;
import app.util.AppUtils;
import app.analytics2.InternetEvent;
import app.base.BasePresenter;
import app.base.view.BaseView;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.HonsPresenter;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.FeeDetailsCallback;
import app.payment.callbacks.HonsBillPaymentCallback;
import app.payment.callbacks.ServiceHolderAlt;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.wallet.core.ui.fragments.internet.hons.AccountNumberWatcher;
import app.wallet.core.ui.fragments.internet.hons.AmountWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

public class HonsBillPaymentFragment extends TransactionBaseFragment implements View.OnClickListener, AmountValidator.Listener, BaseView, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener {
    @BindView(R.id.internetFragmentProceedBtn)
    public Button proceedBtn;
    @BindView(R.id.internetAccNoEdTxt)
    public EditText accNoEdTxt;
    @BindView(R.id.internetAccNoWrapper)
    public TextInputLayout accNoWrapper;

    @BindView(R.id.internetAmountEdTxt)
    public EditText amountEdTxt;
    @BindView(R.id.internetAmountWrapper)
    public TextInputLayout amountWrapper;
    @BindView(R.id.remarksEdTxt)
    public EditText remarks;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    /**
     * Built in onViewCreated with the limits 40000.0 and 100.0. It tracks a valid or pending flag
     * for each field ID and reports the result through onAllValid and onInvalid.
     */
    public AmountValidator inputValidator;
    public BaseView.Presenter presenter;
    public RecentView recentView;
    public ModuleHistoryStore recentStore;
    public SharedPreferences preferences;
    /**
     * Filled in onTransactionReady. amount is reused by showReviewScreen, addToRecent and
     * onResult(Bundle), and userFullName by onResult(Bundle).
     */
    public String msisdn, amount, userFullName;

    /**
     * Stored by showReviewScreen only when the matching value is present, so each keeps its
     * earlier value otherwise.
     */
    public String cashbackAmount, rewardPoints;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hons, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        recentView = new RecentView(getContext(), null, favLayout);
        this.recentContainer.addView(recentView);
        // FavouriteManager is a shared singleton, so the module, options and callback are set
        // again on every view creation before it is handed to recentView. Choosing a saved entry
        // then arrives in onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_HONS;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        this.recentView.setConfiguration(favouriteManager);
        this.recentStore = new ModuleHistoryStore(getContext());
        this.preferences = BRIVIDEXApplication.sharedPreferences;
        this.presenter = new HonsPresenter(this);
        this.inputValidator = new AmountValidator(this, 40000.0D, 100.0D);
        // The button starts hidden and both field IDs are marked pending, so the validator reports
        // all valid only after each field has been validated.
        setProceedVisible(false);
        this.inputValidator.markPending(R.id.internetAccNoEdTxt);
        this.inputValidator.markPending(R.id.internetAmountEdTxt);
        this.accNoEdTxt.addTextChangedListener(new AccountNumberWatcher(this));
        this.amountEdTxt.addTextChangedListener(new AmountWatcher(this));
    }

    @Override
    public void onClick(View view) {
        // Only the proceed button is handled; clicks from any other view return without doing
        // anything.
        switch (view.getId()) {
            default:
                return;
            case R.id.internetFragmentProceedBtn:
                // The && short-circuits, so the amount is validated, and its error shown, only
                // once the account number has passed.
                if (validateAccountNo() && validateAmount()) {
                    // Clears the shared static instance before getInstance, so the event is not
                    // tracked on the instance held from before.
                    InternetEvent.instance = null;
                    InternetEvent.getInstance().trackInternetInitiated(accNoEdTxt.getText().toString(), amountEdTxt.getText().toString(), null, true, "", InternetEvent.InternetProvider.HONS);
                    listener.openCompletionScreen(null);
                    return;
                }
                return;

        }
    }

    public final void setProceedVisible(boolean visible) {
        if (visible) {
            proceedBtn.setVisibility(View.VISIBLE);
            return;
        }
        proceedBtn.setVisibility(View.GONE);
    }

    /**
     * parseAmount returns null for input the validator rejects, and the validator's errorMessage
     * is then shown on the wrapper. The field's validity flag is updated either way, and that
     * drives the proceed button.
     */
    public final boolean validateAmount() {
        String amountString = AppUtils.getTrimmedEditText(this.amountEdTxt);
        String parseAmountValue = this.inputValidator.parseAmount(amountString);
        if (parseAmountValue != null) {
            parseAmountValue.trim();
            this.amountWrapper.setError(null);
            this.inputValidator.setValidity(R.id.internetAmountEdTxt, true);
            return true;
        }
        this.inputValidator.setValidity(R.id.internetAmountEdTxt, false);
        this.amountWrapper.setError(this.inputValidator.errorMessage);
        return false;
    }

    /**
     * Only the length is checked, so any non-empty text counts as valid, including text made only
     * of spaces.
     */
    public final boolean validateAccountNo() {
        if (this.accNoEdTxt.getText().length() > 0) {
            this.accNoWrapper.setError(null);
            this.inputValidator.setValidity(R.id.internetAccNoEdTxt, true);
            return true;
        }
        this.inputValidator.setValidity(R.id.internetAccNoEdTxt, false);
        this.accNoWrapper.setError(getString(R.string.valid_username));
        return false;
    }

    @Override
    public void onInvalid() {
        setProceedVisible(false);
    }

    @Override
    public void onAllValid() {
        setProceedVisible(true);
    }

    /**
     * Casting presenter to HonsPresenter depends on onViewCreated having set it. The model is cast
     * both to SessionData and to ServiceHolderAlt, so it must implement both. userFullName falls
     * back to an empty string when the preference is missing.
     */
    @Override
    public void onTransactionReady() {
        msisdn = consumePendingTitle();
        amount = amountEdTxt.getText().toString();
        userFullName = preferences.getString("userFullName", "");
        HonsPresenter honsPresenter = (HonsPresenter) this.presenter;
        ((HonsBillPaymentFragment) honsPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject params = new JsonObject();
        AppUtils.addSessionProperties((SessionData) honsPresenter.model, params, "MSISDN", msisdn, "Pin");
        // Each addProperties call passes a value before its key, as with amount followed by
        // "Amount".
        AppUtils.addProperties(params, "HONS", "DestinationCode", "PMNT ", "Keyword");
        AppUtils.addProperties(params, amount, "Amount", "HONS", "Product");
        params.addProperty("ReferenceId", "");
        String token = ((SessionData) honsPresenter.model).getToken();
        ServiceHolderAlt paymentService = (ServiceHolderAlt) honsPresenter.model;
        // FeeDetailsCallback gets the same params object and the model as the service that handles
        // the confirmation response.
        ApiClient.createService().getConfirmResponse(token, params).enqueue(new ApiCallback<>(new FeeDetailsCallback(paymentService, params)));
    }

    /**
     * Builds the review rows in display order: username, amount, then optional cashback and reward
     * rows. This fragment is passed as the PIN request listener.
     */
    public void showReviewScreen(String cashbackAmount, String rewardAmount) {
        ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
        list.add(new TransactionReviewInfoItemViewModel("Username", this.accNoEdTxt.getText().toString(), false, false));
        list.add(new TransactionReviewInfoItemViewModel(" Amount", "Rs " + this.amount, false, true));
        TransactionReviewInfoItemViewModel rewards = null;
        if (cashbackAmount != null) {
            this.cashbackAmount = cashbackAmount;
            rewards = new TransactionReviewInfoItemViewModel("Cashback Amount", cashbackAmount, true, true);
            rewards.index = R.color.cashback_color;
            list.add(rewards);
        }

        // Integer.valueOf throws NumberFormatException on non-numeric text. For example, "0" adds
        // no reward row, while "25" adds one and stores it in rewardPoints.
        if (rewardAmount != null && Integer.valueOf(rewardAmount) > 0) {
            this.rewardPoints = rewardAmount;
            rewards = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), rewardAmount, true, true);
            rewards.index = R.color.cashback_color;
            list.add(rewards);
        }

        super.listener.openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", list), null, this);
        InternetEvent.getInstance().trackInternetVerified(true, "");
    }

    /**
     * Pops back to the root screen before showing the result dialog. The payment is then saved to
     * history using the amount cached earlier.
     */
    public void showSuccess(String msg) {
        super.popToRoot();
        String backBtn = getActivity().getResources().getString(R.string.perform_another_transaction);
        super.listener.showDialogMessage(msg, backBtn);
        addToRecent();
    }

    @Override
    public void showError(String error) {
        super.showMessageInSnackbar(error);
    }

    /**
     * Stores only the amount and the account number under the INTERNET_HONS module key, which is
     * the same key the recent list is configured with.
     */
    public final void addToRecent() {
        InternetPaymentRequest paymentRequest = new InternetPaymentRequest();
        paymentRequest.setAmount(amount);
        paymentRequest.setCustomerID(accNoEdTxt.getText().toString());
        recentStore.saveHistory(TransactionConstants.Module.INTERNET_HONS, paymentRequest);
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {

        // The cast assumes every entry saved under this module is an InternetPaymentRequest, as
        // addToRecent writes. Only the customer ID is restored, so the user has to enter the
        // amount again.
        InternetPaymentRequest paymentRequest = (InternetPaymentRequest) paymentRequestBase;
        accNoEdTxt.setText(paymentRequest.getCustomerID());

    }

    @Override
    public void showProgress(boolean show, String message) {
        super.setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        String backButton = getActivity().getResources().getString(R.string.try_again);
        super.listener.showStatus(message, backButton);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Lets the presenter pick up whatever it held while the fragment was paused.
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    /**
     * The bundle is not read. The payment uses the current field text and the session MSISDN, plus
     * amount and userFullName from onTransactionReady, which are null if that method never ran.
     */
    @Override
    public void onResult(Bundle bundle) {
        String cliId = this.accNoEdTxt.getText().toString();
        String remarks = this.remarks.getText().toString();
        HonsPresenter honsPresenter = (HonsPresenter) this.presenter;
        ((HonsBillPaymentFragment) honsPresenter.view).setProgressVisible(true, "Loading Please Wait...");
        String serviceMsisdn = ((SessionData) honsPresenter.model).getMsisdn();
        String token = ((SessionData) honsPresenter.model).getToken();
        ServiceHolderAlt paymentService = (ServiceHolderAlt) honsPresenter.model;
        JsonObject params = new JsonObject();
        AppUtils.addProperties(params, serviceMsisdn, "Msisdn", cliId, "CustomerId");
        AppUtils.addProperties(params, this.userFullName, "CustomerName", this.amount, "Amount");
        // addPropertiesForApi returns the API service, so the payment call is chained directly
        // onto the last set of parameters. HonsBillPaymentCallback handles the response.
        AppUtils.addPropertiesForApi(params, remarks, "Remarks", "HONS", "MerchantCode").insertDirectMerchantPaymentV2(token, params)
                .enqueue(new ApiCallback<>(new HonsBillPaymentCallback(paymentService, params)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The click listener is attached in onStart and cleared in onStop, so proceed clicks are
        // handled only while the fragment is started.
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }
}
