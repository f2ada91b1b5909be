/*
 * Runs a TV subscription payment screen: it collects an account or chip ID and an amount,
 * validates them through AmountValidator, and hands the payment to TvPaymentStore and the host
 * listener. After onClick, onTransactionReady posts a JSON charge request whose reply goes to
 * SimReceiptListener. showReview turns the returned CashBackInfo into review rows and a Bundle of
 * analytics values. onResult(Bundle) builds a space-separated message body and posts the
 * transaction, and handlePayResponse or handleCheckResponse route a reply to showSuccess or an
 * error screen. The fields selectedAmount, customerId, msisdn, serviceCharge, cashback,
 * rewardPoints and totalAmount carry state from one step to the next, so the steps rely on that
 * order.
 */
package com.velvivan.brividex.Views.Fragments.CydaFen;


import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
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

import app.util.AppUtils;
import app.brividex.core.data.DatabaseHelper;
import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.dish.callbacks.SimReceiptListener;
import app.dish.callbacks.SimPaymentListener;
import app.dish.callbacks.SimCardHolder;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.DenominationList;
import app.model.response2.TransactionResponse;
import f.q.a.e.d.merchantlist.MerchantListResponse;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.model.api.wallet.WalletStatus;
import app.mvp.presenter.SimTvPresenter;
import app.contract.report.ReportSummary;
import app.model.charges.CashBackInfo;
import app.payment.tv.TvPaymentStore;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.base.TransactionBaseFragment;
import app.cydafen.watchers.SimTvAmountWatcher;
import app.cydafen.watchers.SimTvIdWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Sim TV payment screen. One payment runs through this class in order: onClick validates the
 * inputs and opens PIN entry, onTransactionReady requests the charge, showReview builds the
 * review, onResult(Bundle) sends the payment, and showSuccess records the result.
 */
public class SimTVFragment extends TransactionBaseFragment
        implements AdapterView.OnItemSelectedListener, View.OnClickListener, RadioOptionAdapter.RadioOptionListener,
        ReportSummary, TransactionReviewFragmentV2.OnPinRequestListener, AmountValidator.Listener, FavouriteManager.OptionListener, NewTransactionReviewFragment.ResultCallback {
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_id)
    public CustomMaterialInput inputID;
    @BindView(R.id.cydaFenProceedBtn)
    public CustomFloatingButton proceedBtn;
    public RecentView recentView;
    /**
     * Filled from CashBackInfo in showReview, reset to null there when absent, and read by
     * showSuccess for the receipt and TvPaymentStore.completeTransaction.
     */
    public String cashback;
    public String rewardPoints;
    public String serviceCharge;
    /**
     * The amount plus service charge minus cashback, computed in showReview: amount "500", charge
     * "10" and cashback "5" give 500, then 510, then 505.
     */
    public Double totalAmount;
    /**
     * Assigned a SimTvPresenter in onViewCreated; other methods cast it to SimTvPresenter or
     * BasePresenter, so any other type would throw ClassCastException.
     */
    public ReportSummary.ReportSummaryListener presenter;
    public int providerIcon = R.drawable.simtv_logo;
    public RadioOptionAdapter amountAdapter;
    /**
     * amount holds the raw field text captured in showReview; selectedAmount is the parsed value
     * set only by validateAmount and is empty after a failed check.
     */
    public String amount, selectedAmount = "";
    public String customerId;
    /**
     * Set in onTransactionReady from consumePendingTitle; it is sent as the "Pin" property and as
     * the last token of the payment message body.
     */
    public String msisdn;
    public AmountValidator inputValidator;

    @Override
    public void onResume() {
        // presenter is only created in onViewCreated, so this relies on the view existing before
        // resume.
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void showProgress(boolean show, String err) {
        setProgressVisible(show, err);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onInvalid() {
        // AmountValidator callback that only restyles the button; onClick still runs its own
        // checks, so a click while the button looks disabled is validated again.
        proceedBtn.applyEnabledStyle(false);
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel viewModel) {
        // Option labels are built as "Rs <n>" in onViewCreated, so "Rs 500" puts "500" into the amount field.
        inputAmount.getEditText().setText(viewModel.value.replaceAll("Rs ", "").trim());
    }

    @Override
    public void onResult(PaymentRequestBase request) {
        // The cast assumes every recent entry is a RechargeRequest, matching the RechargeRequest
        // JSON that showSuccess stores; only the customer ID is restored.
        RechargeRequest field = (RechargeRequest) request;
        inputID.getEditText().setText(field.getCustomerID());
    }

    @Override
    public void showError(String err) {
        showMessageInSnackbar(err);
    }

    @Override
    public void onTransactionReady() {
        // Both fields set here are read again by onResult(Bundle), so this must run first; a null
        // customerId would throw there at replaceAll.
        msisdn = consumePendingTitle();
        customerId = AppUtils.getInputText(inputID);
        String pin = this.msisdn;
        String payAmount = this.selectedAmount;
        SimTvPresenter simTvPresenter = (SimTvPresenter) presenter;
        ((SimTVFragment) simTvPresenter.view).setProgressVisible(true, "Loading please wait");
        // Request the charges for this payment before showing the review
        JsonObject request = new JsonObject();
        // The pin passed here is the value just read into msisdn, so it is the pending title
        // rather than anything typed on this screen.
        AppUtils.addSessionProperties((SessionData) simTvPresenter.repository, request, "MSISDN", pin, "Pin");
        AppUtils.addTwoProperties(request, "PAYPOINT", "DestinationCode", "PMNT ", "Keyword");
        // payAmount is selectedAmount, which validateAmount filled during onClick; it is "" if
        // that check never passed.
        AppUtils.addTwoProperties(request, payAmount, "Amount", "SIMTV", "Product");
        request.addProperty("ReferenceId", "");
        WalletStatus.WalletStatusListener repository = simTvPresenter.repository;
        String token = ((SessionData) repository).getToken();
        SimCardHolder simTvRepository = (SimCardHolder) repository;
        // SimReceiptListener receives the same request object, so it can read the properties added
        // above when handling the reply.
        ApiClient.createService().getConfirmResponse(token, request)
                .enqueue(new ApiCallback<>(new SimReceiptListener(simTvRepository, request)));
    }

    @Override
    public void onResult(Bundle mapper) {
        String payAmount = this.selectedAmount;
        String accountId = this.customerId;
        String pin = this.msisdn;
        SimTvPresenter simTvPresenter = (SimTvPresenter) presenter;
        ((SimTVFragment) simTvPresenter.view).setProgressVisible(true, "Performing your transaction...");
        // Spaces in the ID become underscores so the account stays one space-separated token of
        // the body: ID "AB 12" gives "SIMTV|AB_12".
        String account = "SIMTV|" + accountId.replaceAll(" ", "_");
        // The body is assembled as keyword, destination, amount, account and pin, in that order
        // and separated by spaces.
        String messageBody = AppUtils.appendThreeStrings(
                AppUtils.newStringBuilderOf("PMNT ", "PAYPOINT", " ", payAmount, " "), account, " ", pin);
        WalletStatus.WalletStatusListener repository = simTvPresenter.repository;
        // The "MSISDN" property sent here is the session's number, not the msisdn field, which
        // only appears inside the message body.
        String userMsisdn = ((SessionData) repository).getMsisdn();
        String token = ((SessionData) simTvPresenter.repository).getToken();
        SimCardHolder simTvRepository = (SimCardHolder) repository;
        JsonObject request = new JsonObject();
        AppUtils.addPropertiesAndGetService(request, userMsisdn, "MSISDN", messageBody, "MessageBody")
                .transaction(token, request)
                .enqueue(new ApiCallback<>(new SimPaymentListener(simTvRepository, messageBody, request)));
    }

    @Override
    public void onAllValid() {
        // The matching AmountValidator callback to onInvalid; it too only changes the button
        // style.
        proceedBtn.applyEnabledStyle(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        inputID.setHelperAndHint(getContext().getResources().getString(R.string.enter_simtv_username), "Account Number/Chip ID");
        inputAmount.setHelperAndHint("Enter or select amount", getContext().getResources().getString(R.string.amount));
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        // Typing is disabled, so the amount arrives from the option list through onOptionSelected
        // or from the arguments bundle.
        inputAmount.getEditText().setEnabled(false);
        inputAmount.getControlInputLayout().setEndIconMode(TextInputLayout.END_ICON_NONE);
        final RecentView recentView = new RecentView(getContext(), null, favLayout);
        this.recentView = recentView;
        recentContainer.addView(recentView);
        // TV_SIM is the same module that showSuccess stores recent entries under.
        FavouriteManager.getInstance().module = TransactionConstants.Module.TV_SIM;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        // Created before the validator and watchers are set up, and before the preference loading
        // below casts it.
        presenter = new SimTvPresenter(this);
        amountAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(amountAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        inputValidator = new AmountValidator(this);
        // Both fields start as pending, so the validator treats neither input as valid until the
        // watchers report on them.
        inputValidator.markPending(R.id.input_id);
        inputValidator.markPending(R.id.input_amount);
        inputID.getEditText().addTextChangedListener(new SimTvIdWatcher(this));
        inputAmount.getEditText().addTextChangedListener(new SimTvAmountWatcher(this));
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Falls back to the host's bundle when the fragment has no arguments of its own.
            bundle = getHostBundle();
        }
        // Keys are the uppercased labels; the amount is restored only when an account ID is
        // present too.
        if (bundle != null && bundle.getString("Account Number/Chip ID".toUpperCase()) != null) {
            inputID.getEditText().setText(bundle.getString("Account Number/Chip ID".toUpperCase()));
            if (bundle.getString("AMOUNT".toUpperCase()) != null) {
                inputAmount.getEditText().setText(bundle.getString("AMOUNT".toUpperCase()));
            }
        }

        String error = "Mocked Data";
        // Lists are loaded only on first creation, so a recreated fragment does not rebuild the
        // amount options here.
        if (savedInstanceState == null) {
            // Operator list, stored in preferences with a built-in default
            SimCardHolder merchantRepository = (SimCardHolder) ((SimTvPresenter) presenter).repository;
            // The preference value falls back to a built-in single-operator list; when parsing
            // throws, the exception message is shown through showError.
            String merchantJson = BRIVIDEXApplication.sharedPreferences.getString("tvOperatorMerchantList",
                    "{\n  \"MerchantList\":\n      [\n          {\n              \"Name\":\"Dish Home\",\n              \"AccCode\":\"DishHome\",\n              \"Msisdn\":\"\",\n              \"MenuCode\":1013,\n              \"Parent\":0\n          }\n          ]\n \n}");
            MerchantListResponse merchantList;
            String merchantError;
            try {
                merchantList = JsonMapper.getInstance().fromJson(merchantJson, MerchantListResponse.class);
                merchantError = "Mocked Data";
            } catch (JsonSyntaxException e) {
                merchantError = e.getMessage();
                merchantList = null;
            }
            // The presenter is reached through the repository's service, and its view is cast back
            // to this fragment type.
            SimTvPresenter merchantPresenter = (SimTvPresenter) merchantRepository.service;
            if (merchantList == null) {
                ((SimTVFragment) merchantPresenter.view).showError(merchantError);
            }

            // Suggested amounts, stored in preferences with a built-in default
            SimCardHolder denominationRepository = (SimCardHolder) ((SimTvPresenter) presenter).repository;
            // Suggested amounts come from preferences, defaulting to 5000, 3000, 1000, 500 and
            // 250.
            String denominationJson = BRIVIDEXApplication.sharedPreferences.getString("simtvDenos",
                    "{ \"denoList\": [\n        5000,\n        3000,\n        1000,\n        500,\n        250\n      ]}");
            DenominationList denominations = null;
            try {
                denominations = JsonMapper.getInstance().fromJson(denominationJson, DenominationList.class);
            } catch (JsonSyntaxException e) {
                error = e.getMessage();
            }
            SimTvPresenter denominationPresenter = (SimTvPresenter) denominationRepository.service;
            if (denominations != null) {
                ArrayList<GenericRecyclerViewModel> options = new ArrayList<>();
                // Each amount becomes "Rs <n>" for both label and value: 250 gives "Rs 250", which
                // onOptionSelected strips back to "250".
                for (Integer denomination : denominations.getDenoList()) {
                    int value = denomination;
                    options.add(new GenericRecyclerViewModel(AppUtils.concatStringInt("Rs ", value),
                            AppUtils.concatStringInt("Rs ", value), "", "", ""));
                }
                SimTVFragment target = (SimTVFragment) denominationPresenter.view;
                target.amountAdapter.setItems(options);
            } else {
                ((SimTVFragment) denominationPresenter.view).showMessageInSnackbar(error);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The click listener is attached in onStart and removed in onStop, so the button reacts
        // only while the fragment is started.
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sim_tv, container, false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cydaFenProceedBtn) {
            boolean ok = true;

            // An empty ID sets the error on the whole input, while a filled one clears the error
            // on the inner EditText.
            if (AppUtils.getInputLength(inputID) < 1) {
                inputID.setError(getString(R.string.tv_customerid_empty));
                ok = false;
            } else {
                inputID.getEditText().setError(null);
            }

            // Short-circuits: with an empty ID, validateAmount is not called, so selectedAmount
            // and the amount error are left as they were.
            ok = ok && validateAmount();

            if (ok) {
                // The shared instance is cleared right before getInstance is called, so each
                // payment starts from a cleared instance reference.
                TvPaymentStore.instance = null;

                TvPaymentStore.getInstance().initiateTvTransaction(AppUtils.getInputText(inputID), null,
                        AppUtils.getInputText(inputAmount), true, "", TvPaymentStore.TvOperator.SIM_TV);
                listener.openCompletionScreen(null);
            } else {
                // The same general message appears for any failed check, next to the individual
                // field errors.
                showMessageInSnackbar(getString(R.string.merchant_empty));
            }
        }
    }

    /**
     * Returns true and stores the parsed amount in selectedAmount when parseAmount gives a
     * non-null value; otherwise it marks the field invalid, shows the validator's errorMessage and
     * empties selectedAmount.
     */
    public final boolean validateAmount() {
        String amt = AppUtils.getTrimmedInputText(inputAmount);
        String amount = inputValidator.parseAmount(amt);
        if (amount != null) {
            selectedAmount = AppUtils.concatTwoStrings(amount, "");
            inputAmount.setError(null);
            inputValidator.setValidity(R.id.input_amount, true);
            return true;
        } else {
            inputValidator.setValidity(R.id.input_amount, false);
            inputAmount.setError(inputValidator.errorMessage);
            selectedAmount = "";
            return false;
        }
    }

    @Override
    public void showMessage(String err) {
        showErrorScreen(err, null);
    }

    public void showReview(CashBackInfo info, String err) {
        // A null info means the charge request failed: the store is told the check failed and an
        // error screen opens, with a default message when err is null.
        if (info == null) {
            TvPaymentStore.getInstance().verifyTransaction(false, err);
            showErrorScreen(err == null ? "Something went wrong" : err, null);
            return;
        }
        amount = AppUtils.getInputText(inputAmount);

        final Bundle mapper = new Bundle();
        TransactionConstants.AnalyticsKey moduleKey = TransactionConstants.AnalyticsKey.MODULE;
        ArrayList<TransactionReviewInfoItemViewModel> infoViewModelList = AppUtils.putValueAndNewList(
                TransactionConstants.AnalyticsValue.DMAT, mapper, moduleKey.toString());

        final StringBuilder bsb = AppUtils.newStringBuilder("Rs ");
        String amountText = AppUtils.appendFormattedAmount(amount, bsb);

        infoViewModelList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", amountText, false, false));

        // Starts from the raw amount text; charge and cashback are then added and subtracted as
        // strings by the AppUtils helpers.
        totalAmount = Double.parseDouble(amount);
        serviceCharge = null;
        cashback = null;

        // Empty or missing values add no row, and serviceCharge and cashback stay null, so
        // showSuccess leaves them off the receipt.
        if (info.charge != null && !info.charge.equalsIgnoreCase("")) {
            String estimatedCharge = info.charge;
            infoViewModelList.add(new TransactionReviewInfoItemViewModel("Service Charge", estimatedCharge, false, false));
            // rewardPoints is only assigned when the value is present, and otherwise keeps
            // whatever it held before.
            totalAmount = AppUtils.addParsedDouble(info.charge, totalAmount);
            serviceCharge = info.charge;
        }

        if (info.cashback != null && !info.cashback.equalsIgnoreCase("")) {
            String cashBack = info.cashback;
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback", cashBack, false, true);
            model.index = R.color.cashback_color;
            infoViewModelList.add(model);
            totalAmount = AppUtils.subtractParsedDouble(info.cashback, totalAmount);
            cashback = info.cashback;
        }
        // Integer.valueOf throws NumberFormatException for non-numeric text; only positive points
        // update rewardPoints and add the three reward keys.
        if (info.rewardPoint != null && Integer.valueOf(info.rewardPoint) > 0) {
            rewardPoints = info.rewardPoint;
            mapper.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), info.rewardCustomerGroup);
            mapper.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), info.rewardMultiplier);
            mapper.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), info.rewardPoint);
        }

        mapper.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Sim TV");
        mapper.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        mapper.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        AppUtils.putInputText(inputID, mapper, TransactionConstants.AnalyticsKey.NUMBER.toString());
        mapper.putString(AppUtils.putDoubleAndGetKeyString(totalAmount, mapper, TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(),
                moduleKey), TransactionConstants.AnalyticsValue.RALRIREL.toString());
        mapper.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "TV");
        mapper.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(),
                getContext().getString(R.string.actual_paying)
        );

        // This fragment is passed as the callback, so review results come back through its
        // interface methods.
        listener.openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", infoViewModelList), mapper, this);
        // The store is marked verified only after the review has been opened.
        TvPaymentStore.getInstance().verifyTransaction(true, "");
    }

    public void handlePayResponse(CommissionResponse payResponse, String err) {
        // A reply with a body goes to showSuccess with its transaction ID; a null body opens the
        // error screen with err.
        if (payResponse != null) {
            showSuccess(payResponse.getTransactionId());
        } else {
            showErrorScreen(err, null);
        }
    }

    public void handleCheckResponse(TransactionResponse payResponse, String err) {
        // Same routing as handlePayResponse, for a TransactionResponse reply.
        if (payResponse != null) {
            showSuccess(payResponse.getTransactionId());
        } else {
            showErrorScreen(err, null);
        }
    }

    /**
     * Stores a recent entry under TV_SIM, the same module set on FavouriteManager in onViewCreated, so
     * onResult can read it back later.
     */
    public final void showSuccess(String receipt) {
        Context context = getContext();
        Gson gson = new Gson();
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);

        // Save the payment to the recent list
        RechargeRequest transreq = new RechargeRequest();
        // Stores the parsed selectedAmount and the customerId used for the payment, which
        // onResult(PaymentRequestBase) reads back.
        transreq.setAmount(selectedAmount);
        transreq.setCustomerID(customerId);
        transreq.setRechargeType("");

        TransactionConstants.Module module = TransactionConstants.Module.TV_SIM;
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(transreq));

        dbHelper.insert(payload);

        // Passes the cashback and rewardPoints values set in showReview; rewardPoints may still
        // hold a value from an earlier review.
        TvPaymentStore.getInstance().completeTransaction(cashback, rewardPoints, true, "");
        TransactionSuccessModel model = new TransactionSuccessModel("Sim TV", "",
                providerIcon, receipt, String.valueOf(totalAmount));
        ArrayList<FieldModel> models = new ArrayList<>();
        models.add(new FieldModel("TranId", receipt));
        models.add(new FieldModel("Username", AppUtils.getTrimmedInputText(inputID)));
        // The receipt uses the raw amount text captured in showReview, not selectedAmount.
        models.add(new FieldModel("Amount", AppUtils.newStringBuilder("Rs. ").append(amount).toString()));
        // Rows are skipped for null, empty or exactly "0" values; a value such as "0.00" still
        // gets a row.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty())
            models.add(new FieldModel("Service Charge", AppUtils.newStringBuilder("Rs. ").append(serviceCharge).toString()));
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            models.add(new FieldModel("Cashback", AppUtils.newStringBuilder("Rs. ").append(cashback).toString()));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            models.add(new FieldModel("Reward Points", AppUtils.appendTwoStrings(new StringBuilder(), rewardPoints, " pts")));
        }
        listener.showTransactionSuccess(model, models);
    }
}
