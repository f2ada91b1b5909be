/*
 * Collects a customer user ID and an amount for an NT Fiber (FTTH) internet payment, checks both
 * inputs, and then drives the payment in three steps. When given cash-back info,
 * showTransactionReview builds the review rows and bundle. After the PIN is entered,
 * onTransactionReady sends a confirm request. onResult(Bundle) then sends the TPUP message through
 * the presenter's FiberServiceWrapper. handleRechargeResponse and handleBillResponse route the
 * outcome to a success or error screen, and a success is saved to module history. Fields such as
 * userId, validatedAmount, pin, serviceCharge, cashback and totalAmount are written at one step
 * and read at a later one, so these calls must happen in that order.
 */
package com.velvivan.brividex.Views.Fragments.Internet.NTFiber;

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
import com.velvivan.brividex.R;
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

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import app.util.AppUtils;
import app.data.JsonMapper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.core.mobile.network.service.internet.FiberMessageCallback;
import app.internet.fiber.FiberServiceWrapper;
import app.internet.fiber.FiberReviewCallback;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.contract.recharge.RechargeItem;
import app.internet.fiber.FiberPaymentPresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.DenominationList;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.internet.ntfiber.watchers.NTFiberAmountWatcher;
import app.core.mobile.view.fragment.internet.ntfiber.NTFiberUserIdWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.brividex.helpers.TransactionConstants.AnalyticsKey;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class NTFiberFragment extends TransactionBaseFragment implements RadioOptionAdapter.RadioOptionListener,
        View.OnClickListener,
        RechargeItem, AmountValidator.Listener, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    /**
     * Shows the suggested amounts; it is only filled once setupInputValidator passes
     * denominationList to the adapter.
     */
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.internetFragmentProceedBtn)
    public CustomFloatingButton proceedBtn;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    /**
     * Created in onViewCreated; setupInputValidator does nothing while this is still null.
     */
    public RadioOptionAdapter adapter;
    /**
     * Always a FiberPaymentPresenter, created in onViewCreated with this fragment; onTransactionReady and
     * onResult cast it back.
     */
    public RechargeItem.RechargeItemListener presenter;
    /**
     * Built in onViewCreated from the stored denomination JSON; each entry uses "Rs <n>" as both
     * its label and its value, e.g. "Rs 500".
     */
    public List<GenericRecyclerViewModel> denominationList;
    /**
     * Set by the two radio buttons in onClick and stored with the history entry on success.
     */
    public boolean isVolumeBased = false;
    /**
     * Set by validateUserId, and reset to "" when the input is empty; used in the TPUP message and
     * in history.
     */
    public String userId = "";
    public int providerIcon = R.drawable.nt_fiber;
    public boolean isAmountSelected = false;
    /**
     * serviceCharge, totalAmount, cashback and rewardPoints are written by showTransactionReview,
     * each only when the cash-back info carries that value, and read again by showSuccessScreen.
     */
    public String serviceCharge;
    public Double totalAmount;
    public String cashback;
    public String rewardPoints;
    public RecentView recentView;

    /**
     * Receives the request of each successful payment under the INTERNET_FTTH module.
     */
    public ModuleHistoryStore historyStore;

    /**
     * The result of inputValidator.parseAmount; null when the amount was rejected. It becomes
     * Amount in the confirm request and part of the TPUP message.
     */
    public String validatedAmount;
    /**
     * The raw amount text captured when the review is shown; the success screen displays it.
     */
    public String amountInput;

    @BindView(R.id.input_user_id)
    public CustomMaterialInput inputUserId;

    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    /**
     * Tracks validity per input id; this fragment is its Listener, so onAllValid and onInvalid
     * switch the proceed button on and off.
     */
    public AmountValidator inputValidator;
    /**
     * Taken in onTransactionReady and appended to the message in onResult(Bundle), so
     * onTransactionReady must run first.
     */
    public String pin;

    public NTFiberFragment() {
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onInvalid() {
        setProceedEnabled(false);
    }

    public void showTransactionReview(CashBackInfo cashBackInfo, String message) {
        // Null cash-back info means verification failed: the failure is tracked and an error
        // screen is shown, using a default text when message is null.
        if (cashBackInfo == null) {
            InternetEvent.getInstance().trackInternetVerified(false, message);
            showErrorScreen(message != null ? message : "Something went wrong", null);
            return;
        }
        amountInput = AppUtils.getInputText(inputAmount);
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> items = AppUtils.putValueAndNewList(AnalyticsValue.DMAT,
                bundle, AnalyticsKey.MODULE.toString());

        items.add(new TransactionReviewInfoItemViewModel("Transaction Amount",
                "Rs " + amountInput, false, false));

        // Starts the total from the entered amount; the charge is added and the cashback taken off
        // below, e.g. 1000 plus charge 10 minus cashback 5 gives 1005. parseDouble throws on text
        // that is not numeric.
        totalAmount = Double.parseDouble(amountInput);

        // A null or empty charge adds no row and leaves the total unchanged.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            items.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            totalAmount = AppUtils.addParsedDouble(cashBackInfo.charge, totalAmount);
            serviceCharge = cashBackInfo.charge;
        }

        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            // index holds the cashback colour resource for this row.
            model.index = R.color.cashback_color;
            items.add(model);
            totalAmount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, totalAmount);

            cashback = cashBackInfo.cashback;
        }

        // Integer.valueOf throws on a non-integer rewardPoint; only a positive value is copied
        // into the bundle.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            bundle.putString(AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }


        bundle.putString(AnalyticsKey.PROVIDER_NAME.toString(), "Nt Fiber (FTTH)");
        bundle.putInt(AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        bundle.putBoolean(AnalyticsKey.IS_URL_ICON.toString(), false);
        AppUtils.putInputText(inputUserId, bundle, AnalyticsKey.NUMBER.toString());
        // The helper stores the total in the bundle and returns a key, under which the
        // AnalyticsValue string is then put.
        bundle.putString(AppUtils.putDoubleAndGetKeyString(totalAmount, bundle, AnalyticsKey.TOTAL_AMOUNT.toString(), AnalyticsKey.MODULE), AnalyticsValue.RALRIREL.toString());

        bundle.putString(AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
        bundle.putString(AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                "PAY", items);

        // Passes this fragment as the PIN listener, so onTransactionReady is called once the PIN
        // is entered.
        listener.openTransactionReview(model, bundle, this);

        // A successful verification is tracked only after the review has been opened.
        InternetEvent.getInstance().trackInternetVerified(true, "");

    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady() {
        // Reads the pending PIN and keeps it in pin for the later onResult(Bundle) message.
        String enteredPin = pin = consumePendingTitle();
        FiberPaymentPresenter fiberPresenter = (FiberPaymentPresenter) presenter;
        ((NTFiberFragment) fiberPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", fiberPresenter.model.getMsisdn());
        request.addProperty("Pin", enteredPin);
        // Arguments come in value-then-key pairs, so the first value here is stored under
        // DestinationMsisdn and "TPUP " under Keyword.
        AppUtils.addTwoProperties(request, "9800000000", "DestinationMsisdn", "TPUP ", "Keyword");
        AppUtils.addTwoProperties(request, validatedAmount, "Amount", "FTTH", "Product");
        request.addProperty("ReferenceId", "");
        FiberServiceWrapper service = fiberPresenter.model;
        String token = service.getToken();
        // The confirm call carries the service token, and FiberReviewCallback receives both the
        // service and the request body to handle the response.
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new FiberReviewCallback(service, request)));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nt_fiber, container, false);
    }

    public void handleRechargeResponse(TransactionResponse transactionResponse, String message) {
        // A non-null response leads to the success screen with its transaction id; a null response
        // shows message on the error screen.
        if (transactionResponse != null) {
            showSuccessScreen(transactionResponse.getTransactionId());
        } else {
            showErrorScreen(message, null);
        }
    }

    public void handleBillResponse(CommissionResponse commissionResponse, String message) {
        // Same routing as handleRechargeResponse, but for a commission response.
        if (commissionResponse != null) {
            showSuccessScreen(commissionResponse.getTransactionId());
        } else {
            showErrorScreen(message, null);
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel appModel) {
        isAmountSelected = true;
        // Strips the "Rs " label prefix, e.g. "Rs 500" becomes "500". setText fires the amount
        // text watcher, so the amount is validated as if it were typed.
        inputAmount.getEditText().setText(appModel.value.replace("Rs ", ""));
    }


    private void setProceedEnabled(boolean enabled) {
        if (enabled) {
            proceedBtn.applyEnabledStyle(true);
        } else {
            proceedBtn.applyEnabledStyle(false);
        }
    }

    @Override
    public void onResult(PaymentRequestBase result) {
        // Assumes recent entries for this module are InternetPaymentRequest; any other type throws
        // ClassCastException. Setting the text fires the user ID watcher.
        InternetPaymentRequest request = (InternetPaymentRequest) result;
        inputUserId.getEditText().setText(request.getCustomerID());
    }

    @Override
    public void onAllValid() {
        setProceedEnabled(true);
    }

    private void showSuccessScreen(String transactionID) {


        // History is saved before the success screen is built, with the amount, user ID and plan
        // type that were validated.
        InternetPaymentRequest request = new InternetPaymentRequest();
        request.setAmount(validatedAmount);
        request.setCustomerID(userId);
        request.setVolumeBased(isVolumeBased);

        historyStore.saveHistory(TransactionConstants.Module.INTERNET_FTTH, request);

        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");

        TransactionSuccessModel model = new TransactionSuccessModel("NT Fiber (FTTH)",
                "", providerIcon, transactionID, String.valueOf(totalAmount));

        ArrayList<FieldModel> details = new ArrayList<>();
        details.add(new FieldModel("TranId", transactionID));
        details.add(new FieldModel("UserId", AppUtils.getTrimmedInputText(inputUserId)));
        details.add(new FieldModel("Amount", AppUtils.newStringBuilder("Rs. ").append(amountInput).toString()));

        // A row is skipped when the value is null, "0" or empty; the null check comes first, so
        // equals is never called on null.
        if (!(serviceCharge == null || serviceCharge.equals("0") || serviceCharge.isEmpty())) {
            details.add(new FieldModel("Service Charge", AppUtils.newStringBuilder("Rs. ").append(serviceCharge).toString()));
        }

        if (!(cashback == null || cashback.equals("0") || cashback.isEmpty())) {
            details.add(new FieldModel("Cashback", AppUtils.newStringBuilder("Rs. ").append(cashback).toString()));
        }

        if (!(rewardPoints == null || rewardPoints.equals("0") || rewardPoints.isEmpty())) {
            details.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }

        listener.showTransactionSuccess(model, details);
    }

    private void setupInputValidator() {
        // Replaces the validator, so both inputs become pending again and earlier validity is lost
        // until their watchers run again.
        if (adapter != null) {
            // Same limits as in onViewCreated; change both together.
            inputValidator = new AmountValidator(this, 20000.0, 100.0);
            inputValidator.markPending(R.id.input_user_id);
            inputValidator.markPending(R.id.input_amount);
            adapter.setItems(denominationList);

        }
    }

    public boolean validateAmount() {
        String amount = AppUtils.getTrimmedInputText(inputAmount);

        // parseAmount returns null for text outside the limits given at construction, and
        // errorMessage then holds the reason shown on the input.
        validatedAmount = inputValidator.parseAmount(amount);
        if (validatedAmount != null) {

            inputAmount.setError(null);
            inputValidator.setValidity(R.id.input_amount, true);
            return true;
        }

        inputValidator.setValidity(R.id.input_amount, false);
        inputAmount.setError(inputValidator.errorMessage);
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    public boolean validateUserId() {
        // Only emptiness is checked; any non-empty text is accepted as it stands, while the
        // success screen shows a trimmed copy.
        if (AppUtils.isInputEmpty(inputUserId)) {
            userId = "";
            inputUserId.setError("Please Enter Valid USER ID");

            inputValidator.setValidity(R.id.input_user_id, false);
            return false;

        }
        userId = AppUtils.getInputText(inputUserId);
        inputUserId.setError(null);
        inputValidator.setValidity(R.id.input_user_id, true);
        return true;
    }

    @Override
    public void onResult(Bundle result) {
        // The presenter's view is this fragment, as passed in onViewCreated.
        FiberPaymentPresenter fiberPresenter = (FiberPaymentPresenter) presenter;
        ((NTFiberFragment) fiberPresenter.view).setProgressVisible(true, "Performing your transaction...");
        // Builds "TPUP <userId> <amount> FTTH <pin>", e.g. user "abc", amount 1000 and pin 1234
        // give "TPUP abc 1000 FTTH 1234".
        StringBuilder builder = new StringBuilder();
        builder.append("TPUP ");
        builder.append(userId);
        builder.append(" ").append(validatedAmount).append(" ").append("FTTH");
        String messageBody = builder.append(" ").append(pin).toString();
        FiberServiceWrapper service = fiberPresenter.model;
        String msisdn = service.getMsisdn();
        String token = fiberPresenter.model.getToken();
        JsonObject request = new JsonObject();
        // MSISDN and MessageBody are added to the request, and the returned service sends it with
        // the token; FiberMessageCallback gets the service, the body and the request.
        AppUtils.addTwoPropertiesAndGetService(request, msisdn, "MSISDN", messageBody, "MessageBody")
                .transaction(token, request)
                .enqueue(new ApiCallback<>(new FiberMessageCallback(service, messageBody, request)));
    }


    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.internetFragmentProceedBtn:
                // The && short-circuits, so the amount is validated only when the user ID is
                // valid.
                if (validateUserId() && validateAmount()) {
                    // Clears the shared analytics instance before getInstance is called for this
                    // attempt.
                    InternetEvent.instance = null;
                    InternetEvent.getInstance().trackInternetInitiated(AppUtils.getInputText(inputUserId), validatedAmount, "FTTH", true, "", InternetEvent.InternetProvider.NT_FIBER);
                    // Validation ends here; the listener decides what opens next.
                    listener.openCompletionScreen(null);
                }
                break;

            case R.id.radioBtnVolumeBased:
                isVolumeBased = true;
                setupInputValidator();
                // Putting back the same text fires the user ID watcher, so the validator just
                // rebuilt by setupInputValidator re-checks the input.
                inputUserId.getEditText().setText(inputUserId.getEditText().getText());
                break;
            case R.id.radioBtnUnlimited:
                isVolumeBased = false;
                setupInputValidator();
                inputUserId.getEditText().setText(inputUserId.getEditText().getText());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, which removes this listener; keep the two in step.
        proceedBtn.setOnClickListener(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, the button does not call back into this fragment.
        proceedBtn.setOnClickListener(null);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any view field is used below.
        ButterKnife.bind(this, view);
        DenominationList denominations = null;

        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // The shared FavouriteManager is set to this module, and its callback is this fragment, so
        // a chosen recent entry arrives in onResult(PaymentRequestBase).
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_FTTH;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);


        historyStore = new ModuleHistoryStore(getContext());

        adapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        // Built with this fragment; every cast of presenter and of its view to
        // FiberPaymentPresenter and NTFiberFragment relies on this.
        presenter = new FiberPaymentPresenter(this);

        // Starts with both inputs pending and the button disabled, until the watchers report valid
        // input.
        inputValidator = new AmountValidator(this, 20000.0, 100.0);

        setProceedEnabled(false);
        inputValidator.markPending(R.id.input_user_id);
        inputValidator.markPending(R.id.input_amount);

        inputUserId.getEditText().addTextChangedListener(new NTFiberUserIdWatcher(this));
        inputAmount.getEditText().addTextChangedListener(new NTFiberAmountWatcher(this));

        // Suggestions are loaded only on first creation; after a restore, the new adapter gets no
        // items here.
        if(savedInstanceState == null) {
            isVolumeBased = false;
            FiberServiceWrapper service = ((FiberPaymentPresenter) presenter).model;
            // Amount suggestions come from the stored denomination config, with a default list as fallback.
            String denominationJson = BRIVIDEXApplication.sharedPreferences.getString("ffthDenos",
                    "{ \"denoList\": [\n        500,\n        1000\n      ]}");
            String message;
            try {
                // Only JsonSyntaxException is caught; its message is then shown in a snackbar when
                // no list was parsed.
                denominations = JsonMapper.getInstance().fromJson(denominationJson, DenominationList.class);
                message = "Mocked Data";
            } catch (JsonSyntaxException e) {
                message = e.getMessage();
            }
            // presenter.view is reached through the service, which leads back to this fragment.
            FiberPaymentPresenter callback = service.presenter;
            ArrayList<GenericRecyclerViewModel> items = new ArrayList<>();
            new ArrayList<>();
            if (denominations == null) {
                ((NTFiberFragment) callback.view).showMessageInSnackbar(message);
            } else {
                // Each stored value, e.g. 1000, becomes "Rs 1000" as both label and value.
                for (Integer denomination : denominations.getDenoList()) {
                    int value = denomination;
                    items.add(new GenericRecyclerViewModel(AppUtils.concat("Rs ", value), AppUtils.concat("Rs ", value),
                            "", "", ""));
                }
                NTFiberFragment fragment = (NTFiberFragment) callback.view;
                fragment.denominationList = items;
                fragment.setupInputValidator();
            }
        }

        // Waits 500 ms before showing the keyboard on the user ID input.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(NTFiberFragment.this.inputUserId.getEditText());
            }
        }, 500L);

        inputUserId.setHelperAndHint("Enter UserId", "UserId");
        inputUserId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);

        inputAmount.setHelperAndHint("Enter Amount", "Amount");
        // The amount input accepts numbers only and ends with the Done action.
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
    }


}
