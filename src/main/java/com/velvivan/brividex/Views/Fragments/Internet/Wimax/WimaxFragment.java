/*
 * Runs a WiMAX internet top-up screen: the user enters a user ID and an amount, or picks a
 * suggested denomination, while an AmountValidator decides whether the proceed button looks
 * enabled. Proceeding validates both fields, logs an analytics event and asks the host listener to
 * open the next screen. When verifyResult gets charge information, it builds a review of amount,
 * service charge and cashback and opens it with this fragment as the callback. onTransactionReady
 * then sends a confirmation request with the PIN, onResult(Bundle) sends the transaction message,
 * and showSuccess shows the receipt and saves the recipient to history. These steps share state
 * through the amount, userId, pin and charge fields, so they rely on being called in that order.
 */
package com.velvivan.brividex.Views.Fragments.Internet.Wimax;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import app.data.JsonMapper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks3.NtadslPaymentHandler;
import app.payment.callbacks3.NtadslHolderHandler;
import app.payment.callbacks3.NtadslTransactionHandler;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.contract.recharge.RechargePlan;
import app.model.response2.DenominationList;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.bills.payment.internet.WimaxPresenter;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.internet.wimax.WimaxAmountWatcher;
import app.brividex.core.ui.fragment.internet.wimax.WimaxUserIdWatcher;
import app.util.AppUtils;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as view, option listener, click handler, validator listener, favourite callback and review
 * callback at once, so many outside components call back into the same instance and read or write
 * its fields.
 */
public class WimaxFragment extends TransactionBaseFragment implements RadioOptionAdapter.RadioOptionListener, View.OnClickListener, RechargePlan, AmountValidator.Listener, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.internetFragmentProceedBtn)
    public CustomFloatingButton proceedBtn;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    @BindView(R.id.input_user_id)
    public CustomMaterialInput inputUserId;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    /**
     * Shows the suggested denominations; clicks come back through onOptionSelected.
     */
    public RadioOptionAdapter adapter;
    public List<GenericRecyclerViewModel> models;
    /**
     * Created in onViewCreated as a WimaxPresenter; later methods cast it back to WimaxPresenter
     * or BasePresenter.
     */
    public RechargePlan.RechargePlanListener presenter;
    /**
     * Replaced by refreshAmountSuggestions, so any validity recorded before a refresh is
     * discarded.
     */
    public AmountValidator inputValidator;

    /**
     * Set by validateAmount from parseAmount; null when the last validation failed.
     */
    public String amount;
    public String pin;
    /**
     * Computed in verifyResult as amount plus charge minus cashback, and shown in the success
     * model.
     */
    public Double totalAmount;
    /**
     * serviceCharge, cashback and rewardValue are assigned only when verifyResult finds a value
     * and are never cleared, so a later verification without one keeps the earlier value.
     */
    public String serviceCharge;
    public String cashback;
    public String formattedAmount;

    /**
     * Copied from the input by validateUserId, or emptied when the input is empty; used in the
     * message body and the history entry.
     */
    public String userId = "";
    /**
     * Switched by the two radio buttons and stored with the history entry.
     */
    public boolean volumeBased = false;
    public String rewardValue;
    /**
     * Set when a suggestion fills the amount, before the text change reaches the amount watcher.
     */
    public boolean suggestionSelected = false;
    public RecentView recentView;
    public ModuleHistoryStore historyStore;


    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    /**
     * The validator calls these when the set of tracked fields becomes all valid or not; they only
     * restyle the button.
     */
    @Override
    public void onAllValid() {
        setProceedEnabled(true);
    }

    @Override
    public void onInvalid() {
        setProceedEnabled(false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wimax, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because every bound view below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this, view);
        recentView = new RecentView(getContext(),null,favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is a shared singleton, so this module, option set and callback replace
        // whatever another screen set on it; recentView reads that configuration.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_WIMAX;
        FavouriteManager.instance.setOptions(false,R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager.instance.callback = this;
        recentView.setConfiguration(FavouriteManager.instance);
        historyStore = new ModuleHistoryStore(getContext());



        adapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        presenter = new WimaxPresenter(this);

        // Initialize validator
        inputValidator = new AmountValidator(this, 20000.0, 100.0);
        // The button starts disabled and both fields are marked pending, so onAllValid can fire
        // only after each field reports valid through its watcher.
        setProceedEnabled(false);
        inputValidator.markPending(R.id.input_user_id);
        inputValidator.markPending(R.id.input_amount);

        // Setup input listeners
        inputUserId.getEditText().addTextChangedListener(new WimaxUserIdWatcher(this));
        inputAmount.getEditText().addTextChangedListener(new WimaxAmountWatcher(this));

        // Suggestions load only on a fresh creation; on re-creation from saved state the adapter
        // gets no items here.
        if (savedInstanceState == null) {
            volumeBased = false;
            NtadslHolderHandler interactor = ((WimaxPresenter) presenter).holder;
            // Reads the denomination JSON from shared preferences, falling back to a list of 500
            // and 1000 when the key is absent.
            String denominationsJson = BRIVIDEXApplication.sharedPreferences.getString("ffthDenos",
                    "{ \"denoList\": [\n        500,\n        1000\n      ]}");
            DenominationList denominationList = null;
            String message;
            // A malformed string raises JsonSyntaxException, whose message is then shown in the
            // snackbar instead of suggestions.
            try {
                denominationList = JsonMapper.getGson().fromJson(denominationsJson, DenominationList.class);
                message = "Mocked Data";
            } catch (JsonSyntaxException e) {
                message = e.getMessage();
            }
            // Walks from the presenter to its holder, back to a presenter and then to its view,
            // casting each step; a holder or view of another type throws ClassCastException.
            WimaxPresenter wimaxPresenter = (WimaxPresenter) interactor.holder;
            ArrayList<GenericRecyclerViewModel> list = new ArrayList<>();
            new ArrayList<>();
            if (denominationList == null) {
                ((WimaxFragment) wimaxPresenter.view).showMessageInSnackbar(message);
            } else {
                // Each number becomes a label and value of the form "Rs <n>"; for the fallback
                // list this gives "Rs 500" and "Rs 1000".
                for (Integer denomination : denominationList.getDenoList()) {
                    int value = denomination;
                    list.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
                }
                WimaxFragment fragment = (WimaxFragment) wimaxPresenter.view;
                fragment.models = list;
                fragment.refreshAmountSuggestions();
            }
        }
        // Delayed by 500 ms so the keyboard request comes after the view is laid out; the Handler
        // posts to the looper of the thread that created it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(inputUserId.getEditText());
            }
        },500);

        // Configure User ID
        inputUserId.setHelperAndHint("Enter UserId", "UserId");
        // IME_ACTION_NEXT moves focus from the user ID to the amount, and IME_ACTION_DONE on the
        // amount closes input.
        inputUserId.configureEditText(InputType.TYPE_CLASS_TEXT, 30, EditorInfo.IME_ACTION_NEXT);

        inputAmount.setHelperAndHint("Enter Amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");

    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    /**
     * Only restyles the button. Clicks are wired separately by onStart and onStop.
     */
    public final void setProceedEnabled(boolean enabled) {
        if (enabled) {
            proceedBtn.applyEnabledStyle(true);
        } else {
            proceedBtn.applyEnabledStyle(false);
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel genericRecyclerViewModel) {
        suggestionSelected = true;
        // Strips the "Rs " prefix from the value, so "Rs 500" becomes "500"; setText fires
        // WimaxAmountWatcher like typed input does.
        inputAmount.getEditText().setText(genericRecyclerViewModel.value.replace("Rs ", ""));
        inputAmount.resetFocus(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clicks are handled only between onStart and onStop; the listener is removed in onStop so
        // a stopped fragment ignores taps.
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    public final void refreshAmountSuggestions() {
        if (adapter != null) {
            // A fresh validator starts with both fields pending again, and the button style is not
            // reset here.
            inputValidator = new AmountValidator(this, 20000.0, 100.0);
            inputValidator.markPending(R.id.input_user_id);
            inputValidator.markPending(R.id.input_amount);
            adapter.setItems(models);
        }
    }

    @Override
    public void onResult(Bundle data) {
        WimaxPresenter wimaxPresenter = (WimaxPresenter) presenter;
        ((WimaxFragment) wimaxPresenter.view).setProgressVisible(true, "Performing your transaction...");
        // Builds the space-separated command; with userId "abc", amount "500" and pin "1234" it
        // becomes "TPUP abc 500 WIMAX 1234". String concatenation turns a null pin into the text
        // null, so onTransactionReady must have set pin first.
        String messageBody = "TPUP " + userId + " " + amount + " " + "WIMAX" + " " + pin;
        NtadslHolderHandler interactor = wimaxPresenter.holder;
        String msisdn = interactor.getMsisdn();
        String token = wimaxPresenter.holder.getToken();
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", msisdn);
        params.addProperty("MessageBody", messageBody);
        // The response goes to NtadslTransactionHandler with the holder, the body and the
        // parameters.
        ApiClient.createService().transaction(token, params).enqueue(new ApiCallback<>(new NtadslTransactionHandler(interactor, messageBody, params)));
    }

    @Override
    public void onTransactionReady() {
        // Takes the PIN from the base class before building the request; pin keeps this value for
        // the later onResult(Bundle).
        pin = consumePendingTitle();
        WimaxPresenter wimaxPresenter = (WimaxPresenter) presenter;
        ((WimaxFragment) wimaxPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", wimaxPresenter.holder.getMsisdn());
        params.addProperty("Pin", pin);
        params.addProperty("DestinationMsisdn", "9800000000");
        params.addProperty("Keyword", "TPUP ");
        params.addProperty("Amount", amount);
        params.addProperty("Product", "WIMAX");
        params.addProperty("ReferenceId", "");
        NtadslHolderHandler interactor = wimaxPresenter.holder;
        String token = interactor.getToken();
        // The confirmation response goes to NtadslPaymentHandler, which receives the same
        // parameter object.
        ApiClient.createService().getConfirmResponse(token, params).enqueue(new ApiCallback<>(new NtadslPaymentHandler(interactor, params)));
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {
        // Casts without a type check, so any PaymentRequestBase other than an
        // InternetPaymentRequest throws ClassCastException; setting the text runs the user ID
        // watcher.
        InternetPaymentRequest internetRecentPaymentRequest = (InternetPaymentRequest) paymentRequestBase;
        inputUserId.getEditText().setText(internetRecentPaymentRequest.getCustomerID());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radioBtnUnlimited:
                volumeBased = false;
                refreshAmountSuggestions();
                // Setting the same text again fires the user ID watcher, so the fresh validator
                // made by refreshAmountSuggestions gets the user ID validity back.
                inputUserId.getEditText().setText(inputUserId.getEditText().getText());
                break;
            case R.id.radioBtnVolumeBased:
                volumeBased = true;
                refreshAmountSuggestions();
                inputUserId.getEditText().setText(inputUserId.getEditText().getText());
                break;
            case R.id.internetFragmentProceedBtn:
                // && stops early, so when the user ID is empty the amount is not validated and
                // amount keeps its earlier value.
                if (validateUserId() && validateAmount()) {
                    // The shared event is cleared right before getInstance, so the initiated event
                    // comes from whatever getInstance returns when no instance is set.
                    InternetEvent.instance = null;
                    InternetEvent.getInstance().trackInternetInitiated(inputUserId.getEditText().getText().toString(), amount, "WIMAX", true, "", InternetEvent.InternetProvider.WIMAX);
                    listener.openCompletionScreen(null);
                }
                break;
        }
    }

    public void showSuccess(final String tranId) {
        TransactionSuccessModel transactionSuccessModel = new TransactionSuccessModel("WiMAX", "",R.drawable.wimax, tranId,String.valueOf(totalAmount));
        ArrayList<FieldModel> responseList = new ArrayList<>();
        responseList.add(new FieldModel("TranId", tranId));
        responseList.add(new FieldModel("User Id", inputUserId.getEditText().getText().toString()));

        // serviceCharge, cashback and rewardValue rows appear only when the value is non-null,
        // non-empty and not exactly "0"; a value like "0.0" still shows.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            responseList.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            responseList.add(new FieldModel("Cashback", "Rs. " + cashback));
        }
        if (rewardValue != null && !rewardValue.equals("0") && !rewardValue.isEmpty()) {
            responseList.add(new FieldModel("Reward Points", rewardValue + " pts"));
        }
        responseList.add(new FieldModel("Amount", "Rs. " + formattedAmount));

        listener.showTransactionSuccess(transactionSuccessModel, responseList);
        // Saves amount, user ID and plan type under the WiMAX module, and the recent list reads
        // them back through onResult(PaymentRequestBase).
        InternetPaymentRequest internetPaymentRequest = new InternetPaymentRequest();
        internetPaymentRequest.setAmount(amount);
        internetPaymentRequest.setCustomerID(userId);
        internetPaymentRequest.setVolumeBased(volumeBased);
        historyStore.saveHistory(TransactionConstants.Module.INTERNET_WIMAX, internetPaymentRequest);
        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardValue, true, "");
    }

    /**
     * Marks the presenter detached; onResume attaches it again. Both casts need presenter to be a
     * BasePresenter.
     */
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


    public void verifyResult(final CashBackInfo cashBackInfo, final String message) {
        // formattedAmount is set before the null check, so it is also updated when verification
        // fails.
        formattedAmount = AppUtils.normalize(inputAmount.getEditText().getText().toString());
        if(cashBackInfo == null) {
            InternetEvent.getInstance().trackInternetVerified(false, message);
            showErrorScreen(message == null ? "Something went wrong" : message, null);
        }else{
            Bundle signature = new Bundle();
            signature.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> models = new ArrayList<>();
            models.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + formattedAmount, false, false));
            // parseDouble throws NumberFormatException if the normalized text is not a number; the
            // charge and cashback strings below are parsed the same way.
            totalAmount = Double.parseDouble(formattedAmount);

            // Adds the charge to the total; with amount "500", charge "10" and cashback "5",
            // totalAmount becomes 500 + 10 − 5 = 505.0.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                models.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }

            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel viewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                viewModel.index = R.color.cashback_color;
                models.add(viewModel);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }

            // Integer.valueOf throws on non-integer text, and reward details are stored only for a
            // positive count.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardValue = cashBackInfo.rewardPoint;
                signature.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                signature.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                signature.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }


            signature.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "WiMAX");
            signature.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.wimax);
            signature.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            signature.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputUserId.getEditText().getText().toString());
            signature.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
            // Bundle keeps one value per key, so this DEFAULT replaces the DMAT value put under
            // MODULE at the start.
            signature.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            signature.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            signature.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

            TransactionReviewFragmentV2InfoViewModel transactionReviewFragmentViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", models);
            // Passes this fragment as the review callback, which leads to onTransactionReady and
            // onResult(Bundle).
            listener.openTransactionReview(transactionReviewFragmentViewModel, signature, this);
            InternetEvent.getInstance().trackInternetVerified(true, "");
        }
    }

    public final boolean validateUserId() {
        // Only emptiness is checked, so any non-empty text, even whitespace, counts as a valid
        // user ID.
        if (inputUserId.getEditText().getText().toString().isEmpty()) {
            userId = "";
            inputUserId.setError("Please Enter Valid USER ID");
            inputValidator.setValidity(R.id.input_user_id, false);
            return false;
        }
        userId = inputUserId.getEditText().getText().toString();
        inputUserId.setError(null);
        inputValidator.setValidity(R.id.input_user_id, true);
        return true;
    }


    public final boolean validateAmount() {
        // parseAmount returns null for rejected input, and that null is the only failure signal
        // checked here; the text is trimmed first.
        amount = inputValidator.parseAmount(inputAmount.getEditText().getText().toString().trim());
        if (amount == null) {
            inputValidator.setValidity(R.id.input_amount, false);
            inputAmount.setError(inputValidator.errorMessage);
            return false;
        }

        inputAmount.setError(null);
        inputValidator.setValidity(R.id.input_amount, true);
        return true;
    }


}
