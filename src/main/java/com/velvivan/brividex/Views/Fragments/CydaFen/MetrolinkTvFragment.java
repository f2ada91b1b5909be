/*
 * Collects a Metrolink TV payment form (username, full name, address, mobile number and amount),
 * checks it, and drives the payment through an InternetPaymentPresenter whose PaymentView
 * callbacks land back in this fragment. The fab click validates the fields and calls
 * listener.openCompletionScreen(null). onTransactionReady then calls requestPayment with the PIN
 * and amount. showDocument builds the review screen and the payable total, onResult(Bundle)
 * submits the bill once the review is confirmed, showDetails performs the transaction on response
 * code "100", and showResponse shows the completion model and saves the payment to history. The
 * fields amountText, referenceId, totalAmount, cashbackAmount, serviceCharge and rewardValue carry
 * values between these steps, so each callback reads what the earlier ones stored.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen;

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

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.util.AppUtils;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.payment.hons.HonsResponse;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.model.charges.CashBackInfo;
import payment.response.InternetResponse;
import app.payment.presenter2.InternetPaymentPresenter;
import app.payment.presenter2.PaymentView;
import app.payment.tv.TvPaymentStore;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.cydafen.watchers.MetrolinkAmountWatcher;
import app.cydafen.watchers.MetrolinkFeeWatcher;
import app.cydafen.watchers.MetrolinkInputWatcher;
import app.cydafen.watchers.MetrolinkSummaryWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback roles: field validity from AmountValidator, presenter results from
 * PaymentView, review confirmation through ResultCallback, and picked recent payments through
 * FavouriteManager.OptionListener.
 */
public class MetrolinkTvFragment extends TransactionBaseFragment implements AmountValidator.Listener,PaymentView, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.input_username)
    public CustomMaterialInput inputUsername;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_address)
    public CustomMaterialInput inputAddress;
    @BindView(R.id.input_refrence_id)
    public CustomMaterialInput inputRefrenceId;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_number)
    public CustomMaterialInput inputNumber;

    /**
     * Built in onViewCreated around favLayout, added to recentContainer, and configured with the
     * shared FavouriteManager in setUpRecentAndWatchers.
     */
    public RecentView recentView;

    public ModuleHistoryStore historyStore;
    /**
     * Created as an InternetPaymentPresenter in onViewCreated. Later methods cast it to both
     * InternetPaymentPresenter and BasePresenter, so a replacement must be both types or those
     * casts throw ClassCastException.
     */
    public PaymentView.PaymentViewContract presenter;
    /**
     * Receives the per-field validity set by validateFullName and validateAddress, and answers
     * through onAllValid and onInvalid.
     */
    public AmountValidator inputFocusHelper;


    /**
     * Set in onTransactionReady and read again in showDetails, where it is passed as the third
     * argument of performTransaction.
     */
    public String referenceId;

    /**
     * amountText is the amount with the "Rs. " prefix removed. cashbackAmount, serviceCharge and
     * rewardValue are assigned only in showDocument, and only when the response carries them;
     * otherwise they keep their earlier value, which is null on first use.
     */
    public String amountText, cashbackAmount, serviceCharge, rewardValue;

    /**
     * Computed in showDocument and read back in showResponse for the completion model.
     */
    public double totalAmount;

    public MetrolinkTvFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_metrolink_tv, container, false);
        return view;
    }

    /**
     * The validator reports the combined state, so the fab's style follows every field at once
     * rather than the last one edited.
     */
    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);

    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before any @BindView field is used; every line below reads those fields.
        ButterKnife.bind(this, view);

        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);


        historyStore = new ModuleHistoryStore(getContext());
        presenter = new InternetPaymentPresenter(this);
        inputFocusHelper = new AmountValidator(this);
        SharedPreferences sharedPreferences = BRIVIDEXApplication.sharedPreferences;

        // Registers the ids the helper tracks. validateFullName and validateAddress later report
        // on R.id.input_full_name and R.id.input_address by these same ids.
        inputFocusHelper.markPending(R.id.input_full_name);
        inputFocusHelper.markPending(R.id.input_mobile_number);
        inputFocusHelper.markPending(R.id.input_amount);
        inputFocusHelper.markPending(R.id.input_address);

        inputUsername.setHelperAndHint("Enter username", "Username");
        inputUsername.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputFullName.setHelperAndHint(
                getContext().getResources().getString(R.string.enter_user_full_name),
                getContext().getResources().getString(R.string.user_full_name));
        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);

        inputAddress.setHelperAndHint(
                getContext().getResources().getString(R.string.valid_address),
                getContext().getResources().getString(R.string.address));
        inputAddress.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputRefrenceId.setHelperAndHint(
                getContext().getResources().getString(R.string.enter_remarks),
                getContext().getResources().getString(R.string.remarks));
        inputRefrenceId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        // The remarks field is hidden, but its text is still passed as the last argument of
        // submitBillPayment in onResult(Bundle).
        inputRefrenceId.setVisibility(View.GONE);


        inputNumber.setHelperAndHint(
                getContext().getResources().getString(R.string.enter_user_mobile_number),
                getContext().getResources().getString(R.string.user_mobile_number));
        // Numeric input; validateNumber accepts only exactly 10 characters once the prefix is
        // stripped.
        inputNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);


        inputAmount.setHelperAndHint("Enter Amount", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        // The user cannot type an amount here; onResult(PaymentRequestBase) fills it from a recent
        // payment.
        inputAmount.getEditText().setEnabled(false);

        // The validators and readers below strip these exact strings, so changing a prefix means
        // changing every "Rs. " or "977-" literal in this class.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        inputNumber.applyPrefixFrom(inputNumber, "977-");

        // Each watcher is given its field id, so a single watcher class can serve both the number
        // and the amount fields.
        inputNumber.getEditText().addTextChangedListener(new MetrolinkInputWatcher(this, R.id.input_number));
        inputAmount.getEditText().addTextChangedListener(new MetrolinkInputWatcher(this, R.id.input_amount));

        // Runs last because it configures recentView, which is created above.
        setUpRecentAndWatchers();
    }

    /**
     * Attaches the full-name and address watchers, then makes this fragment the listener of the
     * shared FavouriteManager for Metrolink TV, so a picked recent payment comes back through
     * onResult(PaymentRequestBase).
     */
    public final void setUpRecentAndWatchers() {
        inputFullName.getEditText().addTextChangedListener(new MetrolinkAmountWatcher(this));
        inputAddress.getEditText().addTextChangedListener(new MetrolinkFeeWatcher(this));
        FavouriteManager.getInstance().module = TransactionConstants.Module.TV_METROLINK;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
    }

    /**
     * When showError is false the message is cleared, so typing never shows it; the validity is
     * recorded either way.
     */
    public final boolean validateFullName(boolean showError) {
        if (!AppUtils.isInputEmpty(inputFullName)) {
            inputFullName.setError(null);
            inputFocusHelper.setValidity(R.id.input_full_name, true);
            return true;
        }
        inputFullName.setError(showError ? getContext().getResources().getString(R.string.enter_user_full_name) : null);
        inputFocusHelper.setValidity(R.id.input_full_name, false);
        return false;
    }

    /**
     * Same rules as validateFullName, applied to the address field.
     */
    public final boolean validateAddress(boolean showError) {
        if (!AppUtils.isInputEmpty(inputAddress)) {
            inputAddress.setError(null);
            inputFocusHelper.setValidity(R.id.input_address, true);
            return true;
        }
        inputAddress.setError(showError ? getContext().getResources().getString(R.string.valid_address) : null);
        inputFocusHelper.setValidity(R.id.input_address, false);
        return false;
    }

    /**
     * Empty text is rejected with a message; a value of 100 or more passes.
     */
    public final boolean validateAmount() {
        // Example: "Rs. 250" becomes "250", which is 250.0 and passes; "Rs. 99" gives 99.0 and
        // shows the minimum message. Text that is not a number makes Double.valueOf throw
        // NumberFormatException.
        String amount = AppUtils.getInputTextReplacedTrimmed(inputAmount, "Rs. ", "");
        if (amount.isEmpty()) {
            inputAmount.setError("Amount cannot be empty");
            return false;
        } else if (Double.valueOf(amount) >= 100.0d) {
            inputAmount.setError(null);
            return true;
        }
        inputAmount.setError("Minimum amount must be Rs. 100");
        return false;
    }

    /**
     * Anything but 10 digits is invalid without a message; a 10-digit value that is no valid
     * mobile number shows one.
     */
    public final boolean validateNumber() {
        // Example: "977-9812345678" becomes "9812345678", which has 10 characters, so it is
        // normalized and checked as a mobile number.
        String number = AppUtils.getInputTextReplacedTrimmed(inputNumber, "977-", "");
        if (number.length() != 10) {
            inputNumber.setError(null);
            return false;
        } else if (AppUtils.isValidMobileNumber(AppUtils.normalizeMobileNumber(number))) {
            inputNumber.setError(null);
            return true;
        }
        inputNumber.setError("Enter valid user mobile number");
        return false;
    }

    /**
     * The fab's click (bound in MetrolinkTvFragment_ViewBinding): every field is checked, the
     * payment is recorded as initiated and the PIN is asked for; onTransactionReady goes on.
     */
    public void onfabClicked() {
        // The && chain stops at the first failure, in the order name, amount, address, number, so
        // fields after a failing one are not rechecked and keep their previous error state.
        if (validateFullName(true) && validateAmount() && validateAddress(true) && validateNumber()) {
            amountText = AppUtils.getInputTextReplaced(inputAmount, "Rs. ", "");
            hideKeyboard();
            // Drops the previous shared instance before getInstance is asked for one to start this
            // transaction.
            TvPaymentStore.instance = null;
            TvPaymentStore.getInstance().initiateSimpleTvTransaction(AppUtils.getInputText(inputUsername), true, "", TvPaymentStore.TvOperator.METROLINK);
            listener.openCompletionScreen(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    /**
     * The PIN arrives as the pending title and is kept in referenceId for the payment message.
     */
    @Override
    public void onTransactionReady() {
        referenceId = consumePendingTitle();
        // Read again here, so requestPayment and every later step use the amount as it stands when
        // the PIN arrives.
        amountText = AppUtils.getInputTextReplaced(inputAmount, "Rs. ", "");
        ((InternetPaymentPresenter) presenter).requestPayment(referenceId, amountText, "METBGR", "TV");
    }

    /**
     * Review confirmed: the bill is submitted; showDetails then sends the payment.
     */
    @Override
    public void onResult(Bundle bundle) {
        ((InternetPaymentPresenter) presenter).submitBillPayment(AppUtils.getInputText(inputUsername), "", AppUtils.getInputTextReplaced(inputNumber, "977-", ""), AppUtils.getInputText(inputAddress), AppUtils.getInputText(inputFullName), amountText, "TV", AppUtils.getInputText(inputRefrenceId));
    }

    /**
     * A recent Metrolink TV payment: customer id, full name and amount are filled back in.
     */
    @Override
    public void onResult(PaymentRequestBase request) {
        // The cast throws unless the manager hands back a RechargeRequest; showResponse saves
        // exactly that type. Setting each text runs the TextWatchers attached in onViewCreated, as
        // typing would.
        RechargeRequest rechargeRequest = (RechargeRequest) request;
        inputUsername.getEditText().setText(rechargeRequest.getCustomerID());
        inputFullName.getEditText().setText(rechargeRequest.getUserFullName());
        inputAmount.getEditText().setText(rechargeRequest.getAmount());
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Delegates to the base fragment's progress indicator.
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        // Opens a full error screen with the message under the "errorMessage" argument;
        // showDocument also routes here when no cash-back info arrives.
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        AppUtils.putStringArgsToFragment("errorMessage", message, errorScreenFragment);
        addFragment(errorScreenFragment, "");
    }

    @Override
    public void showError(String message) {
        // Unlike showMessage, this shows the message in a snackbar and leaves the form on screen.
        showMessageInSnackbar(message);
    }

    @Override
    public void showErrorMessage(String message) {
    }

    // Metrolink TV has no package list.
    @Override
    public void showUserList(List<InternetResponse> list, String message) {
    }

    /**
     * Only response code "100" goes on to the payment, with the bill's reference id and the PIN.
     */
    @Override
    public void showDetails(HonsResponse honsResponse, String message) {
        // The code is compared as text, ignoring case. Any other code, for example "101", shows
        // the response description in a snackbar and the payment stops here.
        if (honsResponse.getResponseCode().equalsIgnoreCase("100")) {
            ((InternetPaymentPresenter) presenter).performTransaction(amountText, honsResponse.getReferenceId(), referenceId, "METROLINKTV");
            return;
        }
        AppUtils.showSnackbar(honsResponse.getResponseDescription(), getView());
    }

    /**
     * The payable total is the amount, minus any cashback, plus any service charge.
     */
    @Override
    public void showDocument(CashBackInfo cashbackInfo, String message) {
        // With no cash-back info, the review is never opened and the message goes to the error
        // screen.
        if (cashbackInfo == null) {
            showMessage(message);
            return;
        }
        Bundle bundle = new Bundle();
        // Example: amount "500", cashback "10" and charge "5" give 500 − 10 + 5 = 495.0. A
        // non-numeric amount, cashback or charge makes parseDouble throw NumberFormatException.
        totalAmount = Double.parseDouble(amountText);
        ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
        items.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amountText, false, false));
        // An empty cashback string counts as absent: no row is added and the total is unchanged.
        if (cashbackInfo.cashback != null && !cashbackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback Amount", cashbackInfo.cashback, true, true);
            cashbackItem.index = R.color.cashback_color;
            items.add(cashbackItem);
            totalAmount -= Double.parseDouble(cashbackInfo.cashback);
            cashbackAmount = cashbackInfo.cashback;
        }
        if (cashbackInfo.charge != null && !cashbackInfo.charge.equalsIgnoreCase("")) {
            items.add(new TransactionReviewInfoItemViewModel("Service Charge", cashbackInfo.charge, false, false));
            totalAmount += Double.parseDouble(cashbackInfo.charge);
            serviceCharge = cashbackInfo.charge;
        }
        // The reward keys are added only for a positive point count; a non-integer value makes
        // Integer.valueOf throw NumberFormatException.
        if (cashbackInfo.rewardPoint != null && Integer.valueOf(cashbackInfo.rewardPoint) > 0) {
            rewardValue = cashbackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashbackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashbackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashbackInfo.rewardPoint);
        }
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Metrolink TV");
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "TV");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.internet_metrolink);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.TV_METROLINK.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), AppUtils.getInputText(inputUsername));
        // Stored as the text of a double, so 495 appears as "495.0".
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        TransactionReviewFragmentV2InfoViewModel reviewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", items);
        // Passing this as the callback makes review confirmation arrive at onResult(Bundle), which
        // submits the bill.
        listener.openNewTransactionReview(reviewModel, bundle, this);
        // Marks the store's transaction as verified once the review has been opened.
        TvPaymentStore.getInstance().verifyTransaction(true, "");
    }

    /**
     * Shows the completion screen with the values showDocument computed, then saves the payment
     * to the Metrolink TV history.
     */
    @Override
    public void showResponse(TransactionResponse transactionResponse, String message) {
        // Uses cashbackAmount and rewardValue exactly as showDocument last left them.
        TvPaymentStore.getInstance().completeTransaction(cashbackAmount, rewardValue, true, "");
        // The number is stored without its "977-" prefix, the same form submitBillPayment
        // received.
        GenericTransactionCompleteModel completeModel = new GenericTransactionCompleteModel(R.drawable.internet_metrolink, R.drawable.about_us_header, amountText, "Done", "Paid for Metrolink TV", "See Receipt", TransactionConstants.AnalyticsValue.TV_METROLINK.name(), AppUtils.getInputTextReplaced(inputNumber, "977-", ""), null);
        completeModel.cashbackAmount = cashbackAmount;
        completeModel.serviceCharge = serviceCharge;
        completeModel.rewardValue = rewardValue;
        completeModel.transactionId = transactionResponse.getTransactionId();
        completeModel.totalAmount = String.valueOf(totalAmount);
        completeModel.customerId = AppUtils.getInputText(inputUsername);
        completeModel.fullName = AppUtils.getInputText(inputFullName);
        completeModel.providerName = "Metrolink TV";
        listener.showGenericComplete(completeModel, null);
        // Saves exactly the three values that onResult(PaymentRequestBase) writes back into the
        // form when this entry is picked again.
        RechargeRequest request = new RechargeRequest();
        request.setCustomerID(AppUtils.getInputText(inputUsername));
        request.setUserFullName(AppUtils.getInputText(inputFullName));
        request.setAmount(amountText);
        historyStore.saveHistory(TransactionConstants.Module.TV_METROLINK, request);
    }
}
