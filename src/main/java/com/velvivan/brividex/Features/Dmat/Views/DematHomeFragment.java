/*
 * Drives a demat payment form inside a transaction screen: provider details from the host bundle
 * fill the DP ID and two pick lists, input watchers and validators switch the floating button's
 * enabled style, and each network step goes out through a PaymentFlow presenter.
 * onTransactionReady sends a confirmation request and parks the merchant code, amount and PIN on
 * the PaymentFlow, and showReceipt later reads those parked values to build the PMNT message.
 * showServiceCharge stores the charge, cashback, reward and total on fields that showPayment reads
 * when building the completion model. onResult, called back from the review screen, posts the full
 * payment details.
 */
package com.velvivan.brividex.Features.Dmat.Views;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import app.util.AppUtils;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;
import payment.request.PaymentRequest;
import payment.request.service.ServicesItem;
import payment.flow.ChargePresenter;
import payment.flow.FlowHolder;
import payment.flow.PaymentFlow;
import payment.flow.PaymentFlowView;
import payment.flow.PaymentPresenter;
import payment.flow.ServiceChargePresenter;
import app.dmat.demathome.AmountTextWatcher;
import app.dmat.demathome.ClientIdTextWatcher;
import app.dmat.demathome.DematTabListener;
import app.dmat.demathome.DpIdTextWatcher;
import app.dmat.demathome.DurationClickListener;
import app.dmat.demathome.EditorActionListener;
import app.dmat.demathome.FullNameTextWatcher;
import app.dmat.demathome.MobileNumberTextWatcher;
import app.dmat.demathome.ServicesClickListener;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for its PaymentFlow, as the listener for its own AmountValidator, and as the
 * result callback for the review screen it opens.
 */
public class DematHomeFragment extends TransactionBaseFragment implements AmountValidator.Listener, PaymentFlowView, NewTransactionReviewFragment.ResultCallback {
    /**
     * Its enabled style is switched by onInvalid and onAllValid.
     */
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.input_full_name)
    public CustomMaterialInput inputFullName;

    @BindView(R.id.input_client_id)
    public CustomMaterialInput inputClientId;

    /**
     * Clicks go to ServicesClickListener; the text is sent as the service in onResult and copied
     * into vehicleType on completion.
     */
    @BindView(R.id.input_services)
    public CustomMaterialInput inputServices;

    /**
     * Read-only: onViewCreated disables it, makes it non-focusable and fills it with the
     * provider's DP ID.
     */
    @BindView(R.id.input_dp_id)
    public CustomMaterialInput inputDpId;

    @BindView(R.id.input_duration)
    public CustomMaterialInput inputDuration;

    /**
     * Editing is disabled in onViewCreated, so the user cannot type into it.
     */
    @BindView(R.id.input_amount)
    public CustomMaterialInput inputAmount;

    @BindView(R.id.input_mobile_number)
    public CustomMaterialInput inputMobileNumber;

    /**
     * Parcelable read from the host bundle under ProviderInfo; the fields below are copied from it
     * once, in onViewCreated.
     */
    public ProviderResponse providerResponse;
    public String dpId;
    public String merchantCode;
    public String providerName;
    public String iconUrl;
    /**
     * Raw provider lists that onViewCreated turns into serviceItems and durationItems.
     */
    public List<String> durations;
    public List<ServicesItem> services;
    public AmountValidator inputValidator;
    public GenericSearchListFragment searchListFragment;
    /**
     * Pick-list rows for openSearchList: service rows carry the service amount in their first
     * slot, duration rows an empty string.
     */
    public ArrayList<GenericSearchModel> serviceItems, durationItems;
    /**
     * Set to a PaymentFlow in onViewCreated; later methods cast it to PaymentFlow or BasePresenter
     * to reach its view, holder and pending fields.
     */
    public PaymentFlowView.Callback presenter;
    /**
     * Written by showServiceCharge and read by showPayment; serviceCharge, cashbackAmount and
     * rewardValue are only assigned when the matching CashBackInfo value is present and are never
     * cleared here.
     */
    public String rewardValue, serviceCharge, cashbackAmount, amountText, selectedValue;
    /**
     * Running total built in showServiceCharge from the entered amount, the service charge and the
     * cashback; showPayment sends it as a string.
     */
    public Double amount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; ButterKnife binds the views later, in
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_dmat, container, false);
    }
    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }
    @Override
    public void showFailure(CommissionResponse response, String title) {

    }

    /**
     * Turns the charge lookup into either an error screen or the review screen, and records the
     * figures that showPayment reuses.
     */
    @Override
    public void showServiceCharge(CashBackInfo cashBackInfo, String title) {
        // Stored on the field before the null check, so it is set in both branches.
        amountText = AppUtils.getInputText(inputAmount);
        if (cashBackInfo == null) {
            // A null CashBackInfo without a title still gets a generic message on the error
            // screen.
            if (title == null) {
                title = "Something went wrong";
            }
            ErrorScreenFragment secondFragment = new ErrorScreenFragment();
            AppUtils.putStringArgsToFragment("errorMessage", title, secondFragment);
            addFragment(secondFragment, "");
        } else {
            Bundle args = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> list = AppUtils.putValueAndNewList(TransactionConstants.AnalyticsValue.DMAT, args, TransactionConstants.AnalyticsKey.MODULE.toString());
            list.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amountText, false, false));
            // parseDouble throws NumberFormatException when the text is not numeric; the total
            // starts from the entered amount and is adjusted below.
            amount = Double.parseDouble(amountText);
            // A missing or blank charge adds no row and leaves the total and serviceCharge
            // untouched.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                list.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                amount = AppUtils.addParsedDouble(cashBackInfo.charge, amount);
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackViewModel =
                        new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                // index holds a colour resource for this row.
                cashbackViewModel.index = R.color.cashback_color;
                list.add(cashbackViewModel);
                // Cashback is taken off the running total after any service charge was added.
                amount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, amount);
                cashbackAmount = cashBackInfo.cashback;
            }
            // Integer.valueOf throws on a non-integer string; a reward of zero or less adds
            // nothing to args and leaves rewardValue as it was.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardValue = cashBackInfo.rewardPoint;
                args.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                args.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                args.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            args.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), providerName);
            // The full name is stored under the VEHICLETYPE key.
            String vehicleTypeKey = TransactionConstants.AnalyticsKey.VEHICLETYPE.toString();
            AppUtils.putInputText(inputFullName, args, vehicleTypeKey);
            args.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), iconUrl);
            args.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
            // Reads the client ID text straight from the view and prefixes it with a Client ID
            // label.
            args.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), "Client ID : " + inputClientId.getEditText().getText().toString());
            args.putString(AppUtils.putDoubleAndGetKeyString(amount, args, TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), TransactionConstants.AnalyticsKey.MODULE), TransactionConstants.AnalyticsValue.DMAT.toString());
            args.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            // Passes this as the review screen's ResultCallback, whose onResult below posts the
            // payment.
            listener.openNewTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", list), args, this);
        }
    }

    /**
     * Called by inputValidator, which was given this fragment as its Listener in onViewCreated.
     */
    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    /**
     * Builds the completion screen from fields set earlier: amountText and the charge, cashback
     * and reward figures from showServiceCharge, and amount as the adjusted total.
     */
    @Override
    public void showPayment(TransactionResponse response, String title) {
        GenericTransactionCompleteModel genericTransactionCompleteModel = new GenericTransactionCompleteModel(
                -1,
                R.drawable.about_us_header,
                amountText.replace("Rs. ", ""),
                "Done",
                "Paid for Demat",
                "See Receipt",
                TransactionConstants.AnalyticsValue.DMAT.name(), iconUrl, null);
        genericTransactionCompleteModel.cashback = cashbackAmount;
        genericTransactionCompleteModel.serviceCharge = serviceCharge;
        genericTransactionCompleteModel.rewardPoint = rewardValue;
        genericTransactionCompleteModel.transactionId = response.getTransactionId();
        // String.valueOf on a Double yields forms such as 505.0 rather than 505.
        genericTransactionCompleteModel.amount = String.valueOf(amount);
        genericTransactionCompleteModel.mobileNumber = AppUtils.getInputText(inputMobileNumber);
        genericTransactionCompleteModel.providerName = providerName;
        genericTransactionCompleteModel.fullName = AppUtils.getInputText(inputFullName);
        genericTransactionCompleteModel.accountNumber = AppUtils.getInputText(inputClientId);
        // The selected service text goes into the vehicleType field.
        genericTransactionCompleteModel.vehicleType = AppUtils.getInputText(inputServices);

        listener.showGenericComplete(genericTransactionCompleteModel, null);
    }

    @Override
    public void showReceipt(String res, String ignored) {
        // An empty res sends nothing; otherwise the message is built from the values
        // onTransactionReady parked on the PaymentFlow, so that call must come first.
        if (!res.equalsIgnoreCase("")) {
            PaymentFlow paymentFlow = (PaymentFlow) presenter;
            paymentFlow.view.showProgress(true, "Requesting...");
            // message body: "PMNT <merchant code> <amount> <res> <pin>"
            StringBuilder message = new StringBuilder();
            message.append("PMNT ");
            message.append(paymentFlow.pendingNote);
            message.append(" ");
            // Per the format above, this adds the amount and res, each followed by a space, so the
            // PIN from pendingDetail comes last.
            AppUtils.appendFourStrings(message, paymentFlow.pendingCode, " ", res, " ");
            message.append(paymentFlow.pendingDetail);
            JsonObject params = new JsonObject();
            // Both the MSISDN and the auth token come from the presenter's FlowHolder.
            params.addProperty("Msisdn", paymentFlow.holder.getMsisdn());
            params.addProperty("MessageBody", message.toString());
            FlowHolder holder = paymentFlow.holder;
            // The response is handled by a ChargePresenter built on the same holder.
            ApiClient.createService().transaction(holder.getAuthToken(), params).enqueue(new ApiCallback<>(new ChargePresenter(holder)));
        }
    }

    @Override
    public void showProviders(List<ProviderResponse> providerResponse) {

    }

    @Override
    public void showMessage(String message) {
        // Shows the message with a try-again label; showError routes here too.
        listener.showStatus(message, getContext().getResources().getString(R.string.try_again));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, since every later step touches the bound inputs.
        ButterKnife.bind(this, view);
        Bundle bundle = getHostBundle();
        if (bundle != null) {
            // All provider values come from the ProviderInfo parcelable.
            providerResponse = bundle.getParcelable("ProviderInfo");
            durations = providerResponse.getDuration();
            services = providerResponse.getServices();
            dpId = providerResponse.getDpId();
            merchantCode = providerResponse.getMerchantCode();
            providerName = providerResponse.getProviderName();
            iconUrl = providerResponse.getIconUrl();
        }
        // Created here so that the lifecycle hooks and the payment steps below can cast presenter.
        presenter = new PaymentFlow(this);
        durationItems = new ArrayList<>();
        serviceItems = new ArrayList<>();
        // Each service becomes a row whose first value is the service amount and whose second is
        // its name, tagged with the DMAT module.
        for (int i = 0; i < services.size(); i++) {
            serviceItems.add(new GenericSearchModel(services.get(i).getAmount(), services.get(i).getService(), TransactionConstants.Module.DMAT.name()));
        }
        for (int i = 0; i < durations.size(); i++) {
            // Duration rows carry no amount, only the duration text.
            durationItems.add(new GenericSearchModel("", durations.get(i), TransactionConstants.Module.DMAT.name()));
            Log.d("ListValue", "getList: " + durationItems.get(i).value);
        }
        FragmentManager fragmentManager = this.getFragmentManager();
        // getFragmentManager returns null when the fragment is not attached, so the back stack
        // listener is only added when a manager exists.
        if (fragmentManager != null) {
            fragmentManager.addOnBackStackChangedListener(new DematTabListener(this));
        }

        // The validator reports back through onInvalid and onAllValid on this fragment.
        inputValidator = new AmountValidator(DematHomeFragment.this);
        inputDpId.setHelperAndHint("", "DP ID");

        inputDpId.getEditText().setEnabled(false);
        inputDpId.getEditText().setFocusable(false);
        // The text is set before DpIdTextWatcher is attached further down, so filling the DP ID
        // here does not trigger that watcher.
        inputDpId.getEditText().setText(dpId);
        inputDpId.resetFocus(false);

        inputClientId.setHelperAndHint(getContext().getResources().getString(R.string.enter_valid_client_id), getContext().getResources().getString(R.string.client_id));

        inputClientId.configureEditText(InputType.TYPE_CLASS_NUMBER, 30, EditorInfo.IME_ACTION_NEXT);
        inputServices.setHelperAndHint(getContext().getResources().getString(R.string.enter_valid_services), getContext().getResources().getString(R.string.services));
        inputServices.setArrowDrawableRight();
        inputDuration.setHelperAndHint(getContext().getResources().getString(R.string.enter_duration), getContext().getResources().getString(R.string.duration));
        inputDuration.setArrowDrawableRight();
        inputFullName.setHelperAndHint(getContext().getResources().getString(R.string.enter_full_name), getContext().getResources().getString(R.string.full_name));

        inputFullName.configureEditText(InputType.TYPE_TEXT_FLAG_CAP_WORDS, 0, EditorInfo.IME_ACTION_NEXT);
        inputMobileNumber.setHelperAndHint("Enter mobile number", "Mobile number");

        inputMobileNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 10, EditorInfo.IME_ACTION_NEXT);
        inputMobileNumber.applyPrefixFrom(inputMobileNumber, "977-");
        inputAmount.setHelperAndHint("Enter payment amount", "Amount");
        inputAmount.configureEditText(InputType.TYPE_CLASS_NUMBER, 6, EditorInfo.IME_ACTION_DONE);
        inputAmount.applyPrefixFrom(inputAmount, "Rs. ");
        inputAmount.getEditText().setEnabled(false);
        inputAmount.resetFocus(false);

        // Five inputs start pending; DP ID and amount are not marked, though their validate
        // methods still call setValidity.
        inputValidator.markPending(R.id.input_client_id);
        inputValidator.markPending(R.id.input_services);
        inputValidator.markPending(R.id.input_duration);
        inputValidator.markPending(R.id.input_full_name);
        inputValidator.markPending(R.id.input_mobile_number);

        // Listeners are attached last, after the text set above, and each receives this fragment.
        inputClientId.getEditText().setOnEditorActionListener(new EditorActionListener(DematHomeFragment.this));
        inputServices.getEditText().setOnClickListener(new ServicesClickListener(DematHomeFragment.this));
        inputDuration.getEditText().setOnClickListener(new DurationClickListener(DematHomeFragment.this));
        inputDpId.getEditText().addTextChangedListener(new DpIdTextWatcher(DematHomeFragment.this));
        inputClientId.getEditText().addTextChangedListener(new ClientIdTextWatcher(DematHomeFragment.this));
        inputFullName.getEditText().addTextChangedListener(new FullNameTextWatcher(DematHomeFragment.this));
        inputMobileNumber.getEditText().addTextChangedListener(new MobileNumberTextWatcher(DematHomeFragment.this));
        inputAmount.getEditText().addTextChangedListener(new AmountTextWatcher(DematHomeFragment.this));
    }

    /**
     * Returns true only for non-empty text; empty text is marked invalid either way, and showError
     * only decides whether an error message is shown.
     */
    public final boolean validateDpId(boolean showError) {
        if (inputDpId.getEditText().getText().toString().equalsIgnoreCase("")) {
            if (showError) {
                inputDpId.setError(getContext().getResources().getString(R.string.enter_dp_id));
                inputValidator.setValidity(R.id.input_dp_id, false);
                return false;
            } else {
                inputDpId.setError(null);
                inputValidator.setValidity(R.id.input_dp_id, false);
                return false;
            }
        } else {
            inputDpId.setError(null);
            inputValidator.setValidity(R.id.input_dp_id, true);
            return true;
        }
    }

    /**
     * Same empty-text rule as validateDpId, with the client ID error message.
     */
    public final boolean validateClientId(boolean showError) {
        if (inputClientId.getEditText().getText().toString().equalsIgnoreCase("")) {
            if (showError) {
                inputClientId.setError(getContext().getResources().getString(R.string.enter_valid_client_id));
                inputValidator.setValidity(R.id.input_client_id, false);
                return false;
            } else {
                inputClientId.setError(null);
                inputValidator.setValidity(R.id.input_client_id, false);
                return false;
            }
        } else {
            inputClientId.setError(null);
            inputValidator.setValidity(R.id.input_client_id, true);
            return true;
        }
    }

    /**
     * Same empty-text rule, with the full name error message.
     */
    public final boolean validateFullName(boolean showError) {
        if (inputFullName.getEditText().getText().toString().equalsIgnoreCase("")) {
            if (showError) {
                inputFullName.setError(getContext().getResources().getString(R.string.enter_full_name));
                inputValidator.setValidity(R.id.input_full_name, false);
                return false;
            } else {
                inputFullName.setError(null);
                inputValidator.setValidity(R.id.input_full_name, false);
                return false;
            }
        } else {
            inputFullName.setError(null);
            inputValidator.setValidity(R.id.input_full_name, true);
            return true;
        }
    }

    public final boolean validateMobileNumber(boolean showError) {
        // Passes when the field holds more than nine characters, e.g. ten digits; nine or fewer
        // fail, and showError only controls the message.
        if (inputMobileNumber.getEditText().length() > 9) {
            inputMobileNumber.setError(null);
            inputValidator.setValidity(R.id.input_mobile_number, true);
            return true;
        } else {
            if (showError) {
                inputMobileNumber.setError(getContext().getResources().getString(R.string.error_valid_mobile_number));
                inputValidator.setValidity(R.id.input_mobile_number, false);
                return false;
            } else {
                inputMobileNumber.setError(null);
                inputValidator.setValidity(R.id.input_mobile_number, false);
                return false;
            }
        }
    }

    /**
     * Same empty-text rule; the error text shown is the amount string resource.
     */
    public final boolean validateAmount(boolean showError) {
        if (inputAmount.getEditText().getText().toString().equalsIgnoreCase("")) {
            if (showError) {
                inputAmount.setError(getContext().getResources().getString(R.string.amount));
                inputValidator.setValidity(R.id.input_amount, false);
                return false;
            } else {
                inputAmount.setError(null);
                inputValidator.setValidity(R.id.input_amount, false);
                return false;
            }
        } else {
            inputAmount.setError(null);
            inputValidator.setValidity(R.id.input_amount, true);
            return true;
        }
    }

    /**
     * Shows the given rows in a GenericSearchListFragment over the transaction container, passing
     * them under the allItem key and the DMAT module name to the helper.
     */
    public final void openSearchList(ArrayList<GenericSearchModel> genericSearchModelArrayList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("allItem", genericSearchModelArrayList);
        TransactionConstants.Module moduleName = TransactionConstants.Module.DMAT;
        searchListFragment = AppUtils.newSearchFragmentWithEnumName(moduleName, args, "ModuleName");
        searchListFragment.setArguments(args);
        FragmentManager fragmentManager = this.getFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        fragmentTransaction.addToBackStack(searchListFragment.getTag());
        // add rather than replace keeps this form underneath, and the back stack entry lets back
        // pop the list off.
        fragmentTransaction.add(R.id.transactionActivityFragmentContainer, searchListFragment);
        fragmentTransaction.commit();
    }

    /**
     * Both hooks cast presenter to BasePresenter, so onViewCreated must have set presenter before
     * they run.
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

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Called from the review screen; the bundle is not read, and every field is taken from the
     * inputs as they are now, with the merchant code from the provider.
     */
    @Override
    public void onResult(Bundle bundle) {
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.service = AppUtils.getInputText(this.inputServices);
        paymentRequest.amount = AppUtils.getInputText(this.inputAmount);
        paymentRequest.clientId = AppUtils.getInputText(this.inputClientId);
        paymentRequest.customerName = AppUtils.getInputText(this.inputFullName);
        paymentRequest.merchantCode = this.merchantCode;
        paymentRequest.duration = AppUtils.getInputText(this.inputDuration);
        paymentRequest.dpId = AppUtils.getInputText(this.inputDpId);
        PaymentFlow paymentFlow = (PaymentFlow) this.presenter;
        paymentFlow.view.showProgress(true, "Requesting...");
        // The holder's MSISDN fills both msisdn and customerNo.
        paymentRequest.msisdn = paymentFlow.holder.getMsisdn();
        paymentRequest.customerNo = paymentFlow.holder.getMsisdn();
        // Gson turns the request's fields into the JSON body.
        JsonObject params = new Gson().toJsonTree(paymentRequest).getAsJsonObject();
        FlowHolder holder = paymentFlow.holder;
        // The response is handled by a PaymentPresenter built on the same holder.
        ApiClient.createService().insertDEMATPaymentDetails(holder.getAuthToken(), params).enqueue(new ApiCallback<>(new PaymentPresenter(holder)));
    }

    @Override
    public void onTransactionReady() {
        PaymentFlowView.Callback cb = this.presenter;
        // consumePendingTitle supplies the value sent as Pin; it, the amount and the merchant code
        // are parked on the PaymentFlow for showReceipt.
        String pendingTitleString = consumePendingTitle();
        String enteredAmount = AppUtils.getInputText(inputAmount);
        String merchantCode1 = this.merchantCode;
        PaymentFlow pflow = (PaymentFlow) cb;
        pflow.pendingNote = merchantCode1;
        pflow.pendingCode = enteredAmount;
        pflow.pendingDetail = pendingTitleString;
        pflow.view.showProgress(true, "Requesting...");
        // The body holds MSISDN and Pin, then the helper pairs for DestinationCode, Keyword,
        // Amount and Product, and an empty ReferenceId.
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("MSISDN", pflow.holder.getMsisdn());
        paramsObject.addProperty("Pin", pendingTitleString);
        AppUtils.putTwoParamsNoReturn(paramsObject, merchantCode1, "DestinationCode", "PMNT", "Keyword");
        AppUtils.putTwoParamsNoReturn(paramsObject, enteredAmount, "Amount", "", "Product");
        paramsObject.addProperty("ReferenceId", "");
        FlowHolder holder = pflow.holder;
        // The confirmation response is handled by a ServiceChargePresenter built on the same
        // holder.
        ApiClient.createService().getConfirmResponse(holder.getAuthToken(), paramsObject).enqueue(new ApiCallback<>(new ServiceChargePresenter(holder)));
    }

    @Override
    public void showError(String message) {
        // Errors use the same try-again status as showMessage.
        showMessage(message);
    }
}
