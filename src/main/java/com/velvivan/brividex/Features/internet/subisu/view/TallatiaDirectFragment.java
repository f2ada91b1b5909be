/*
 * Runs one bill-payment form for either a TV or an internet provider, chosen by isTv from the
 * fragment arguments. onViewCreated wires four inputs to an AmountValidator, whose onAllValid and
 * onInvalid callbacks enable or disable the fab, and fills the suggested-amount list and the
 * recent list. A fab click, once all fields validate, opens the PIN step. onTransactionReady then
 * sends the confirm request, and onChargeResponse builds the review screen. Its onResult(Bundle)
 * callback sends the payment, and either payment response ends in completeTransaction, which
 * records analytics, saves a recent entry and shows the completion screen.
 */
package com.velvivan.brividex.Features.internet.subisu.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import app.base.BasePresenter;
import app.model.response2.DenominationList;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import f.q.a.e.d.merchantlist.MerchantListResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.data.JsonMapper;
import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.tv.TvPaymentStore;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.internet.navigation.InternetPaymentView;
import app.payment.debugger.ResponseCallback;
import app.payment.debugger.ResultCallback;
import app.payment.debugger.DebugBridge;
import app.tallatia.payment.verify.TallatiaDirectPresenter;
import app.tallatia.navigation.TallatiaTitleUpdater;
import app.ui.adapter2.RadioOptionAdapter;
import app.ui.SpacingItemDecoration;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TransactionConstants;
import app.util.AppUtils;
import app.brividex.helpers.AmountValidator;

import java.util.ArrayList;

/**
 * Payment screen shared by Tallatia internet and Clear TV, with isTv choosing the provider
 * throughout. A valid form and a fab click request the PIN. The PIN triggers a charge inquiry, and
 * confirming the review sends the payment.
 */
public class TallatiaDirectFragment extends TransactionBaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener,
        InternetPaymentView,
        RadioOptionAdapter.RadioOptionListener,
        AmountValidator.Listener,
        FavouriteManager.OptionListener,
        NewTransactionReviewFragment.ResultCallback {

    /**
     * Built in code in onViewCreated and added to recentContainer rather than bound from the
     * layout.
     */
    public RecentView recentView;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.suggestedPayAmountRecyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    /**
     * Always a TallatiaDirectPresenter, created in onViewCreated; the request methods cast it to
     * reach its pin, amount, tvMode and repository fields.
     */
    public InternetPaymentView.Listener presenter;
    /**
     * Holds the suggested amounts; each item's value is "Rs " plus a denomination, which
     * onOptionSelected strips again.
     */
    public RadioOptionAdapter amountAdapter;
    /**
     * Tracks which of the four input ids are currently valid and calls onAllValid or onInvalid on
     * this fragment as that changes.
     */
    public AmountValidator validator;
    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;
    @BindView(R.id.input_customer_name)
    public CustomMaterialInput inputCustomerName;
    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;
    /**
     * False unless the arguments say otherwise; every provider-specific label, icon, module tag,
     * request value and analytics call branches on it.
     */
    public boolean isTv;
    /**
     * Set in onTransactionReady and also copied to the presenter for the payment request.
     */
    public String pin;
    /**
     * Assigned only when a charge response carries a cashback, so a value from an earlier response
     * stays if a later one has none.
     */
    public String cashback;
    /**
     * Recomputed from amount on each charge response, then adjusted by charge and cashback;
     * completeTransaction reports it as the paid amount.
     */
    public double totalAmount;
    /**
     * The amount without its "Rs. " prefix; validateAmount sets it to the parsed value or back to
     * "" on failure, and onOptionSelected sets it from a chosen suggestion.
     */
    public String amount = "";
    /**
     * Like cashback, only assigned when the charge response has a non-empty charge.
     */
    public String charge;
    /**
     * Stays "" unless a charge response has a positive reward value.
     */
    public String rewardPoint = "";
    /**
     * Kept from onAttach and used by completeTransaction for its service-title strings.
     */
    public Context context;
    /**
     * Added in onViewCreated and removed in onDestroyView, so only one title updater is registered
     * per view.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    /**
     * Called by AmountValidator when any tracked field becomes invalid; the fab is both restyled
     * and disabled so clicks are ignored.
     */
    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
        fab.setEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Builds the review screen from a charge inquiry result, or shows an error screen when
     * response is null, using a fixed message if error is also null. The total starts from amount,
     * adds a non-empty charge and subtracts a non-empty cashback: amount "1000", charge "10",
     * cashback "5" gives totalAmount 1005.0. Charge and cashback texts are shown as received,
     * while the recharge amount is formatted after an "Rs " prefix.
     */
    public void onChargeResponse(CashBackInfo response, String error) {
        if (response == null) {
            showErrorScreen(error == null ? "Something went wrong" : error, null);
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
        StringBuilder builder = AppUtils.newStringBuilder("Rs ");
        String rechargeAmount = AppUtils.appendFormattedAmount(amount, builder);
        list.add(new TransactionReviewInfoItemViewModel("Recharge Amount", rechargeAmount, false, false));
        // amount holds the validated number at this point, since only a successful validateAmount
        // or a suggestion sets it to non-empty text.
        this.totalAmount = Double.parseDouble(amount);
        String chargeValue = response.charge;
        if (chargeValue != null && !chargeValue.equalsIgnoreCase("")) {
            String chargeText = response.charge;
            list.add(new TransactionReviewInfoItemViewModel("Charge", chargeText, false, false));
            double total = this.totalAmount;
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
            // The cashback row is built with its last flag set and a colour index, unlike the
            // other rows.
            this.totalAmount -= Double.parseDouble(response.cashback);
            cashback = response.cashback;
        }
        String rewardValue = response.rewardPoint;
        // The reward value is parsed as an integer, so a non-numeric string throws
        // NumberFormatException here; "0" or a negative value adds no reward keys.
        if (rewardValue != null && Integer.valueOf(rewardValue).intValue() > 0) {
            rewardPoint = response.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), response.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), response.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), response.rewardPoint);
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
        AppUtils.putInputText(inputUserName, bundle, numberKey);
        // Written with String.valueOf on a double, so 1005 is sent as "1005.0".
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(this.totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));
        TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                "PAY", list);
        // This fragment is passed as the review's ResultCallback, so confirming the review calls
        // onResult(Bundle) below.
        listener.openNewTransactionReview(model, bundle, this);
        // The verification event is recorded right after the review opens, not when the user
        // confirms.
        if (isTv) {
            TvPaymentStore.getInstance().verifyTransaction(true, "");
        } else {
            InternetEvent.getInstance().trackInternetVerified(true, "");
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showSnackbar(message, getView());
    }

    @Override
    public void onTransactionReady() {
        // The value returned by consumePendingTitle() is used as the PIN in both the confirm
        // request here and the payment request in onResult(Bundle).
        String pin = consumePendingTitle();
        this.pin = pin;
        InternetPaymentView.Listener presenter = this.presenter;
        String amount = this.amount;
        boolean isTv = this.isTv;
        TallatiaDirectPresenter tallatiaPresenter = (TallatiaDirectPresenter) presenter;
        // The presenter is told the current provider before the request goes out.
        tallatiaPresenter.tvMode = isTv;
        // The PIN is kept on the presenter because onResult later reads tallatiaPresenter.pin to
        // build the payment request. This step must run before onResult, or the payment is sent
        // without this PIN.
        tallatiaPresenter.pin = pin;
        ((TallatiaDirectFragment) tallatiaPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", tallatiaPresenter.repository.getMsisdn());
        request.addProperty("Pin", pin);
        // Values come before their keys, as in the calls in onResult. The keyword literal keeps
        // its trailing space.
        AppUtils.addProperties(request, "TallatiaD", "DestinationCode", "PMNT ", "Keyword");
        request.addProperty("Amount", amount);
        // Product tells the two services apart: "SUBISUDTV" for Clear TV and "TALLATIA" otherwise.
        // ReferenceId is sent empty.
        AppUtils.addProperties(request, isTv ? "SUBISUDTV" : "TALLATIA", "Product", "", "ReferenceId");
        DebugBridge interactor = tallatiaPresenter.repository;
        String token = interactor.getToken();
        // The call is asynchronous; ResponseCallback receives the repository and the request
        // object that was just built.
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new ResponseCallback(interactor, request)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tallatia_direct, container, false);
    }

    /**
     * Both payment response types end the same way: a non-null response completes with its
     * transaction id, and a null one shows error as given, which may itself be null.
     */
    public void onPaymentResultResponse(TransactionResponse response, String error) {
        if (response != null) {
            completeTransaction(response.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    public void onPaymentResponse(CommissionResponse response, String error) {
        if (response != null) {
            completeTransaction(response.getTransactionId());
        } else {
            showErrorScreen(error, null);
        }
    }

    @Override
    public void onOptionSelected(GenericRecyclerViewModel model) {
        amount = model.value.replace("Rs ", "");
        inputAmount.getEditText().setText(amount);
    }

    /**
     * Records completion analytics for the active provider, builds the completion model, stores
     * the payment as a recent entry and shows the completion screen. The model's amount is
     * totalAmount, charge included and cashback removed, while its headline amount is the entered
     * amount. The headline service name is "Paid for " followed by the provider's title string.
     */
    public final void completeTransaction(String transactionId) {
        if (isTv) {
            TvPaymentStore.getInstance().completeTransaction(cashback, null, true, "");
        } else {
            InternetEvent.getInstance().trackCashbackCompleted(cashback, null, true, "");
        }
        GenericTransactionCompleteModel model;
        model = new GenericTransactionCompleteModel(isTv ? R.drawable.clear_tv
                : R.drawable.tallatia_logo,
                R.drawable.about_us_header, amount.replace("Rs. ", ""), "Done",
                AppUtils.newStringBuilder("Paid for ")
                .append(isTv ? context.getString(R.string.cleartv_title)
                : context.getString(R.string.tallatia_internet)).toString(), "See Receipt",
                (isTv ? TransactionConstants.Module.TV_CLEAR : TransactionConstants.Module.INTERNET_TALLATIA).name(),
                AppUtils.getText(inputMobileNumber), null);
        model.cashback = cashback;
        model.serviceCharge = charge;
        model.rewardPoints = rewardPoint;
        model.transactionId = transactionId;
        // For the earlier example this is "1005.0", not the entered "1000".
        model.amount = String.valueOf(totalAmount);
        model.customerId = AppUtils.getText(inputUserName);
        model.customerName = AppUtils.getText(inputCustomerName);
        model.serviceName = isTv ? context.getString(R.string.cleartv_title)
                : context.getString(R.string.tallatia_internet);
        // getContext() supplies the context for the database helper. The strings above come from the
        // context kept in onAttach.
        Context context = getContext();
        Gson gson = new Gson();
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        // Save the payment as a recent entry
        if (isTv) {
            InternetPaymentRequest recentItem = new InternetPaymentRequest();
            recentItem.setAmount(amount.replace("Rs. ", ""));
            recentItem.setCustomerID(inputUserName.getEditText().getText().toString().trim());
            // The mobile number is stored without its "977-" prefix. Entries are tagged TV_CLEAR
            // or INTERNET_TALLATIA and timestamped with the current time.
            recentItem.setMobileNumber(inputMobileNumber.getEditText().getText().toString().trim().replace("977-", ""));
            recentItem.setUsername(inputCustomerName.getEditText().getText().toString().trim());
            TransactionConstants.Module recentType = TransactionConstants.Module.TV_CLEAR;
            ModulePayload entity = new ModulePayload();
            entity.setModuleName(recentType.name());
            entity.setDateTime(System.currentTimeMillis());
            entity.setModuleJson(gson.toJson(recentItem));
            dbHelper.insertRecent(entity);
        } else {
            InternetPaymentRequest recentItem = new InternetPaymentRequest();
            recentItem.setAmount(amount.replace("Rs. ", ""));
            recentItem.setUsername(inputCustomerName.getEditText().getText().toString().trim());
            recentItem.setCustomerID(inputUserName.getEditText().getText().toString().trim());
            recentItem.setMobileNumber(inputMobileNumber.getEditText().getText().toString().trim().replace("977-", ""));
            TransactionConstants.Module recentType = TransactionConstants.Module.INTERNET_TALLATIA;
            ModulePayload entity = new ModulePayload();
            entity.setModuleName(recentType.name());
            entity.setDateTime(System.currentTimeMillis());
            entity.setModuleJson(gson.toJson(recentItem));
            dbHelper.insertRecent(entity);
        }
        // The second argument is passed as null.
        listener.showGenericComplete(model, null);
    }

    @Override
    public void onResult(PaymentRequestBase item) {
        if (isTv) {
            // This cast holds because both recent types are saved as InternetPaymentRequest by
            // completeTransaction.
            InternetPaymentRequest recentItem = (InternetPaymentRequest) item;
            inputUserName.getEditText().setText(recentItem.getCustomerID());
            inputAmount.getEditText().setText(recentItem.getAmount());
            inputCustomerName.getEditText().setText(recentItem.getUsername());
            inputMobileNumber.getEditText().setText(recentItem.getMobileNumber());
        } else {
            InternetPaymentRequest recentItem = (InternetPaymentRequest) item;
            inputUserName.getEditText().setText(recentItem.getCustomerID());
            inputAmount.getEditText().setText(recentItem.getAmount());
            inputCustomerName.getEditText().setText(recentItem.getUsername());
            inputMobileNumber.getEditText().setText(recentItem.getMobileNumber());
        }
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
        fab.setEnabled(true);
    }

    /**
     * Attaches a watcher that re-runs one field's check on every text change and reports the
     * result to validator under inputId. inputId must be one of the four input ids; any other id
     * matches the default case and the watcher does nothing.
     */
    public final void addValidationWatcher(CustomMaterialInput input, int inputId) {
        input.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                switch (inputId) {
                    case R.id.input_amount:
                        {
                            CustomMaterialInput inputAmount = TallatiaDirectFragment.this.inputAmount;
                            // The amount case checks that the field and its EditText exist before
                            // validating; the other cases run their check directly.
                            if (inputAmount != null && inputAmount.getEditText() != null) {
                                TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                                fragment.validator.setValidity(R.id.input_amount, fragment.validateAmount());
                            }
                            break;
                        }
                    case R.id.input_customer_name:
                        {
                            TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                            fragment.validator.setValidity(R.id.input_customer_name, fragment.validateCustomerName());
                            break;
                        }
                    case R.id.input_mobile_number:
                        {
                            TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                            fragment.validator.setValidity(R.id.input_mobile_number, fragment.validateMobileNumber());
                            break;
                        }
                    case R.id.input_user_name:
                        {
                            TallatiaDirectFragment fragment = TallatiaDirectFragment.this;
                            fragment.validator.setValidity(R.id.input_user_name, fragment.validateUserName());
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
     * Strips the "Rs. " prefix and lets the validator parse the rest against the limits given in
     * onViewCreated. On success amount takes the parsed value and the error is cleared; on failure
     * the validator's errorMessage is shown and amount is reset to "".
     */
    public final boolean validateAmount() {
        String text = AppUtils.getTextReplacing(inputAmount, "Rs. ", "");
        String validAmount = validator.parseAmount(text);
        if (validAmount != null) {
            amount = validAmount;
            inputAmount.setError(null);
            return true;
        }
        inputAmount.setError(validator.errorMessage);
        amount = "";
        return false;
    }

    /**
     * Any non-empty input passes; an empty field shows the enter-user-name error.
     */
    public final boolean validateUserName() {
        if (AppUtils.getInputCharCount(inputUserName) < 1) {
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
     * Strips the "977-" prefix and accepts only exactly 10 digits that also pass
     * AppUtils.isValidMobileNumber after normalising. A shorter or longer number, or an empty
     * field, returns false without showing an error, so no message appears while the user is still
     * typing; for example "977-98" leaves "98", length 2, false and no error. Only a 10-digit
     * number that fails the check shows "Enter valid user mobile number".
     */
    public final boolean validateMobileNumber() {
        String number = AppUtils.getTextReplacing(inputMobileNumber, "977-", "");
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
    public void onResult(Bundle bundle) {
        InternetPaymentView.Listener presenter = this.presenter;
        String userName = AppUtils.getText(inputUserName);
        String amount = this.amount;
        String customerName = AppUtils.getText(inputCustomerName);
        // replaceAll removes every "977-" in the text, not only the prefix; the pattern has no
        // regex special characters.
        String mobileNumber = inputMobileNumber.getEditText().getText().toString().replaceAll("977-", "");
        // Sent as PaymentFor and matches the module's alternative name put in the review bundle.
        String paymentFor = isTv ? "TV" : "Internet";
        TallatiaDirectPresenter tallatiaPresenter = (TallatiaDirectPresenter) presenter;
        tallatiaPresenter.amount = amount;
        ((TallatiaDirectFragment) tallatiaPresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", tallatiaPresenter.repository.getMsisdn());
        AppUtils.addProperties(request, tallatiaPresenter.pin, "Pin", userName, "CustomerId");
        AppUtils.addProperties(request, mobileNumber, "CustomerMobileNo", amount, "Amount");
        AppUtils.addProperties(request, customerName, "CustomerName", paymentFor, "PaymentFor");
        DebugBridge interactor = tallatiaPresenter.repository;
        String token = interactor.getToken();
        // Like the confirm request, this is asynchronous and handled by ResultCallback with the
        // repository and this request.
        ApiClient.createService().insertTallatiaPaymentRequest(token, request).enqueue(new ApiCallback<>(new ResultCallback(interactor, request)));
    }

    @Override
    public void showError(String message) {
        // Needs the fragment to be attached, since getActivity() supplies the resources.
        String tryAgain = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, tryAgain);
    }

    public final boolean validateCustomerName() {
        if (AppUtils.getInputCharCount(inputCustomerName) < 1) {
            inputCustomerName.setError(getString(R.string.please_enter_user_full_name));
            return false;
        }
        inputCustomerName.setError(null);
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab && validateUserName() && validateAmount() && validateCustomerName()
                && validateMobileNumber()) {
            if (isTv) {
                // Clearing the shared instance first means getInstance() does not hand back the
                // tracker from an earlier attempt.
                TvPaymentStore.instance = null;
                TvPaymentStore.getInstance().initiateSimpleTvTransaction(AppUtils.getText(inputUserName), true, "",
                        TvPaymentStore.TvOperator.CLEAR_TV);
            } else {
                InternetEvent.instance = null;
                InternetEvent.getInstance().trackInternetInitiated(AppUtils.getText(inputUserName), amount, null, true, "",
                        InternetEvent.InternetProvider.TALLATIA);
            }
            // The argument is passed as null.
            listener.openCompletionScreen(null);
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
    public void onDestroyView() {
        // Removes the listener registered in onViewCreated so a destroyed view's updater does not
        // keep reacting to back-stack changes.
        FragmentManager manager = getFragmentManager();
        if (manager != null && backStackListener != null) {
            manager.removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments == null) {
            // Falls back to the host bundle when the fragment was created without arguments; if
            // both are null, isTv keeps its default false.
            arguments = getHostBundle();
        }
        if (arguments != null) {
            isTv = arguments.getBoolean("isTV", false);
            // A SUBMODULE argument overrides the isTV flag. "tallatia" selects internet and
            // "subisutv" selects Clear TV; any other value leaves the flag as passed. The
            // comparison is case-sensitive.
            if (arguments.getString("SUBMODULE") != null) {
                Log.d("SUBMODULE", arguments.getString("SUBMODULE"));
                String subModule = arguments.getString("SUBMODULE");
                TransactionConstants.FlowStep.FlowVariant tallatia = TransactionConstants.FlowStep.FlowVariant.TALLATIA;
                if (subModule.equals("tallatia")) {
                    isTv = false;
                } else {
                    TransactionConstants.FlowStep.FlowVariant tallatiaTv = TransactionConstants.FlowStep.FlowVariant.SUBISUTV;
                    if (subModule.equals("subisutv")) {
                        isTv = true;
                    }
                }
            }
        }
        (validator = new AmountValidator(this, 30000.0, 400.0)).markPending(R.id.input_user_name);
        validator.markPending(R.id.input_amount);
        validator.markPending(R.id.input_mobile_number);
        validator.markPending(R.id.input_customer_name);
        inputUserName.setHelperAndHint(getContext().getResources().getString(R.string.enter_username),
                getContext().getResources().getString(R.string.username));
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        this.inputAmount.setHelperAndHint("Enter Amount", getContext().getResources().getString(R.string.amount));
        // The amount field allows six characters and the mobile field ten, matching the 10-digit
        // rule in validateMobileNumber.
        this.inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_NEXT);
        this.inputMobileNumber.setHelperAndHint("Enter user mobile number", "User Mobile Number");
        this.inputMobileNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        inputCustomerName.setHelperAndHint("Enter user fullname", "User Full Name");
        inputCustomerName.configureEditText(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_DONE);
        CustomMaterialInput inputAmount = this.inputAmount;
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        CustomMaterialInput inputMobileNumber = this.inputMobileNumber;
        // The stripping of "Rs. " and "977-" in validation, requests and recents relies on these
        // prefixes.
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");
        // Watchers are attached after the prefixes are applied, and each reports under its own
        // input id.
        addValidationWatcher(this.inputMobileNumber, R.id.input_mobile_number);
        addValidationWatcher(inputUserName, R.id.input_user_name);
        addValidationWatcher(this.inputAmount, R.id.input_amount);
        addValidationWatcher(inputCustomerName, R.id.input_customer_name);
        DenominationList denominations = null;
        RecentView recent = recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recent);
        // Created after validator and the inputs are set up, and before the code below that
        // reaches the fragment through the presenter's repository and view.
        presenter = new TallatiaDirectPresenter(this);
        RadioOptionAdapter adapter = amountAdapter = new RadioOptionAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(15));
        // getInstance() gives the shared configuration, and the next lines read it back through
        // FavouriteManager.instance. This must run after isTv is settled so the recent list type
        // matches the provider.
        FavouriteManager.getInstance().module = isTv ? TransactionConstants.Module.TV_CLEAR : TransactionConstants.Module.INTERNET_TALLATIA;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager configuration = FavouriteManager.instance;
        configuration.callback = this;
        recentView.setConfiguration(configuration);
        // Shown only if the denomination JSON parses to null without throwing; a
        // JsonSyntaxException replaces it with the exception message.
        String denominationError = "Mocked Data";
        if (savedInstanceState == null) {
            // Merchant list and denominations come from preferences, with built-in defaults
            DebugBridge merchantInteractor = ((TallatiaDirectPresenter) presenter).repository;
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
            TallatiaDirectPresenter merchantPresenter = (TallatiaDirectPresenter) merchantInteractor.debugger;
            if (merchantList == null) {
                ((TallatiaDirectFragment) merchantPresenter.view).showMessage(merchantError);
            }
            DebugBridge denominationInteractor = ((TallatiaDirectPresenter) presenter).repository;
            String denominationJson = BRIVIDEXApplication.sharedPreferences.getString("tvOperatorDenos",
                    "{ \"denoList\": [\n        400,\n        1000,\n        1500,\n        3000,\n        5000\n      ]}");
            try {
                denominations = JsonMapper.getInstance().fromJson(denominationJson, DenominationList.class);
            } catch (JsonSyntaxException e) {
                denominationError = e.getMessage();
            }
            TallatiaDirectPresenter denominationPresenter = (TallatiaDirectPresenter) denominationInteractor.debugger;
            if (denominations != null) {
                ArrayList<GenericRecyclerViewModel> list = new ArrayList<>();
                // Each integer becomes an item whose label and value are both "Rs " plus the
                // number, e.g. 400 becomes "Rs 400", the form onOptionSelected expects.
                for (Integer denomination : denominations.getDenoList()) {
                    int intValue = denomination;
                    list.add(new GenericRecyclerViewModel("Rs " + intValue,
                            "Rs " + intValue, "", "", ""));
                }
                ((TallatiaDirectFragment) denominationPresenter.view).amountAdapter.setItems(list);
            } else {
                AppUtils.showSnackbar(denominationError, ((TallatiaDirectFragment) denominationPresenter.view).getView());
            }
        }
        // The title updater is added only when getFragmentManager() is non-null.
        FragmentManager lifecycle = getFragmentManager();
        if (lifecycle != null) {
            backStackListener = new TallatiaTitleUpdater(this);
            lifecycle.addOnBackStackChangedListener(backStackListener);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
