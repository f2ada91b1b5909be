package com.velvivan.brividex.Features.internet.subisu.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import app.base.BasePresenter;
import app.model.response2.DenominationList;
import common.app.core.base.models.PaymentResponse;
import common.app.core.base.models.PaymentResultResponse;
import f.q.a.e.d.merchantlist.MerchantListResponse;
import common.app.core.base.models.recent.ClearTvRecentItem;
import common.app.core.base.models.recent.RecentEntity;
import common.app.core.base.models.recent.RecentItem;
import common.app.core.base.models.recent.SubisuRecentItem;
import common.app.core.data.GsonProvider;
import common.app.core.data.RecentDbHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import common.app.core.features.analytics.cleartv.ClearTvAnalytics;
import common.app.core.features.analytics.subisu.SubisuAnalytics;
import common.app.core.features.charge.inquiry.model.ChargeInquiryResponse;
import common.app.core.features.internet.subisu.direct.contract.SubisuDirectContract;
import app.payment.presenter.ChargeCallback;
import common.app.core.features.internet.subisu.direct.model.PaymentCallback;
import common.app.core.features.internet.subisu.direct.model.SubisuDirectInteractor;
import app.tallatia.payment.verify.TallatiaDirectPresenter;
import common.app.core.features.internet.subisu.lifecycle.SubisuDirectLifecycleObserver;
import common.app.core.ui.adapters.AmountAdapter;
import app.ui.SpacingItemDecoration;
import common.app.core.ui.components.recent.RecentConfiguration;
import app.ui.base.BaseFragment;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import common.app.core.ui.utils.InputValidator;
import common.util.text.helper.TextHelper;

import java.util.ArrayList;

/**
 * Payment screen shared by Tallatia internet and Clear TV, with isTv choosing the provider
 * throughout. A valid form and a fab click request the PIN. The PIN triggers a charge inquiry, and
 * confirming the review sends the payment.
 */
public class TallatiaDirectFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        SubisuDirectContract,
        AmountAdapter.OnItemClickListener,
        InputValidator.Listener,
        RecentConfiguration.OnRecentClickListener, TransactionReviewFragmentV2.OnConfirmListener,
        NewTransactionReviewFragment.OnConfirmListener {

    public RecentView recentView;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    public SubisuDirectContract.Presenter presenter;
    public AmountAdapter amountAdapter;
    public InputValidator validator;
    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;
    @BindView(R.id.input_customer_name)
    public CustomMaterialInput inputCustomerName;
    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    public boolean isTv;
    /**
     * Set in onPinEntered and also copied to the presenter for the payment request.
     */
    public String pin;
    public String cashback;
    /**
     * Holds amount plus charge minus cashback, as set in onChargeResponse.
     */
    public double totalAmount;
    /**
     * Holds the validated amount without its prefix, or "" while the amount is invalid.
     */
    public String amount = "";
    public String charge;
    public String rewardPoint = "";
    public Context context;

    @Override
    public void showLoading(boolean show, String message) {
        setLoading(show, message);
    }

    @Override
    public void onFormInvalid() {
        // The pay button stays disabled until the validator reports the whole form valid again.
        fab.applyEnabledStyle(false);
        fab.setEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A null response ends the flow with a failure. A null error falls back to a generic message.
     */
    public void onChargeResponse(ChargeInquiryResponse response, String error) {
        if (response == null) {
            showFailure(error == null ? "Something went wrong" : error, null);
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
        StringBuilder builder = TextHelper.newBuilder("Rs ");
        String rechargeAmount = TextHelper.appendToString(amount, builder);
        list.add(new TransactionReviewInfoItemViewModel("Recharge Amount", rechargeAmount, false, false));
        // amount must hold a numeric string here. If it is "" or malformed, Double.parseDouble
        // throws NumberFormatException before the review is shown. Its value is whatever
        // validateAmount last accepted.
        this.totalAmount = Double.parseDouble(amount);
        String chargeValue = response.charge;
        // An empty charge or cashback adds no review line and leaves the total unchanged.
        if (chargeValue != null && !chargeValue.equalsIgnoreCase("")) {
            String chargeText = response.charge;
            list.add(new TransactionReviewInfoItemViewModel("Charge", chargeText, false, false));
            double total = this.totalAmount;
            // The total is the amount plus the charge minus the cashback, each parsed as a double.
            // For amount "1000", charge "10" and cashback "5" the total is 1005.0, which is passed
            // on as "1005.0".
            this.totalAmount = Double.parseDouble(response.charge) + total;
            charge = response.charge;
        }
        String cashbackValue = response.cashback;
        if (cashbackValue != null && !cashbackValue.equalsIgnoreCase("")) {
            String cashbackText = response.cashback;
            TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback", cashbackText, false,
                    true);
            model.index = R.color.cashback_color;
            list.add(model);
            this.totalAmount -= Double.parseDouble(response.cashback);
            cashback = response.cashback;
        }
        String rewardValue = response.rewardValue;
        // Integer.valueOf throws NumberFormatException on an empty or decimal string, so a
        // non-null rewardValue must be a whole number. Reward data goes into the bundle only when
        // the value is above zero.
        if (rewardValue != null && Integer.valueOf(rewardValue).intValue() > 0) {
            rewardPoint = response.rewardValue;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), response.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), response.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), response.rewardValue);
        }
        // Every provider-specific value follows isTv: the Clear TV or Tallatia name and icon, and
        // the TV or Internet module.
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), isTv ? "Clear TV" : "Tallatia");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(),
                isTv ? R.drawable.clear_tv : R.drawable.tallatia_logo);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(),
                (isTv ? TransactionConstants.Module.TV_CLEAR : TransactionConstants.Module.INTERNET_TALLATIA).toString());
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), isTv ? "TV" : "Internet");
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        String numberKey = TransactionConstants.AnalyticsKey.NUMBER.toString();
        TextHelper.putInputText(inputUserName, bundle, numberKey);
        // The total is written with String.valueOf(double), so whole amounts carry ".0".
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(this.totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));
        TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                "PAY", list);
        activityListener.showTransactionReview(model, bundle, this);
        if (isTv) {
            ClearTvAnalytics.getInstance().logReview(true, "");
        } else {
            SubisuAnalytics.getInstance().logReview(true, "");
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(message, getView());
    }

    @Override
    public void onPinEntered() {
        String pin = getPin();
        this.pin = pin;
        SubisuDirectContract.Presenter presenter = this.presenter;
        String amount = this.amount;
        boolean isTv = this.isTv;
        TallatiaDirectPresenter tallatiaPresenter = (TallatiaDirectPresenter) presenter;
        tallatiaPresenter.isTv = isTv;
        // The PIN is kept on the presenter because onConfirm later reads tallatiaPresenter.pin to
        // build the payment request. This step must run before onConfirm, or the payment is sent
        // without this PIN.
        tallatiaPresenter.pin = pin;
        ((TallatiaDirectFragment) tallatiaPresenter.view).setLoading(true, "Loading please wait");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", tallatiaPresenter.repository.getMsisdn());
        request.addProperty("Pin", pin);
        // Values come before their keys, as in the calls in onConfirm. The keyword literal keeps
        // its trailing space.
        TextHelper.addProperties(request, "TallatiaD", "DestinationCode", "PMNT ", "Keyword");
        request.addProperty("Amount", amount);
        // Product tells the two services apart: "SUBISUDTV" for Clear TV and "TALLATIA" otherwise.
        // ReferenceId is sent empty.
        TextHelper.addProperties(request, isTv ? "SUBISUDTV" : "TALLATIA", "Product", "", "ReferenceId");
        SubisuDirectInteractor interactor = tallatiaPresenter.repository;
        String token = interactor.getToken();
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new ChargeCallback(interactor, request)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tallatia_direct, container, false);
    }

    /**
     * Both payment callbacks finish the same way. Unlike onChargeResponse, the error is passed on
     * with no fallback text.
     */
    public void onPaymentResponse(PaymentResponse response, String error) {
        if (response != null) {
            completeTransaction(response.getTransactionId());
        } else {
            showFailure(error, null);
        }
    }

    public void onPaymentResultResponse(PaymentResultResponse response, String error) {
        if (response != null) {
            completeTransaction(response.getTransactionId());
        } else {
            showFailure(error, null);
        }
    }

    @Override
    public void onItemClick(GenericRecyclerViewModel model) {
        // Denomination labels use "Rs " without a dot, so "Rs 1500" becomes "1500". Setting the
        // text fires the amount watcher, which runs validateAmount and writes amount again.
        amount = model.value.replace("Rs ", "");
        inputAmount.getEditText().setText(amount);
    }

    /**
     * Logs success, builds the completion model and stores a recent entry, and only then shows the
     * completion screen.
     */
    public final void completeTransaction(String transactionId) {
        if (isTv) {
            ClearTvAnalytics.getInstance().logSuccess(cashback, null, true, "");
        } else {
            SubisuAnalytics.getInstance().logSuccess(cashback, null, true, "");
        }
        GenericTransactionCompleteModel model;
        model = new GenericTransactionCompleteModel(isTv ? R.drawable.clear_tv
                : R.drawable.tallatia_logo,
                R.drawable.about_us_header, amount.replace("Rs. ", ""), "Done",
                TextHelper.newBuilder("Paid for ")
                .append(isTv ? context.getString(R.string.cleartv_title)
                : context.getString(R.string.tallatia_internet)).toString(), "See Receipt",
                (isTv ? TransactionConstants.Module.TV_CLEAR : TransactionConstants.Module.INTERNET_TALLATIA).name(),
                TextHelper.getText(inputMobileNumber), null);
        model.cashback = cashback;
        model.serviceCharge = charge;
        model.rewardPoints = rewardPoint;
        model.transactionId = transactionId;
        model.amount = String.valueOf(totalAmount);
        model.customerId = TextHelper.getText(inputUserName);
        model.customerName = TextHelper.getText(inputCustomerName);
        model.serviceName = isTv ? context.getString(R.string.cleartv_title)
                : context.getString(R.string.tallatia_internet);
        // getContext() supplies the context for the database helper. The strings above come from the
        // context kept in onAttach.
        Context context = getContext();
        Gson gson = new Gson();
        RecentDbHelper dbHelper = RecentDbHelper.getInstance(context);
        // Save the payment as a recent entry
        if (isTv) {
            ClearTvRecentItem recentItem = new ClearTvRecentItem();
            recentItem.setAmount(amount.replace("Rs. ", ""));
            recentItem.setUserName(inputUserName.getEditText().getText().toString().trim());
            // The mobile number is stored without its "977-" prefix. Entries are tagged TV_CLEAR
            // or INTERNET_TALLATIA and timestamped with the current time.
            recentItem.setMobileNumber(inputMobileNumber.getEditText().getText().toString().trim().replace("977-", ""));
            recentItem.setCustomerName(inputCustomerName.getEditText().getText().toString().trim());
            recentItem.setRemarks("");
            TransactionConstants.Module recentType = TransactionConstants.Module.TV_CLEAR;
            RecentEntity entity = new RecentEntity();
            entity.setType(recentType.name());
            entity.setTimestamp(System.currentTimeMillis());
            entity.setData(gson.toJson(recentItem));
            dbHelper.insert(entity);
        } else {
            SubisuRecentItem recentItem = new SubisuRecentItem();
            recentItem.setAmount(amount.replace("Rs. ", ""));
            recentItem.setCustomerName(inputCustomerName.getEditText().getText().toString().trim());
            recentItem.setUserName(inputUserName.getEditText().getText().toString().trim());
            recentItem.setMobileNumber(inputMobileNumber.getEditText().getText().toString().trim().replace("977-", ""));
            recentItem.setFavourite(false);
            TransactionConstants.Module recentType = TransactionConstants.Module.INTERNET_TALLATIA;
            RecentEntity entity = new RecentEntity();
            entity.setType(recentType.name());
            entity.setTimestamp(System.currentTimeMillis());
            entity.setData(gson.toJson(recentItem));
            dbHelper.insert(entity);
        }
        activityListener.showTransactionComplete(model, null);
    }

    @Override
    public void onRecentClick(RecentItem item) {
        if (isTv) {
            // This cast holds because the recent list type is chosen from isTv during setup. An
            // item of the other type would throw ClassCastException.
            ClearTvRecentItem recentItem = (ClearTvRecentItem) item;
            inputUserName.getEditText().setText(recentItem.getUserName());
            inputAmount.getEditText().setText(recentItem.getAmount());
            inputCustomerName.getEditText().setText(recentItem.getCustomerName());
            inputMobileNumber.getEditText().setText(recentItem.getMobileNumber());
        } else {
            SubisuRecentItem recentItem = (SubisuRecentItem) item;
            inputUserName.getEditText().setText(recentItem.getUserName());
            inputAmount.getEditText().setText(recentItem.getAmount());
            inputCustomerName.getEditText().setText(recentItem.getCustomerName());
            inputMobileNumber.getEditText().setText(recentItem.getMobileNumber());
        }
    }

    @Override
    public void onFormValid() {
        fab.applyEnabledStyle(true);
        fab.setEnabled(true);
    }

    /**
     * Revalidates the field on every text change, so the validator state follows the input as it
     * is typed. An id with no case here does nothing.
     */
    public final void addValidationWatcher(CustomMaterialInput input, int inputId) {
        input.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                switch (inputId) {
                    case R.id.input_amount:
                        {
                            CustomMaterialInput inputAmount = TallatiaDirectFragment.this.inputAmount;
                            // Only the amount case checks that the view and its EditText exist
                            // before validating.
                            if (inputAmount != null && inputAmount.getEditText() != null) {
                                TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                                fragment.validator.setValid(R.id.input_amount, fragment.validateAmount());
                            }
                            break;
                        }
                    case R.id.input_customer_name:
                        {
                            TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                            fragment.validator.setValid(R.id.input_customer_name, fragment.validateCustomerName());
                            break;
                        }
                    case R.id.input_mobile_number:
                        {
                            TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                            fragment.validator.setValid(R.id.input_mobile_number, fragment.validateMobileNumber());
                            break;
                        }
                    case R.id.input_user_name:
                        {
                            TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                            fragment.validator.setValid(R.id.input_user_name, fragment.validateUserName());
                            break;
                        }
                    default:
                        break;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
    }

    /**
     * Reads the field with its "Rs. " prefix removed. On success amount takes the validator's
     * returned value. On failure amount is reset to "", so a rejected entry never stays in it.
     */
    public final boolean validateAmount() {
        String text = TextHelper.getTextReplacing(inputAmount, "Rs. ", "");
        String validAmount = validator.validateAmount(text);
        if (validAmount != null) {
            amount = TextHelper.concat(validAmount, "");
            inputAmount.setError(null);
            return true;
        }
        inputAmount.setError(validator.errorMessage);
        amount = "";
        return false;
    }

    public final boolean validateUserName() {
        if (TextHelper.getTextLength(inputUserName) < 1) {
            inputUserName.setError(getString(R.string.please_enter_user_name));
            return false;
        }
        inputUserName.setError(null);
        return true;
    }

    @Override
    public void onPause() {
        // Marks the presenter inactive; onResume calls activate() on it again.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    /**
     * Only a 10-digit number, once the "977-" prefix is removed, can pass. An empty or shorter
     * number returns false without an error message, so the message appears only for ten digits
     * that fail the format check.
     */
    public final boolean validateMobileNumber() {
        String number = TextHelper.getTextReplacing(inputMobileNumber, "977-", "");
        if (number.length() > 0) {
            if (number.length() == 10) {
                if (AppUtils.isValidMobileNumber(AppUtils.normalizeMobileNumber(number))) {
                    inputMobileNumber.setError(null);
                    return true;
                }
                inputMobileNumber.setError("Enter valid user mobile number");
                return false;
            }
            inputMobileNumber.setError(null);
            return false;
        }
        inputMobileNumber.setError(null);
        return false;
    }

    @Override
    public void onConfirm(Bundle bundle) {
        SubisuDirectContract.Presenter presenter = this.presenter;
        String userName = TextHelper.getText(inputUserName);
        String amount = this.amount;
        String customerName = TextHelper.getText(inputCustomerName);
        // replaceAll treats "977-" as a regular expression. It has no special characters, so it
        // matches literally. Every occurrence is removed, not only the leading prefix.
        String mobileNumber = inputMobileNumber.getEditText().getText().toString().replaceAll("977-", "");
        String paymentFor = isTv ? "TV" : "Internet";
        TallatiaDirectPresenter tallatiaPresenter = (TallatiaDirectPresenter) presenter;
        tallatiaPresenter.amount = amount;
        ((TallatiaDirectFragment) tallatiaPresenter.view).setLoading(true, "Loading please wait");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", tallatiaPresenter.repository.getMsisdn());
        TextHelper.addProperties(request, tallatiaPresenter.pin, "Pin", userName, "CustomerId");
        TextHelper.addProperties(request, mobileNumber, "CustomerMobileNo", amount, "Amount");
        TextHelper.addProperties(request, customerName, "CustomerName", paymentFor, "PaymentFor");
        SubisuDirectInteractor interactor = tallatiaPresenter.repository;
        String token = interactor.getToken();
        ApiClient.createService().insertTallatiaPaymentRequest(token, request).enqueue(new ApiCallback<>(new PaymentCallback(interactor, request)));
    }

    @Override
    public void showError(String message) {
        String tryAgain = getActivity().getResources().getString(R.string.try_again);
        activityListener.showErrorDialog(message, tryAgain);
    }

    public final boolean validateCustomerName() {
        if (TextHelper.getTextLength(inputCustomerName) < 1) {
            inputCustomerName.setError(getString(R.string.please_enter_user_full_name));
            return false;
        }
        inputCustomerName.setError(null);
        return true;
    }

    @Override
    public void onClick(View view) {
        // The && chain stops at the first failing check, so only that field's error is refreshed
        // on this click. The PIN is requested only when all four checks pass.
        if (view.getId() == R.id.fab && validateUserName() && validateAmount() && validateCustomerName()
                && validateMobileNumber()) {
            if (isTv) {
                // The singleton is cleared before getInstance, so the proceed event is logged on
                // an instance obtained after the reset.
                ClearTvAnalytics.instance = null;
                ClearTvAnalytics.getInstance().logProceed(TextHelper.getText(inputUserName), true, "",
                        ClearTvAnalytics.Provider.CLEAR_TV);
            } else {
                SubisuAnalytics.instance = null;
                SubisuAnalytics.getInstance().logProceed(TextHelper.getText(inputUserName), amount, null, true, "",
                        SubisuAnalytics.Provider.TALLATIA);
            }
            activityListener.requestPin(null);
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
        fab.setOnClickListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // With the listener removed, fab clicks do nothing until onStart sets it again.
        fab.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = getFragmentArguments();
        }
        if (arguments != null) {
            isTv = getFragmentArguments().getBoolean("isTV", false);
            // A SUBMODULE argument overrides the isTV flag. "tallatia" selects internet and
            // "subisutv" selects Clear TV; any other value leaves the flag as passed. The
            // comparison is case-sensitive.
            if (arguments.getString("SUBMODULE") != null) {
                Log.d("SUBMODULE", arguments.getString("SUBMODULE"));
                String subModule = arguments.getString("SUBMODULE");
                TransactionConstants.SubModule.Provider tallatia = TransactionConstants.SubModule.Provider.TALLATIA;
                if (subModule.equals("tallatia")) {
                    isTv = false;
                } else {
                    TransactionConstants.SubModule.Provider tallatiaTv = TransactionConstants.SubModule.Provider.SUBISUTV;
                    if (subModule.equals("subisutv")) {
                        isTv = true;
                    }
                }
            }
        }
        (validator = new InputValidator(this, 30000.0, 400.0)).register(R.id.input_user_name);
        validator.register(R.id.input_amount);
        validator.register(R.id.input_mobile_number);
        validator.register(R.id.input_customer_name);
        inputUserName.setHelperAndHint(getContext().getResources().getString(R.string.enter_username),
                getContext().getResources().getString(R.string.username));
        inputUserName.configureEditText(1, 0, 5);
        this.inputAmount.setHelperAndHint("Enter Amount", getContext().getResources().getString(R.string.amount));
        this.inputAmount.configureEditText(2, 6, 5);
        this.inputMobileNumber.setHelperAndHint("Enter user mobile number", "User Mobile Number");
        this.inputMobileNumber.configureEditText(2, 10, 5);
        inputCustomerName.setHelperAndHint("Enter user fullname", "User Full Name");
        inputCustomerName.configureEditText(8193, 0, 6);
        CustomMaterialInput inputAmount = this.inputAmount;
        // These prefixes become part of the field text. They are stripped again when validating
        // and when building the payment request.
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        CustomMaterialInput inputMobileNumber = this.inputMobileNumber;
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");
        addValidationWatcher(this.inputMobileNumber, R.id.input_mobile_number);
        addValidationWatcher(inputUserName, R.id.input_user_name);
        addValidationWatcher(this.inputAmount, R.id.input_amount);
        addValidationWatcher(inputCustomerName, R.id.input_customer_name);
        DenominationList denominations = null;
        RecentView recent = recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recent);
        presenter = new TallatiaDirectPresenter(this);
        AmountAdapter adapter = amountAdapter = new AmountAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        // create() replaces the shared current configuration, and the next lines read it back
        // through RecentConfiguration.current. This must run after isTv is settled so the recent
        // list type matches the provider.
        RecentConfiguration.create().type = isTv ? TransactionConstants.Module.TV_CLEAR : TransactionConstants.Module.INTERNET_TALLATIA;
        RecentConfiguration.current.withFavourite(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        RecentConfiguration configuration = RecentConfiguration.current;
        configuration.listener = this;
        recentView.setConfiguration(configuration);
        String denominationError = "Mocked Data";
        // Merchant data and denominations are read only on first creation. When state is restored,
        // the amount adapter is not filled here.
        if (savedInstanceState == null) {
            // Merchant list and denominations come from preferences, with built-in defaults
            SubisuDirectInteractor merchantInteractor = ((TallatiaDirectPresenter) presenter).repository;
            // A saved preference takes precedence over this built-in JSON. If parsing throws or
            // yields null, a message is shown instead.
            String merchantJson = BRIVIDEXApplication.sharedPreferences.getString("tvOperatorMerchantList",
                    "{\n  \"MerchantList\":\n      [\n          {\n              \"Name\":\"Dish Home\",\n              \"AccCode\":\"DishHome\",\n              \"Msisdn\":\"\",\n              \"MenuCode\":1013,\n              \"Parent\":0\n          }\n          ]\n \n}");
            MerchantListResponse merchantList;
            String merchantError;
            try {
                merchantList = GsonProvider.getGson().fromJson(merchantJson, MerchantListResponse.class);
                merchantError = "Mocked Data";
            } catch (JsonSyntaxException e) {
                merchantError = e.getMessage();
                merchantList = null;
            }
            TallatiaDirectPresenter merchantPresenter = (TallatiaDirectPresenter) merchantInteractor.presenter;
            if (merchantList == null) {
                ((TallatiaDirectFragment) merchantPresenter.view).showMessage(merchantError);
            }
            SubisuDirectInteractor denominationInteractor = ((TallatiaDirectPresenter) presenter).repository;
            // These are the default denominations used when the preference is absent. Each number
            // becomes an item whose label and value are both "Rs " plus the number, e.g. 400
            // becomes "Rs 400". onItemClick strips that prefix off again.
            String denominationJson = BRIVIDEXApplication.sharedPreferences.getString("tvOperatorDenos",
                    "{ \"denoList\": [\n        400,\n        1000,\n        1500,\n        3000,\n        5000\n      ]}");
            try {
                denominations = GsonProvider.getGson().fromJson(denominationJson, DenominationList.class);
            } catch (JsonSyntaxException e) {
                denominationError = e.getMessage();
            }
            TallatiaDirectPresenter denominationPresenter = (TallatiaDirectPresenter) denominationInteractor.presenter;
            if (denominations != null) {
                ArrayList<GenericRecyclerViewModel> list = new ArrayList<>();
                for (Integer integer : denominations.getDenoList()) {
                    int intValue = integer;
                    list.add(new GenericRecyclerViewModel(TextHelper.prefixNumber("Rs ", intValue),
                            TextHelper.prefixNumber("Rs ", intValue), "", "", ""));
                }
                ((TallatiaDirectFragment) denominationPresenter.view).amountAdapter.setItems(list);
            } else {
                AppUtils.showSnackbar(denominationError, ((TallatiaDirectFragment) denominationPresenter.view).getView());
            }
        }
        // The lifecycle observer is added only when getFragmentManager() is non-null.
        FragmentManager lifecycle = getFragmentManager();
        if (lifecycle != null) {
            lifecycle.a(new SubisuDirectLifecycleObserver(this));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
