/*
 * Takes a Mero TV smart card ID and runs the payment from bill lookup to the success screen. A
 * proceed click fetches the bill, and onPaymentResult resets the shared TvPaymentStore and opens a
 * confirm screen with the bill response. onTransactionReady saves the checkout values from the
 * pending arguments and sends a confirm request, and showTransactionReview works out the total and
 * opens the review. onResult(Bundle) posts the payment from those saved fields, and a successful
 * response leads to showSuccess. The steps share state through the public fields, so
 * onTransactionReady must fill them before onResult(Bundle) or showSuccess reads them.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.util.Log;
import app.model.charges.CashBackInfo;
import app.payment.tv.TvPaymentStore;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.dish.callbacks.DishBillListener;
import app.dish.callbacks.MeroTvDebugListener;
import app.dish.callbacks.DishBillHolder;
import app.base.BasePresenter;
import app.contract.report.ReportContract;
import app.mvp.presenter.MeroTvBillParser;
import app.mvp.presenter.MeroTvBillSubscriber;
import app.mvp.presenter.MeroTvFetchStartAction;
import app.mvp.presenter.MeroTvPresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.ui.base.TransactionBaseFragment;
import app.cydafen.meropackage.MeroTvIdInputWatcher;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Acts as the view for a MeroTvPresenter created in onViewCreated, and as the listener for the
 * validator, the favourites manager, the review screen and the result callback.
 */
public class MeroTvUserInputFragment extends TransactionBaseFragment implements View.OnClickListener,
        ReportContract, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener,
        AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.meroTvUserInputProceedBtn)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.input_id)
    public CustomMaterialInput inputID;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    /**
     * Holds a MeroTvPresenter; the handlers cast it back to reach its repository, view, amount and
     * pin.
     */
    public ReportContract.ReportCallback presenter;
    public RecentView recentView;
    /**
     * Despite its name, this holds the pending title taken in onTransactionReady, which is sent as
     * "Pin" in the confirm request and also set as the presenter's pin.
     */
    public String msisdn;
    public String amount;
    public String smartCardId;
    /**
     * Used for both the review bundle and the success model, so both screens show the same logo.
     */
    public int providerIcon = R.drawable.merotv_logo;

    public ModuleHistoryStore recentStore;
    /**
     * Reports validity of the pending input through onAllValid and onInvalid, which toggle the
     * proceed button style.
     */
    public AmountValidator inputFormatter;
    /**
     * Kept in a field so that onStop removes the same instance that onStart added; otherwise each
     * restart would stack another watcher.
     */
    private TextWatcher idErrorWatcher;

    // Values of the payment being confirmed
    public String checkoutId;
    public String checkoutToken;
    public String jsonBody;
    public String paymentId;
    public String cashback;
    public String rewardPoints;
    public String serviceCharge;
    /**
     * Amount plus service charge minus cashback, set in showTransactionReview and shown again on
     * the success screen.
     */
    public Double totalAmount;

    @Override
    public void showProgress(boolean yes, String title) {
        setProgressVisible(yes, title);
    }

    @Override
    public void onInvalid() {
        proceedBtn.applyEnabledStyle(false);
    }

    /**
     * A null info means the charge lookup failed, so the store is marked unverified and an error
     * screen is shown with a fallback message when errorMsg is null.
     */
    public void showTransactionReview(CashBackInfo info, String errorMsg) {
        if (info == null) {
            TvPaymentStore.getInstance().verifyTransaction(false, errorMsg);
            showErrorScreen(errorMsg == null ? "Something went wrong" : errorMsg, null);
            return;
        }
        Bundle configModel = new Bundle();
        configModel.putString(TransactionConstants.AnalyticsKey.MODULE.toString(),
                TransactionConstants.AnalyticsValue.DMAT.toString());
        ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
        list.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount,
                false, false));
        // Double.parseDouble throws NumberFormatException if amount is null or not numeric, before
        // any review is opened.
        totalAmount = Double.parseDouble(amount);
        serviceCharge = null;
        cashback = null;
        // An empty or null charge adds no row and leaves the total unchanged; serviceCharge stays
        // null so showSuccess omits it.
        if (info.charge != null && !info.charge.equalsIgnoreCase("")) {
            list.add(new TransactionReviewInfoItemViewModel("Service Charge", info.charge, false,
                    false));
            totalAmount = totalAmount + Double.parseDouble(info.charge);
            serviceCharge = info.charge;
        }
        // Cashback is subtracted, so amount "500", charge "10" and cashback "5" give a total of
        // 500 + 10 - 5 = 505.0.
        if (info.cashback != null && !info.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel(
                    "Cashback", info.cashback, false, true);
            item.index = R.color.cashback_color;
            list.add(item);
            totalAmount = totalAmount - Double.parseDouble(info.cashback);
            cashback = info.cashback;
        }
        // Integer.valueOf throws NumberFormatException for a non-integer value such as "1.5"; a
        // zero or negative value adds no reward keys.
        if (info.rewardPoint != null && Integer.valueOf(info.rewardPoint) > 0) {
            rewardPoints = info.rewardPoint;
            configModel.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(),
                    info.rewardCustomerGroup);
            configModel.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), info.rewardMultiplier);
            configModel.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), info.rewardPoint);
        }
        configModel.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Mero TV");
        configModel.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        configModel.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        // Takes the current text of the input rather than smartCardId, so this is untrimmed.
        configModel.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(),
                inputID.getEditText().getText().toString());
        configModel.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
        // Bundle keeps the last value per key, so MODULE ends up as RALRIREL, not the DMAT set above.
        configModel.putString(TransactionConstants.AnalyticsKey.MODULE.toString(),
                TransactionConstants.AnalyticsValue.RALRIREL.toString());

        configModel.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "TV");
        configModel.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(),
                getContext().getString(R.string.actual_paying));
        TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel(
                "Review your Transaction", "PAY", list);
        // The review is opened before the store is marked verified; this fragment is passed as the
        // review's callback.
        listener.openTransactionReview(model, configModel, this);
        TvPaymentStore.getInstance().verifyTransaction(true, "");
    }

    @Override
    public void showError(String message) {
        showErrorScreen(message, null);
    }

    /**
     * Does nothing when no pending arguments are waiting, so a repeat call after they are consumed
     * sends no second request.
     */
    @Override
    public void onTransactionReady() {
        Bundle arg = consumePendingArguments();
        if (arg != null) {
            // smartCardId is trimmed here and later used by onResult(Bundle) and showSuccess.
            this.msisdn = consumePendingTitle();
            this.amount = arg.getString("MERO_TV_AMOUNT");
            this.smartCardId = inputID.getEditText().getText().toString().trim();
            this.checkoutId = arg.getString("MERO_TV_CHECKOUT_ID");
            this.checkoutToken = arg.getString("MERO_TV_CHECKOUT_TOKEN");
            this.jsonBody = arg.getString("MERO_TV_JSON_BODY");
            this.paymentId = arg.getString("MERO_TV_PAYMENT_ID");
            // Progress is shown through the presenter's view, and the session values come from the
            // presenter's repository cast to SessionData.
            MeroTvPresenter meroTvPresenter = (MeroTvPresenter) presenter;
            ((MeroTvUserInputFragment) meroTvPresenter.view).setProgressVisible(true, "Loading please wait");
            // Confirm request: the session MSISDN identifies the sender, and the "Pin" property
            // carries the title saved above.
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", ((SessionData) meroTvPresenter.repository).getMsisdn());
            request.addProperty("Pin", msisdn);
            request.addProperty("DestinationCode", "MEROTV");
            request.addProperty("Keyword", "PMNT ");
            request.addProperty("Amount", amount);
            request.addProperty("Product", "MEROTV");
            request.addProperty("ReferenceId", "");
            String token = ((SessionData) meroTvPresenter.repository).getToken();
            DishBillHolder repository = (DishBillHolder) meroTvPresenter.repository;
            // The response is handled asynchronously by DishBillListener, which gets the
            // repository and the request it was built from.
            ApiClient.createService().getConfirmResponse(token, request)
                    .enqueue(new ApiCallback<>(new DishBillListener(repository, request)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merotv_user_input, container, false);

        return view;
    }


    /**
     * status picks between success and failure, and both paths replace the TvPaymentStore
     * singleton before recording the card ID and outcome.
     */
    public void onPaymentResult(String response, boolean status) {
        TvPaymentStore.TvOperator provider = TvPaymentStore.TvOperator.MERO_TV;
        if (status) {
            // Start from a fresh store before recording the result
            TvPaymentStore.instance = null;
            // Records a successful simple TV transaction with an empty message for the Mero TV
            // operator.
            TvPaymentStore.getInstance().initiateSimpleTvTransaction(inputID.getEditText().getText().toString(), true, "",
                    provider);
            // A null or empty response still counts as success in the store but opens no confirm
            // screen.
            if (response != null && response.length() > 0) {
                MeroTvPaymentConfirmFragment meroTvPaymentConfirmFragment = new MeroTvPaymentConfirmFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keyWorldLinkBill", response);
                bundle.putString("billUserName", inputID.getEditText().getText().toString());
                meroTvPaymentConfirmFragment.setArguments(bundle);

                addFragment(meroTvPaymentConfirmFragment, FeatureHelper.getTitleForLayout(R.layout.fragment_electricity_confirm));
            }

        } else {
            // The error screen is shown first, then a fresh store records the failure with the
            // response text as the reason.
            showErrorScreen(response, null);
            TvPaymentStore.instance = null;
            TvPaymentStore.getInstance().initiateSimpleTvTransaction(inputID.getEditText().getText().toString(), false,
                    response, provider);
        }
    }


    /**
     * Either outcome ends the flow: a non-null response leads to the success screen, otherwise
     * errorMsg is shown as an error.
     */
    public void onBillResponse(CommissionResponse billResponse, String errorMsg) {
        if (billResponse != null) {
            showSuccess(billResponse.getTransactionId());

        } else {
            showErrorScreen(errorMsg, null);
        }

    }

    /**
     * Same handling as onBillResponse, for a TransactionResponse.
     */
    public void onPaymentResponse(TransactionResponse response, String errorMsg) {
        if (response != null) {
            showSuccess(response.getTransactionId());
        } else {
            showErrorScreen(errorMsg, null);
        }
    }

    /**
     * Fills the card ID from a chosen recent entry; the cast throws ClassCastException for any
     * type other than RechargeRequest.
     */
    @Override
    public void onResult(PaymentRequestBase result) {
        // Setting the text fires the attached text watchers, so validation reruns for the filled
        // ID.
        RechargeRequest vv = (RechargeRequest) result;
        inputID.getEditText().setText(vv.getCustomerID());


    }

    /**
     * Binding must come first because every following step uses the bound views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        inputFormatter = new AmountValidator(this);
        inputID.setHelperAndHint("Enter Smart Card ID", "Smart Card ID");
        // Registers the card ID field with the validator before its watcher is attached, so the
        // validator knows which field to track.
        inputFormatter.markPending(R.id.input_id);
        inputID.getEditText().addTextChangedListener(new MeroTvIdInputWatcher(this, R.id.input_id));
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // The favourites manager is shared, so its module and options are set each time this view
        // is created and this fragment becomes its callback.
        FavouriteManager.getInstance().module = TransactionConstants.Module.TV_MERO;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        recentStore = new ModuleHistoryStore(getContext());
        // The presenter is created last, after the views and stores it may reach.
        presenter = new MeroTvPresenter(this);
    }

    @Override
    public void onAllValid() {
        proceedBtn.applyEnabledStyle(true);
    }

    /**
     * Needs amount, smartCardId and totalAmount from the earlier steps, and Float.parseFloat
     * throws if amount is not numeric.
     */
    public final void showSuccess(String transactionId) {
        RechargeRequest request = new RechargeRequest();
        // The amount is normalised through float, so "500" is saved as "500.0" in the recent
        // history.
        request.setAmount(String.valueOf(Float.parseFloat(amount)));
        request.setCustomerID(smartCardId);
        recentStore.saveHistory(TransactionConstants.Module.TV_MERO, request);
        // Passes the cashback and reward points saved during the review into the store's
        // completion record.
        TvPaymentStore.getInstance().completeTransaction(cashback, rewardPoints, true, "");
        TransactionSuccessModel model = new TransactionSuccessModel("Mero TV", "", providerIcon, transactionId,
                String.valueOf(totalAmount));
        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", transactionId));
        fields.add(new FieldModel("Username", inputID.getEditText().getText().toString().trim()));
        fields.add(new FieldModel("Amount", "Rs. " + amount));
        // Optional rows are skipped when null, empty or exactly "0"; a value such as "0.00" still
        // shows.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fields.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            fields.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fields.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        listener.showTransactionSuccess(model, fields);
    }

    /**
     * After the superclass pause, the presenter's isDetached flag is set to false.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Resumes the presenter after the superclass resume; the cast fails if the presenter is not a
     * BasePresenter.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    /**
     * Sends the payment using the checkout ID, token, JSON body and payment ID that
     * onTransactionReady saved; if it has not run, those properties are left null.
     */
    @Override
    public void onResult(Bundle bundle) {
        // The presenter gets the same amount and pin used in the confirm request before the
        // payment is posted.
        MeroTvPresenter meroTvPresenter = (MeroTvPresenter) presenter;
        ((MeroTvUserInputFragment) meroTvPresenter.view).setProgressVisible(true, "Performing your transaction...");
        meroTvPresenter.amount = amount;
        meroTvPresenter.pin = msisdn;
        Log.d("MeroTvUserInputFragment", "performMeroTvPaymentTransactionRequest: " + amount);
        String createdBy = ((SessionData) meroTvPresenter.repository).getMsisdn();
        String requester = ((SessionData) meroTvPresenter.repository).getMsisdn();
        String token = ((SessionData) meroTvPresenter.repository).getToken();
        DishBillHolder repository = (DishBillHolder) meroTvPresenter.repository;
        // CreatedBy and Msisdn both carry the session MSISDN.
        JsonObject request = new JsonObject();
        request.addProperty("CreatedBy", createdBy);
        request.addProperty("Json", jsonBody);
        request.addProperty("smartcardId", smartCardId);
        request.addProperty("checkoutId", checkoutId);
        request.addProperty("checkoutToken", checkoutToken);
        request.addProperty("PaymentId", paymentId);
        request.addProperty("Amount", amount);
        request.addProperty("Msisdn", requester);
        // The response goes to MeroTvDebugListener, which gets the repository and the sent
        // request.
        ApiClient.createService().insertMeroTVPaymentRequest(token, request)
                .enqueue(new ApiCallback<>(new MeroTvDebugListener(repository, request)));
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    /**
     * Only the proceed button is handled; clicks from other views fall through the switch and do
     * nothing.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.meroTvUserInputProceedBtn: {
                // The raw input text is sent untrimmed, unlike smartCardId, which is trimmed
                // later.
                String cardId = inputID.getEditText().getText().toString();
                MeroTvPresenter meroTvPresenter = (MeroTvPresenter) presenter;
                String requester = ((SessionData) meroTvPresenter.repository).getMsisdn();
                String token = ((SessionData) meroTvPresenter.repository).getToken();
                JsonObject request = new JsonObject();
                request.addProperty("smartcardId", cardId);
                request.addProperty("Msisdn", requester);
                // The request runs on the IO scheduler, the parser's results are delivered on the
                // main thread, and the start action runs when subscription begins. With
                // delayErrors false, an error from any inner source ends the stream at once.
                ApiClient.createService().getMeroTVBill(token, request).subscribeOn(Schedulers.io())
                        .flatMap(MeroTvBillParser.INSTANCE, false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new MeroTvFetchStartAction(meroTvPresenter))
                        .subscribe(new MeroTvBillSubscriber(meroTvPresenter));
                break;
            }

        }
    }

    /**
     * The click listener and watcher are attached here and removed in onStop, so they are active
     * only while the fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        proceedBtn.setOnClickListener(this);
        // Only afterTextChanged does any work.
        idErrorWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches clear the error, so any text change removes an error shown on the
                // field.
                if (inputID.getEditText().getText().length() > 0) {
                    inputID.getEditText().setError(null);
                } else
                    inputID.getEditText().setError(null);
            }
        };
        inputID.getEditText().addTextChangedListener(idErrorWatcher);
    }

    /**
     * Undoes onStart, so a stopped fragment sends no requests from clicks.
     */
    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
        inputID.getEditText().removeTextChangedListener(idErrorWatcher);

    }
}
