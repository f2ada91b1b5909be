/*
 * Drives a single-screen internet bill payment form whose fields, title, provider codes and
 * saved-history module depend on a provider key taken from the host bundle or fragment arguments.
 * onViewCreated builds the form, registers fields with inputStateManager (whose onAllValid and
 * onInvalid toggle the floating button) and requests the package list. Text watchers re-validate
 * fields as the user types. onTransactionReady stores amountText and customerId and calls
 * requestPayment. The PaymentView callbacks and the two onResult methods then advance the payment,
 * reading those stored fields, and the flow ends in showResponse, which shows a completion screen
 * and saves the request to history.
 */
package com.velvivan.brividex.Features.InternetPayment.Views;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.payment.hons.HonsResponse;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import payment.response.InternetResponse;
import app.payment.presenter2.InternetPaymentPresenter;
import app.payment.presenter2.PaymentListCallback;
import app.payment.presenter2.PaymentPresenterImpl;
import app.payment.presenter2.PaymentView;
import app.payment.internet.listeners.OpenSearchClickListener;
import app.payment.internet.listeners.ProviderTitleListener;
import app.payment.internet.listeners.SnackbarFinishListener;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the validator's listener, the confirmation sheet's result callback
 * and the recent-favourites callback, so the presenter and these helpers all drive this one
 * fragment.
 */
public class FormBaseInternetPayment extends TransactionBaseFragment implements AmountValidator.Listener, PaymentView, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {
    @BindView(R.id.input_address)
    public CustomMaterialInput inputAddress;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;
    @BindView(R.id.input_number)
    public CustomMaterialInput inputNumber;
    @BindView(R.id.input_refrence_id)
    public CustomMaterialInput inputRefrenceId;
    @BindView(R.id.input_username)
    public CustomMaterialInput inputUsername;
    @BindView(R.id.input_package)
    public CustomMaterialInput inputPackage;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    /**
     * Package choices built by showUserList, one entry per package with its amount and
     * description; entries are appended on each call.
     */
    public ArrayList<GenericSearchModel> searchResults = new ArrayList();
    /**
     * Amount without the "Rs. " prefix, captured in onTransactionReady; showDocument parses it
     * with Double.parseDouble, and showDetails and showResponse reuse it.
     */
    public String amountText;
    public String cashbackAmount;
    public String rewardValue;
    /**
     * Payable amount worked out in showDocument as amount minus cashback plus service charge, and
     * later shown on the completion screen.
     */
    public double totalAmount;
    public String customerId;
    /**
     * Provider code chosen in onViewCreated; it picks the icon in getProviderIcon, the category in
     * onResult(Bundle) and the merchant code in the package request.
     */
    public String providerCode;
    /**
     * Second provider identifier, sent as the last argument of performTransaction in showDetails;
     * the infonettechnology branch never assigns it.
     */
    public String providerAlias;
    public PaymentView.PaymentViewContract presenter;
    public AmountValidator inputStateManager;
    public ModuleHistoryStore historyStore;
    public RecentView recentView;
    public GenericSearchListFragment searchListFragment;
    /**
     * Default key used when neither the host bundle nor a SUBMODULE argument supplies one.
     */
    public String providerKey = "PathivaraInternet";
    public String serviceCharge;
    public String selectedProviderKey;
    /**
     * Set in onAttach; getProviderName and two toolbar titles read strings from it, so those need
     * the fragment to be attached first.
     */
    public Context context;

    @Override
    public void onResult(PaymentRequestBase request) {
        // The cast throws ClassCastException if the selected entry is not an
        // InternetPaymentRequest.
        InternetPaymentRequest internetPaymentRequest = (InternetPaymentRequest) request;
        // setText fires the watchers added in watchInput, so the full name and number fields are
        // re-validated by these calls.
        this.inputFullName.getEditText().setText(internetPaymentRequest.getUsername());
        this.inputPackage.getEditText().setText(internetPaymentRequest.getExtra1());
        this.inputUsername.getEditText().setText(internetPaymentRequest.getCustomerID());
        this.inputNumber.getEditText().setText(internetPaymentRequest.getMobileNumber());
        this.inputAmount.getEditText().setText(internetPaymentRequest.getAmount());
        this.inputAddress.getEditText().setText(internetPaymentRequest.getExtra2());
        // These four fields are forced valid after filling, which also replaces whatever the
        // amount and address watchers just recorded.
        this.inputStateManager.setValidity(R.id.input_package, true);
        this.inputStateManager.setValidity(R.id.input_username, true);
        this.inputStateManager.setValidity(R.id.input_amount, true);
        this.inputStateManager.setValidity(R.id.input_address, true);
    }

    @Override
    public void onResult(Bundle bundle) {
        // The category is "Internet" only for the METBGR provider code; other providers send an
        // empty category.
        String category = this.providerCode.equalsIgnoreCase("METBGR") ? "Internet" : "";
        ((InternetPaymentPresenter) this.presenter).submitBillPayment(AppUtils.getInputText(this.inputUsername), AppUtils.getInputText(this.inputPackage), AppUtils.getInputTextReplaced(this.inputNumber, "977-", ""), AppUtils.getInputText(this.inputAddress), AppUtils.getInputText(this.inputFullName), this.amountText, category, AppUtils.getInputText(this.inputRefrenceId));
    }

    @Override
    public void onPause() {
        // Inlined super call: flags the lifecycle callback as handled.
        super.onPause();
        ((BasePresenter) this.presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Inlined super call: flags the lifecycle callback as handled.
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    /**
     * Called by inputStateManager when every registered field is valid; the button stays disabled
     * until then.
     */
    @Override
    public void onAllValid() {
        this.fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        this.fab.applyEnabledStyle(false);
    }

    /**
     * A non-empty full name clears the error and marks the field valid. An empty one marks it
     * invalid and shows the hint text as an error only when showError is true. The watcher calls
     * this with false, so typing never shows the error.
     */
    public final boolean validateFullName(boolean showError) {
        if (!AppUtils.isInputEmpty(this.inputFullName)) {
            this.inputFullName.setError(null);
            this.inputStateManager.setValidity(R.id.input_full_name, true);
            return true;
        }
        if (showError) {
            this.inputFullName.setError(getContext().getResources().getString(R.string.enter_user_full_name));
        } else {
            this.inputFullName.setError(null);
        }
        this.inputStateManager.setValidity(R.id.input_full_name, false);
        return false;
    }

    /**
     * Same pattern as validateFullName, applied to the address field with its own error string.
     */
    public final boolean validateAddress(boolean showError) {
        if (!AppUtils.isInputEmpty(this.inputAddress)) {
            this.inputAddress.setError(null);
            this.inputStateManager.setValidity(R.id.input_address, true);
            return true;
        }
        if (showError) {
            this.inputAddress.setError(getContext().getResources().getString(R.string.valid_address));
        } else {
            this.inputAddress.setError(null);
        }
        this.inputStateManager.setValidity(R.id.input_address, false);
        return false;
    }

    /**
     * Strips the "Rs. " prefix and requires at least 100; "Rs. 150" gives 150 and passes, "Rs. 99"
     * fails with the minimum message. Text that is not a number makes Double.valueOf throw
     * NumberFormatException. Unlike the name and address checks, this method does not update
     * inputStateManager itself; its caller does.
     */
    public final boolean validateAmount() {
        String amount = AppUtils.getInputTextReplacedTrimmed(this.inputAmount, "Rs. ", "");
        if (amount.isEmpty()) {
            this.inputAmount.setError("Amount cannot be empty");
            return false;
        } else if (Double.valueOf(amount).doubleValue() >= 100.0d) {
            this.inputAmount.setError(null);
            return true;
        } else {
            this.inputAmount.setError("Minimum amount must be Rs. 100");
            return false;
        }
    }

    /**
     * Strips the "977-" prefix, then needs exactly 10 digits that pass normalizeMobileNumber and
     * isValidMobileNumber. An empty entry or a wrong length, such as nine digits, returns false
     * but shows no error text, so the message appears only for full-length numbers that fail the
     * check.
     */
    public final boolean validateNumber() {
        String number = AppUtils.getInputTextReplacedTrimmed(this.inputNumber, "977-", "");
        if (number.length() <= 0) {
            this.inputNumber.setError(null);
            return false;
        } else if (number.length() != 10) {
            this.inputNumber.setError(null);
            return false;
        } else if (AppUtils.isValidMobileNumber(AppUtils.normalizeMobileNumber(number))) {
            this.inputNumber.setError(null);
            return true;
        } else {
            this.inputNumber.setError("Enter valid user mobile number");
            return false;
        }
    }

    /**
     * Any non-empty username passes; the watcher that calls this is attached only for the DOENNET
     * key.
     */
    public final boolean validateUsername() {
        if (AppUtils.getInputLength(this.inputUsername) < 1) {
            this.inputUsername.setError(getString(R.string.please_enter_user_name));
            return false;
        }
        this.inputUsername.setError(null);
        return true;
    }

    /**
     * Requires some package text; there is no watcher on this field, so its validity is set
     * elsewhere with setValidity.
     */
    public final boolean validatePackage() {
        if (AppUtils.getInputLength(this.inputPackage) > 0) {
            this.inputPackage.setError(null);
            return true;
        }
        this.inputPackage.setError(getString(R.string.select_package));
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Views must be bound before any of the fields below are touched.
        ButterKnife.bind(this, view);
        this.recentView = new RecentView(getContext(), null, this.favLayout);
        this.recentContainer.addView(this.recentView);
        this.historyStore = new ModuleHistoryStore(getContext());
        // The presenter is created with this fragment as its view, so the showX callbacks below
        // receive its results.
        this.presenter = new InternetPaymentPresenter(this);
        this.inputStateManager = new AmountValidator(this);
        SharedPreferences sharedPreferences = BRIVIDEXApplication.sharedPreferences;
        // FragmentKey from the host bundle replaces the default key before the sub-module lookup
        // runs.
        if (getHostBundle() != null) {
            this.providerKey = getHostBundle().getString("FragmentKey");
        }
        Bundle arguments = getArguments();
        // Arguments take priority; the host bundle is used as a fallback source of SUBMODULE.
        if (arguments == null) {
            arguments = getHostBundle();
        }
        if (!(arguments == null || arguments.getString("SUBMODULE".toUpperCase()) == null)) {
            String subModule = arguments.getString("SUBMODULE".toUpperCase());
            // 65535 is the largest char value and matches no branch below, so an unknown
            // sub-module leaves providerKey unchanged.
            char index = 65535;
            switch (subModule) {
                case "rapidunique":
                    index = 0;
                    break;
                case "skybroadband":
                    index = 1;
                    break;
                case "metrolink":
                    index = 2;
                    break;
                case "lnt":
                    index = 3;
                    break;
                case "pathibhara":
                    index = 4;
                    break;
                case "doennet":
                    index = 5;
                    break;
                default:
                    break;
            }
            // Translates the lowercase sub-module name into the provider key spelling used by
            // every later switch; "pathibhara" becomes "PathivaraInternet", for example.
            if (index == 0) {
                this.providerKey = "rapidUniqueinternet";
            } else if (index == 1) {
                this.providerKey = "skybroadband";
            } else if (index == 2) {
                this.providerKey = "metrolink";
            } else if (index == 3) {
                this.providerKey = "lntinfo";
            } else if (index == 4) {
                this.providerKey = "PathivaraInternet";
            } else if (index == 5) {
                this.providerKey = "doennet";
            }
        }
        this.inputPackage.setHelperAndHint(getContext().getResources().getString(R.string.select_package), "Package");
        this.inputPackage.setArrowDrawableRight();
        this.inputUsername.setHelperAndHint("Enter username", "Username");
        this.inputUsername.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        this.inputFullName.setHelperAndHint(getContext().getResources().getString(R.string.enter_user_full_name), getContext().getResources().getString(R.string.user_full_name));
        this.inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        this.inputAddress.setHelperAndHint(getContext().getResources().getString(R.string.valid_address), getContext().getResources().getString(R.string.address));
        this.inputAddress.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        this.inputRefrenceId.setHelperAndHint(getContext().getResources().getString(R.string.enter_remarks), getContext().getResources().getString(R.string.remarks));
        this.inputRefrenceId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        // The reference id field is hidden, so onResult(Bundle) normally sends its empty text.
        this.inputRefrenceId.setVisibility(View.GONE);
        this.inputNumber.setHelperAndHint(getContext().getResources().getString(R.string.enter_user_mobile_number), getContext().getResources().getString(R.string.user_mobile_number));
        // Number input is limited to 10 digits, which matches the length check in validateNumber.
        this.inputNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        this.inputAmount.setHelperAndHint("", getContext().getResources().getString(R.string.amount));
        // Amount input is limited to 6 characters.
        this.inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        // The username watcher is attached only for the DOENNET key, so for other providers typing
        // does not re-validate the username.
        if (this.providerKey.equalsIgnoreCase("DOENNET")) {
            watchInput(this.inputUsername, R.id.input_username);
        }
        watchInput(this.inputNumber, R.id.input_number);
        watchInput(this.inputAmount, R.id.input_amount);
        watchInput(this.inputAddress, R.id.input_address);
        watchInput(this.inputFullName, R.id.input_full_name);
        // The prefixes added here are the same ones every reader of these fields strips: "Rs. "
        // for amount and "977-" for number.
        this.inputAmount.applyPrefixFrom(this.inputAmount, "Rs. ");
        this.inputNumber.applyPrefixFrom(this.inputNumber, "977-");
        // The amount starts read-only; only the METBGR branch below enables it.
        this.inputAmount.getEditText().setEnabled(false);
        this.inputAmount.resetFocus(false);
        // Every visible field starts pending so the validator keeps the button disabled until each
        // one is confirmed; username is registered only for DOENNET.
        this.inputStateManager.markPending(R.id.input_package);
        if (this.providerKey.equalsIgnoreCase("DOENNET")) {
            this.inputStateManager.markPending(R.id.input_username);
        }
        this.inputStateManager.markPending(R.id.input_full_name);
        this.inputStateManager.markPending(R.id.input_number);
        this.inputStateManager.markPending(R.id.input_amount);
        this.inputStateManager.markPending(R.id.input_address);
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            // ProviderTitleListener is registered on back-stack changes with this fragment passed
            // in.
            fragmentManager.addOnBackStackChangedListener(new ProviderTitleListener(this));
        }
        this.selectedProviderKey = this.providerKey;
        String selectedKey = this.selectedProviderKey;
        // Same 65535 no-match value as above; a key with no case (for example a FragmentKey value
        // the switch does not list) falls into the else branch below and is configured like
        // skybroadband.
        char providerIndex = 65535;
        switch (selectedKey) {
            case "skybroadband":
                providerIndex = 0;
                break;
            case "PathivaraInternet":
                providerIndex = 1;
                break;
            case "rapidUniqueinternet":
                providerIndex = 2;
                break;
            case "metrolink":
                providerIndex = 3;
                break;
            case "infonettechnology":
                providerIndex = 4;
                break;
            case "lntinfo":
                providerIndex = 5;
                break;
            case "doennet":
                providerIndex = 6;
                break;
            default:
                break;
        }
        // Index 0 is handled by the final else, so that branch also receives any key that matched
        // no case.
        if (providerIndex != 0) {
            if (providerIndex == 1) {
                this.listener.setToolbarTitle("Pathibhara Network");
                this.providerCode = "PATVRINT";
                this.providerAlias = "PATHIVARA";
                // Providers with a hidden username get an empty username, which showDocument
                // replaces with the mobile number.
                this.inputUsername.setVisibility(View.GONE);
            } else if (providerIndex == 2) {
                this.listener.setToolbarTitle("Rapid Unique Network");
                this.providerCode = "RUDINT";
                this.providerAlias = "RAPIDUNIQUE";
            } else if (providerIndex == 3) {
                this.listener.setToolbarTitle(context.getString(R.string.metrolink));
                this.providerCode = "METBGR";
                this.providerAlias = "METROLINKINT";
                // This provider has no package list: the package field is hidden and pre-marked
                // valid, and the user types the amount directly.
                this.inputPackage.setVisibility(View.GONE);
                this.inputStateManager.setValidity(R.id.input_package, true);
                this.inputAmount.getEditText().setEnabled(true);
                this.inputAmount.resetFocus(true);
                this.inputAmount.getControlInputLayout().setHelperText("Enter amount");
            } else if (providerIndex == 4) {
                this.listener.setToolbarTitle("Infonet Technology");
                // This provider gets an empty code and no alias, so getProviderIcon returns 0 for
                // it.
                this.providerCode = "";
            } else if (providerIndex == 5) {
                this.listener.setToolbarTitle("LNT Infotech");
                this.providerCode = "LNTINFO";
                this.providerAlias = "LNTINFO";
                this.inputUsername.setVisibility(View.GONE);
            } else if (providerIndex == 6) {
                this.listener.setToolbarTitle(context.getString(R.string.deon_net));
                this.providerCode = "DOENNET";
                this.providerAlias = "DOENNET";
                // For this provider the username is pending and the address is pre-marked valid,
                // so an empty address does not block payment.
                this.inputStateManager.markPending(R.id.input_username);
                this.inputStateManager.setValidity(R.id.input_address, true);
            }
        } else {
            this.listener.setToolbarTitle("Sky Broadband");
            this.providerCode = "SKYBROAD";
            this.providerAlias = "SKYBROADBAND";
        }
        // Tapping the package field opens the search list through OpenSearchClickListener.
        this.inputPackage.getEditText().setOnClickListener(new OpenSearchClickListener(this));
        if (!this.providerKey.equalsIgnoreCase("METBGR")) {
            PaymentView.PaymentViewContract contract = this.presenter;
            String merchantCode = this.providerCode;
            InternetPaymentPresenter internetPresenter = (InternetPaymentPresenter) contract;
            // Shows a progress indicator through this fragment before the package request is sent.
            internetPresenter.view.showProgress(true, "Loading Please Wait...");
            JsonObject requestParams = new JsonObject();
            // Puts the session's source parameters plus the provider code as MerchantCode into the
            // request body.
            AppUtils.putSourceParams((SessionData) internetPresenter.model, requestParams, "Msisdn", merchantCode, "MerchantCode");
            PaymentPresenterImpl paymentModel = (PaymentPresenterImpl) internetPresenter.model;
            // The request is enqueued asynchronously; PaymentListCallback receives the reply, so
            // onViewCreated returns before packages arrive.
            ApiClient.createService().getInternetPackage(paymentModel.getAuthToken(), requestParams).enqueue(new ApiCallback<>(new PaymentListCallback(paymentModel)));
        }
        switch (this.providerKey) {
            // FavouriteManager is a shared instance. Each provider overwrites its module and
            // makes this fragment the callback. Keys without a case, infonettechnology included,
            // leave recentView unconfigured.
            case "rapidUniqueinternet": {
                FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_RAPID;
                FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
                FavouriteManager savedManager = FavouriteManager.instance;
                savedManager.callback = this;
                this.recentView.setConfiguration(savedManager);
                break;
            }
            case "skybroadband": {
                FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_SKYBROADBAND;
                FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
                FavouriteManager savedManager = FavouriteManager.instance;
                savedManager.callback = this;
                this.recentView.setConfiguration(savedManager);
                break;
            }
            case "metrolink": {
                FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_METROLINK;
                FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
                FavouriteManager savedManager = FavouriteManager.instance;
                savedManager.callback = this;
                this.recentView.setConfiguration(savedManager);
                break;
            }
            case "PathivaraInternet": {
                FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_PATHIVARA;
                FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
                FavouriteManager savedManager = FavouriteManager.instance;
                savedManager.callback = this;
                this.recentView.setConfiguration(savedManager);
                break;
            }
            case "lntinfo": {
                FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_LNTINFO;
                FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
                FavouriteManager savedManager = FavouriteManager.instance;
                savedManager.callback = this;
                this.recentView.setConfiguration(savedManager);
                break;
            }
            case "doennet": {
                FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_DOEN;
                FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
                FavouriteManager savedManager = FavouriteManager.instance;
                savedManager.callback = this;
                this.recentView.setConfiguration(savedManager);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Attaches a watcher that re-validates one field on every text change and feeds the result to
     * inputStateManager; address and full name validators update it themselves. An inputId with no
     * case is ignored.
     */
    public final void watchInput(final CustomMaterialInput customMaterialInput, final int inputId) {
        customMaterialInput.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                switch (inputId) {
                    case R.id.input_address:
                        FormBaseInternetPayment.this.validateAddress(false);
                        return;
                    case R.id.input_amount:
                        CustomMaterialInput amountInput = FormBaseInternetPayment.this.inputAmount;
                        // The null checks keep the amount watcher from running validateAmount when
                        // the amount view or its EditText is missing.
                        if (amountInput != null && amountInput.getEditText() != null) {
                            FormBaseInternetPayment.this.inputStateManager.setValidity(R.id.input_amount, FormBaseInternetPayment.this.validateAmount());
                            return;
                        }
                        return;
                    case R.id.input_full_name:
                        FormBaseInternetPayment.this.validateFullName(false);
                        return;
                    case R.id.input_number:
                        FormBaseInternetPayment.this.inputStateManager.setValidity(R.id.input_number, FormBaseInternetPayment.this.validateNumber());
                        return;
                    case R.id.input_username:
                        FormBaseInternetPayment.this.inputStateManager.setValidity(R.id.input_username, FormBaseInternetPayment.this.validateUsername());
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Returns whatever sits in the transaction activity container, or null when the fragment has
     * no FragmentManager.
     */
    public final Fragment getTransactionFragment() {
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
    }

    /**
     * Maps a provider key to its display name for the confirmation and completion screens; unknown
     * keys give an empty string.
     */
    public final String getProviderName(String key) {
        switch (key) {
            case "rapidUniqueinternet":
                return "Rapid Unique Network";
            case "skybroadband":
                return "Sky Broadband";
            case "metrolink":
                return context.getString(R.string.metrolink);
            case "PathivaraInternet":
                return "Pathibhara Network";
            case "lntinfo":
                return "LNT Infotech";
            case "infonettechnology":
                return "Infonet Technology";
            case "doennet":
                return context.getString(R.string.deon_net);
            default:
                return "";
        }
    }

    /**
     * Maps a provider code to its icon resource; 0 is returned for unknown or empty codes.
     */
    public final int getProviderIcon(String code) {
        switch (code) {
            case "METBGR":
                return R.drawable.internet_metrolink;
            case "RUDINT":
                return R.drawable.internet_unique;
            case "DOENNET":
                return R.drawable.internet_doennet;
            case "SKYBROAD":
                return R.drawable.internet_sky;
            case "LNTINFO":
                return R.drawable.ic_lnt_infotech;
            case "PATVRINT":
                return R.drawable.isp_pathivara;
            default:
                return 0;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so getProviderName and the toolbar titles can read string resources.
        this.context = context;
    }

    @Override
    public void showError(String message) {
        // Errors from the presenter are shown as a snackbar rather than a full screen.
        showMessageInSnackbar(message);
    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void showMessage(String message) {
        // Messages open a full error screen added over this form.
        ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
        AppUtils.putStringArgsToFragment("errorMessage", message, errorScreenFragment);
        addFragment(errorScreenFragment, "");
    }

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_form_based_internet_payment, viewGroup, false);
    }

    @Override
    public void showUserList(List<InternetResponse> list, String message) {
        final SnackbarBottomSheetFragment snackbarBottomSheetFragment;
        if (list == null) {
            snackbarBottomSheetFragment = new SnackbarBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            snackbarBottomSheetFragment.setArguments(bundle);
            snackbarBottomSheetFragment.show(getChildFragmentManager(), snackbarBottomSheetFragment.getTag());
            snackbarBottomSheetFragment.dismissListener = new SnackbarFinishListener(this);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            this.searchResults.add(new GenericSearchModel(list.get(i).getAmount(), list.get(i).getDescription(), TransactionConstants.Module.FORM_BASED_INTERNET.name()));
        }
    }

    @Override
    public void showDetails(HonsResponse honsResponse, String message) {
        // Response code "100" is taken as success and starts performTransaction with the stored
        // amount, customer id and alias; any other code shows the response description in a
        // snackbar.
        if (honsResponse.getResponseCode().equalsIgnoreCase("100")) {
            PaymentView.PaymentViewContract contract = this.presenter;
            ((InternetPaymentPresenter) contract).performTransaction(this.amountText, honsResponse.getReferenceId(), this.customerId, this.providerAlias);
            return;
        }
        AppUtils.showSnackbar(honsResponse.getResponseDescription(), getView());
    }

    @Override
    public void showDocument(CashBackInfo cashbackInfo, String message) {
        if (cashbackInfo == null) {
            ErrorScreenFragment errorScreenFragment = new ErrorScreenFragment();
            AppUtils.putStringArgsToFragment("errorMessage", message, errorScreenFragment);
            addFragment(errorScreenFragment, "");
            return;
        }
        Bundle bundle = new Bundle();
        // Example: amount 500 with cashback 10 and service charge 5 gives 500 - 10 + 5 = 495;
        // empty or null cashback and charge are skipped and leave the total unchanged.
        this.totalAmount = Double.parseDouble(this.amountText);
        ArrayList<TransactionReviewInfoItemViewModel> arrayList = new ArrayList<>();
        arrayList.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.newStringBuilder("Rs ").append(this.amountText).toString(), false, false));
        String cashback = cashbackInfo.cashback;
        if (!(cashback == null || cashback.equalsIgnoreCase(""))) {
            TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback Amount", cashbackInfo.cashback, true, true);
            cashbackItem.index = R.color.cashback_color;
            arrayList.add(cashbackItem);
            this.totalAmount -= Double.parseDouble(cashbackInfo.cashback);
            this.cashbackAmount = cashbackInfo.cashback;
        }
        String charge = cashbackInfo.charge;
        if (!(charge == null || charge.equalsIgnoreCase(""))) {
            arrayList.add(new TransactionReviewInfoItemViewModel("Service Charge", cashbackInfo.charge, false, false));
            this.totalAmount = Double.parseDouble(cashbackInfo.charge) + this.totalAmount;
            this.serviceCharge = cashbackInfo.charge;
        }
        String rewardPoint = cashbackInfo.rewardPoint;
        // Reward extras are added only when the points parse to a positive integer; a value that
        // is not an integer makes Integer.valueOf throw NumberFormatException.
        if (rewardPoint != null && Integer.valueOf(rewardPoint).intValue() > 0) {
            this.rewardValue = cashbackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashbackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashbackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashbackInfo.rewardPoint);
        }
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), getProviderName(this.providerKey));
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), getProviderIcon(this.providerCode));
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.FORM_BASED_INTERNET.toString());
        String inputText = AppUtils.getInputText(this.inputUsername);
        // Providers with a hidden username show the mobile number, without its "977-" prefix, as
        // the account number instead.
        if (inputText.isEmpty()) {
            inputText = this.inputNumber.getEditText().getText().toString().trim().replace("977-", "");
        }
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputText);
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(this.totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        TransactionReviewFragmentV2InfoViewModel reviewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", arrayList);
        // This fragment is passed as the result callback, so confirming the sheet arrives in
        // onResult(Bundle), which submits the bill payment.
        this.listener.openNewTransactionReview(reviewModel, bundle, this);
        InternetEvent.getInstance().trackInternetVerified(true, "");
    }

    @Override
    public void showResponse(TransactionResponse transactionResponse, String message) {
        InternetEvent.getInstance().trackCashbackCompleted(this.cashbackAmount, this.rewardValue, true, "");
        // Completion model built from state stored earlier; cashbackAmount, serviceCharge and
        // rewardValue stay null when showDocument skipped them.
        GenericTransactionCompleteModel genericTransactionCompleteModel = new GenericTransactionCompleteModel(getProviderIcon(this.providerCode), R.drawable.about_us_header, this.amountText.replace("Rs. ", ""), "Done", AppUtils.newStringBuilder("Paid for ").append(getProviderName(this.providerKey)).toString(), "See Receipt", TransactionConstants.AnalyticsValue.FORM_BASED_INTERNET.name(), AppUtils.getInputTextReplaced(this.inputNumber, "977-", ""), null);
        genericTransactionCompleteModel.cashbackAmount = this.cashbackAmount;
        genericTransactionCompleteModel.serviceCharge = this.serviceCharge;
        genericTransactionCompleteModel.rewardValue = this.rewardValue;
        genericTransactionCompleteModel.transactionId = transactionResponse.getTransactionId();
        genericTransactionCompleteModel.totalAmount = String.valueOf(this.totalAmount);
        // Customer id and package name are set only when their fields have text.
        if (!AppUtils.isInputEmpty(this.inputUsername)) {
            genericTransactionCompleteModel.customerId = AppUtils.getInputText(this.inputUsername);
        }
        genericTransactionCompleteModel.fullName = AppUtils.getInputText(this.inputFullName);
        genericTransactionCompleteModel.providerName = getProviderName(this.providerKey);
        if (!AppUtils.isInputEmpty(this.inputPackage)) {
            genericTransactionCompleteModel.packageName = AppUtils.getInputText(this.inputPackage);
        }
        this.listener.showGenericComplete(genericTransactionCompleteModel, null);
        // History is saved after the completion screen is requested, using the values still in the
        // form.
        saveToHistory();
    }

    private void saveToHistory() {
        // Rebuilds the request from the current field values and stores it under the module that
        // matches providerKey; the 65535 start value matches no branch, so infonettechnology and
        // unknown keys save nothing.
        String key = this.providerKey;
        InternetPaymentRequest internetPaymentRequest = new InternetPaymentRequest();
        internetPaymentRequest.setAmount(this.amountText);
        // setCustomerIdFromInput reads the customer id from the username field;
        // onResult(PaymentRequestBase) puts it back there.
        AppUtils.setCustomerIdFromInput(this.inputUsername, internetPaymentRequest);
        internetPaymentRequest.setUsername(this.inputFullName.getEditText().getText().toString());
        internetPaymentRequest.setExtra1(this.inputPackage.getEditText().getText().toString());
        internetPaymentRequest.setExtra2(this.inputAddress.getEditText().getText().toString());
        internetPaymentRequest.setMobileNumber(this.inputNumber.getEditText().getText().toString().replace("977-", ""));
        char index = 65535;
        switch (key) {
            case "skybroadband":
                index = 0;
                break;
            case "PathivaraInternet":
                index = 1;
                break;
            case "rapidUniqueinternet":
                index = 2;
                break;
            case "metrolink":
                index = 3;
                break;
            case "doennet":
                index = 4;
                break;
            case "lntinfo":
                index = 5;
                break;
            default:
                break;
        }
        if (index == 0) {
            this.historyStore.saveHistory(TransactionConstants.Module.INTERNET_SKYBROADBAND, internetPaymentRequest);
        } else if (index == 1) {
            this.historyStore.saveHistory(TransactionConstants.Module.INTERNET_PATHIVARA, internetPaymentRequest);
        } else if (index == 2) {
            this.historyStore.saveHistory(TransactionConstants.Module.INTERNET_RAPID, internetPaymentRequest);
        } else if (index == 3) {
            this.historyStore.saveHistory(TransactionConstants.Module.INTERNET_METROLINK, internetPaymentRequest);
        } else if (index != 4) {
            if (index == 5) {
                this.historyStore.saveHistory(TransactionConstants.Module.INTERNET_LNTINFO, internetPaymentRequest);
            }
        } else {
            this.historyStore.saveHistory(TransactionConstants.Module.INTERNET_DOEN, internetPaymentRequest);
        }
    }

    @Override
    public void onTransactionReady() {
        // customerId comes from consumePendingTitle and is kept for showDetails, which passes it
        // to performTransaction.
        this.customerId = consumePendingTitle();
        // The amount is read without its "Rs. " prefix and stored in amountText before the
        // request, because showDocument, showDetails and showResponse read that field later.
        String amount = AppUtils.getInputTextReplaced(this.inputAmount, "Rs. ", "");
        this.amountText = amount;
        PaymentView.PaymentViewContract contract = this.presenter;
        String id = this.customerId;
        String code = this.providerCode;
        ((InternetPaymentPresenter) contract).requestPayment(id, amount, code, "");
    }
}
