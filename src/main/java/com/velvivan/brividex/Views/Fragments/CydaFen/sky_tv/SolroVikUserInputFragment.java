/*
 * Takes a Sky TV customer ID and smart card ID, fetches the bill, and drives the payment through
 * review to a success screen. A proceed click validates both inputs and requests the bill;
 * onVerifyResult resets the shared TvPaymentStore and, on success, pushes
 * SolroVikPaymentConfirmFragment with the bill JSON. When the confirm screen's bundle comes back,
 * onTransactionReady copies it into fields and posts a confirm request. showReview then builds the
 * review screen and its totals from a CashBackInfo, and onResult(Bundle) sends the payment using
 * those same fields. Results end in showSuccess or showErrorScreen, and recent entries refill the
 * inputs through onResult(PaymentRequestBase).
 */
package com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv;

import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import app.ui.util.FeatureHelper;
import app.model.charges.CashBackInfo;
import app.payment.tv.TvPaymentStore;
import app.base.BasePresenter;
import app.contract.report.ReportFilter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.mvp.presenter.SolroVikBillParser;
import app.mvp.presenter.SolroVikFetchStartAction;
import app.mvp.presenter.SolroVikPresenter;
import app.mvp.presenter.SolroVikSubscriber;
import app.model.api.wallet.WalletLimit;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.dish.callbacks.SkyBillListener;
import app.dish.callbacks.SolroVikBasicListener;
import app.dish.callbacks.SolroVikSessionHolder;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import solrovik.confirm.UserInputTextWatcher;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

public class SolroVikUserInputFragment extends TransactionBaseFragment implements View.OnClickListener, ReportFilter,
        FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, AmountValidator.Listener,
        NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.favLayout) public LinearLayout favLayout;
    @BindView(R.id.input_id) public CustomMaterialInput inputID;
    @BindView(R.id.input_cashId) public CustomMaterialInput inputCashId;
    @BindView(R.id.cydaFenProceedBtn) public CustomFloatingButton proceedBtn;
    @BindView(R.id.recentContainerView) public LinearLayout recentContainerView;
    /**
     * Built in onViewCreated and shown inside recentContainerView; it is configured with the
     * shared FavouriteManager.
     */
    public RecentView recentView;
    public String msisdn;
    /**
     * Holds the SolroVikPresenter made in onViewCreated; several methods cast it to
     * SolroVikPresenter or BasePresenter, so it must be set before onResume or any click.
     */
    public ReportFilter.ReportFilterListener presenter;
    /**
     * Set from the trimmed input in onTransactionReady and then used by onResult(Bundle) and
     * showSuccess.
     */
    public String customerId;
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;
    public String smartCardId;
    public AmountValidator amountValidator;
    public EditText customerIdField;
    public EditText smartCardField;
    public String paymentId;
    public double amount;
    public String jsonBody;
    public String plan;
    public String request;
    /**
     * Computed only in showReview, as the amount plus any service charge minus any cashback;
     * showSuccess displays it.
     */
    public Double totalAmount;
    public ModuleHistoryStore recentStore;
    public int providerIcon = R.drawable.solrovik_logo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sky_tv, container, false);
    }


    /**
     * Checks only for empty text, so a value of spaces passes. A pass clears the error by setting
     * it to an empty string.
     */
    public final boolean validateCustomerId() {
        if (customerIdField.getText().toString().isEmpty()) {
            this.inputID.setError(getString(R.string.invalid_sky_tv_customer_id));
            return false;
        }
        this.inputID.setError("");
        return true;
    }

    /**
     * Uses the same emptiness rule as validateCustomerId, applied to the smart card or CAS ID
     * field.
     */
    public final boolean validateSmartCardId() {
        if (smartCardField.getText().toString().isEmpty()) {
            this.inputCashId.setError(getString(R.string.invalid_sky_tv_smart_card_or_cas_id));
            return false;
        }
        this.inputCashId.setError("");
        return true;
    }


    @Override
    public void onPause() {
        // Undoes the resume() done in onResume by clearing isDetached. Both methods cast the presenter
        // that onViewCreated creates.
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // onViewCreated must already have built the presenter, which the lifecycle order
        // guarantees.
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }


    @Override
    public void onClick(View v) {
        // With the && short-circuit, the smart card ID is checked only when the customer ID
        // passes, so at most one field shows a new error per click.
        if (v.getId() == R.id.cydaFenProceedBtn && validateCustomerId() && validateSmartCardId()) {
            SolroVikPresenter solroVikPresenter = (SolroVikPresenter) this.presenter;
            String enteredCustomerId = customerIdField.getText().toString();
            String enteredSmartCardId = smartCardField.getText().toString();
            WalletLimit.WalletLimitListener interactor = solroVikPresenter.paymentService;
            // The payment service is cast to SessionData for both the token and the MSISDN, so it
            // must implement that type.
            String token = ((SessionData) interactor).getToken();
            String userMsisdn = ((SessionData) solroVikPresenter.paymentService).getMsisdn();
            JsonObject body = new JsonObject();
            body.addProperty("Msisdn", userMsisdn);
            body.addProperty("customerId", enteredCustomerId);
            body.addProperty("SmartcardId", enteredSmartCardId);
            // subscribeOn puts the HTTP call and SolroVikBillParser on an io thread, and observeOn
            // moves the result to the main thread. doOnSubscribe sits below subscribeOn, so
            // SolroVikFetchStartAction runs on the clicking thread at subscribe time, before the
            // request goes out.
            ApiClient.createService().solroVikBill(token, body).subscribeOn(Schedulers.io()).flatMap(SolroVikBillParser.INSTANCE, false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new SolroVikFetchStartAction(solroVikPresenter)).subscribe(new SolroVikSubscriber(solroVikPresenter));
        }
    }


    @Override
    public void showMessage(String response) {
        // Messages and errors both go to the same error screen with no second argument.
        showErrorScreen(response, null);
    }

    @Override
    public void showError(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showProgress(boolean show, String msg) {
        setProgressVisible(show, msg);
    }

    /**
     * On success the bill JSON is only used to open the confirm screen when it is non-empty; on
     * failure the same parameter carries the error text shown to the user. Both branches build a
     * new store transaction from the current input text.
     */
    public void onVerifyResult(String jsonBody, boolean result) {
        TvPaymentStore.TvOperator tvOperator = TvPaymentStore.TvOperator.SKY_TV;
        if (result) {
            // Clearing the static instance first means initiateTvTransaction runs on whatever
            // getInstance returns after the reset, not on a store kept from an earlier attempt.
            TvPaymentStore.instance = null;
            TvPaymentStore.getInstance().initiateTvTransaction(customerIdField.getText().toString(), smartCardField.getText().toString(), null, true, "", tvOperator);
            if (jsonBody != null && jsonBody.length() > 0) {
                SolroVikPaymentConfirmFragment solroVikPaymentConfirmFragment = new SolroVikPaymentConfirmFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keyWorldLinkBill", jsonBody);
                solroVikPaymentConfirmFragment.setArguments(bundle);
                addFragment(solroVikPaymentConfirmFragment, FeatureHelper.getTitleForLayout(R.layout.fragment_sky_tv_confirm));
            }
        } else {
            TvPaymentStore.instance = null;
            TvPaymentStore.getInstance().initiateTvTransaction(customerIdField.getText().toString(), smartCardField.getText().toString(), null, false, jsonBody, tvOperator);
            showErrorScreen(jsonBody, null);
        }
    }

    public void onCheckResponse(CommissionResponse resp, String error) {
        if (resp != null) {
            showSuccess(resp.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    public void onPayResponse(TransactionResponse resp, String error) {
        if (resp != null) {
            showSuccess(resp.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    /**
     * Saves a recent entry, completes the store transaction and opens the success screen. The
     * customer and CAS IDs in the recent entry come from the fields set in onTransactionReady,
     * while the displayed IDs are read again from the inputs.
     */
    public final void showSuccess(String transactionId) {
        RechargeRequest request = new RechargeRequest();
        request.setCustomerID(customerId);
        request.setCasId(smartCardId);
        request.setAmount(String.valueOf(amount));

        recentStore.saveHistory(TransactionConstants.Module.TV_SKY, request);
        TvPaymentStore.getInstance().completeTransaction(cashback, rewardPoints, true, "");

        TransactionSuccessModel transactionSuccessModel = new TransactionSuccessModel(
                "Sky TV",
                "",
                providerIcon,
                transactionId,
                String.valueOf(totalAmount));

        ArrayList<FieldModel> fieldModelArrayList = new ArrayList<>();
        fieldModelArrayList.add(new FieldModel("TranId", transactionId));
        fieldModelArrayList.add(new FieldModel("Customer ID", inputID.getEditText().getText().toString().trim()));
        fieldModelArrayList.add(new FieldModel("CAS ID", inputCashId.getEditText().getText().toString().trim()));
        fieldModelArrayList.add(new FieldModel("Plan", plan));
        // Concatenating a double gives text like "Rs. 500.0".
        fieldModelArrayList.add(new FieldModel("Amount", "Rs. " + (amount)));
        // An extra row is shown only when the value is non-null, non-empty and not exactly "0".
        // For example, "0" is hidden but "0.0" is shown.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fieldModelArrayList.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            fieldModelArrayList.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fieldModelArrayList.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        listener.showTransactionSuccess(transactionSuccessModel, fieldModelArrayList);
    }

    @Override
    public void onResult(Bundle data) {
        // The view is cast back to this fragment type, so the presenter must have been created
        // with a SolroVikUserInputFragment, as onViewCreated does.
        SolroVikPresenter solroVikPresenter = (SolroVikPresenter) this.presenter;
        ((SolroVikUserInputFragment) solroVikPresenter.view).setProgressVisible(true, "Performing your transaction...");
        // The data bundle is not read here; every value sent comes from fields set in
        // onTransactionReady and showReview.
        solroVikPresenter.serviceCharge = amount;
        solroVikPresenter.subscriberId = msisdn;
        WalletLimit.WalletLimitListener interactor = solroVikPresenter.paymentService;
        String userMsisdn = ((SessionData) interactor).getMsisdn();
        String token = ((SessionData) solroVikPresenter.paymentService).getToken();
        SolroVikSessionHolder sessionHolder = (SolroVikSessionHolder) interactor;
        JsonObject body = new JsonObject();
        body.addProperty("SmartCardId", smartCardId);
        body.addProperty("PaymentCode", paymentId);
        // Amount goes in as a JSON number here, while the confirm request in onTransactionReady
        // sends it as a string.
        body.addProperty("Amount", amount);
        body.addProperty("Json", jsonBody);
        body.addProperty("CustomerId", customerId);
        body.addProperty("Plan", plan);
        body.addProperty("Msisdn", userMsisdn);
        // Gson stores a null String as JSON null, so CustomerName is sent explicitly as null
        // rather than left out.
        body.addProperty("CustomerName", (String) null);
        body.addProperty("Request", request);
        ApiClient.createService().paySolroVikBill(token, body).enqueue(new ApiCallback<>(new SkyBillListener(sessionHolder, body)));
    }


    @Override
    public void onAllValid() {
        proceedBtn.applyEnabledStyle(true);
    }


    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }

    @Override
    public void onTransactionReady() {
        // Nothing happens when there are no pending arguments. The IDs come from the input fields,
        // trimmed, while the payment details come from the bundle written by
        // SolroVikPaymentConfirmFragment.onClick.
        Bundle data = consumePendingArguments();
        // consumePendingArguments and consumePendingTitle are each called once per ready event.
        // The title value is kept in msisdn and sent as the Pin of the confirm request.
        if (data != null) {
            msisdn = consumePendingTitle();
            smartCardId = smartCardField.getText().toString().trim();
            paymentId = data.getString("solroVikPaymentId");
            amount = data.getDouble("solroVikAmount");
            jsonBody = data.getString("solroVikJsonBody");
            customerId = customerIdField.getText().toString().trim();
            plan = data.getString("solroVikPlan");
            request = data.getString("solroVikRequest");
            SolroVikPresenter solroVikPresenter = (SolroVikPresenter) this.presenter;
            ((SolroVikUserInputFragment) solroVikPresenter.view).setProgressVisible(true, "Loading please wait");
            JsonObject body = new JsonObject();
            body.addProperty("MSISDN", ((SessionData) solroVikPresenter.paymentService).getMsisdn());
            body.addProperty("Pin", msisdn);
            body.addProperty("DestinationCode", "SOLROVIK");
            // Sent as written, trailing space included.
            body.addProperty("Keyword", "PMNT ");
            body.addProperty("Amount", String.valueOf(amount));
            body.addProperty("Product", "SOLROVIK");
            body.addProperty("ReferenceId", "");
            WalletLimit.WalletLimitListener interactor = solroVikPresenter.paymentService;
            String token = ((SessionData) interactor).getToken();
            SolroVikSessionHolder sessionHolder = (SolroVikSessionHolder) interactor;
            // The response goes to SolroVikBasicListener through the session holder, which is the
            // same payment service object cast to SolroVikSessionHolder.
            ApiClient.createService().getConfirmResponse(token, body).enqueue(new ApiCallback<>(new SolroVikBasicListener(sessionHolder, body)));
        }
    }

    /**
     * A null CashBackInfo marks the store transaction as failed and shows the message, or a
     * fallback text if it is null. Otherwise the review rows and totals are built, the review
     * opens with this fragment as its callback, and the store transaction is marked verified.
     */
    public void showReview(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo == null) {
            TvPaymentStore.getInstance().verifyTransaction(false, message);
            showErrorScreen(message == null ? "Something went wrong" : message, null);
        } else {
            Bundle arguments = new Bundle();
            // A later put under the same MODULE key replaces this value, so the review receives
            // RALRIREL.
            arguments.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> reviewInfoItemViewModels = new ArrayList<>();

            TransactionReviewInfoItemViewModel item1 = new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + AppUtils.formatAmount(String.valueOf(amount)), false, false);

            reviewInfoItemViewModels.add(item1);
            // The total starts from the bill amount. Worked example: amount 500, charge "10" and
            // cashback "5" give 500 + 10 - 5 = 505.0.
            totalAmount = Double.parseDouble(String.valueOf(amount));

            // Charge and cashback must parse as doubles when non-empty, because Double.parseDouble
            // throws NumberFormatException on other text.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel item2 = new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false);
                reviewInfoItemViewModels.add(item2);
                totalAmount = Double.parseDouble(cashBackInfo.charge) + totalAmount;
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel item3 = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                // This cashback row carries a colour resource in its index field.
                item3.index = R.color.cashback_color;
                reviewInfoItemViewModels.add(item3);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            // rewardPoint must be an integer string, because Integer.valueOf throws on other text;
            // only a positive count sets rewardPoints and adds the reward analytics keys.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                arguments.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                arguments.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                arguments.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            arguments.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Sky TV");
            arguments.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
            arguments.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            arguments.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputID.getEditText().getText().toString().trim());
            arguments.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            arguments.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.RALRIREL.toString());
            arguments.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "TV");
            // getContext() is non-null only while the fragment is attached, so this branch needs
            // an attached fragment.
            arguments.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

            TransactionReviewFragmentV2InfoViewModel viewModelInfo = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", reviewInfoItemViewModels);
            this.listener.openTransactionReview(viewModelInfo, arguments, this);
            TvPaymentStore.getInstance().verifyTransaction(true, "");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Unlike the confirm screen, the click listener is set once here and never cleared.
        proceedBtn.setOnClickListener(this);
        amountValidator = new AmountValidator(this);
        inputID.setHelperAndHint(getContext().getResources().getString(R.string.enter_zalmedex_username),
                "Customer ID");
        customerIdField = inputID.getEditText();

        inputCashId.setHelperAndHint(getContext().getResources().getString(R.string.enter_smart_card_id),
                "Set Top Box Number / CAS ID");
        smartCardField = inputCashId.getEditText();
        // This second validator replaces the one made a few lines earlier, so the pending marks
        // and later callbacks belong to this instance.
        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.input_id);
        amountValidator.markPending(R.id.input_cashId);
        // Each watcher gets this fragment and its field's id, pairing input changes with the ids
        // marked pending above.
        inputID.getEditText().addTextChangedListener(new UserInputTextWatcher(this, R.id.input_id));
        inputCashId.getEditText().addTextChangedListener(new UserInputTextWatcher(this, R.id.input_cashId));
        recentStore = new ModuleHistoryStore(getContext());
        // Created after the views are bound, so onResume and onPause find it set.
        this.presenter = new SolroVikPresenter(this);
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainerView.addView(recentView);
        // FavouriteManager is a shared singleton, so its module, options and callback are whatever
        // the fragment that last created its view set.
        FavouriteManager.getInstance().module = TransactionConstants.Module.TV_SKY;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        // With this fragment as the callback, a recent entry picked in the list comes back through
        // onResult(PaymentRequestBase).
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {
        // The cast assumes every entry from this module is a RechargeRequest. Setting the text
        // fires the UserInputTextWatchers added in onViewCreated, so the validator sees the filled
        // fields.
        RechargeRequest request = (RechargeRequest) paymentRequestBase;
        customerIdField.setText(request.getCustomerID());
        smartCardField.setText(request.getCasId());
    }
}
