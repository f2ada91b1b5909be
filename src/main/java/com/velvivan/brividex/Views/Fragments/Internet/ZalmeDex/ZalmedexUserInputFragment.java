/*
 * Collects a Zalmedex customer ID and runs the payment flow across several screens. A proceed
 * click posts CustomerId and Msisdn to getZalmedexBill, passes the reply through
 * BillResponseMapper and BillStringMapper, and reports to a ZalmedexInputObserver. When
 * handlePaymentResult gets success with a non-empty message, it opens ZalmedexConfirmFragment with
 * that message as the bill string. onTransactionReady then reads the confirm screen's pending
 * arguments and requests charges through getConfirmResponse. showTransactionReview turns the
 * returned charges into review rows and a total, onResult(Bundle) submits
 * insertZalmedexPaymentRequest, and showSuccessScreen saves history and builds the receipt. These
 * steps share the amount, pin, paymentId, jsonBody, serviceCharge, cashback, rewardPoints and
 * totalAmount fields, and they all rely on the presenter that onViewCreated creates.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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

import com.google.gson.JsonObject;
import app.ui.util.FeatureHelper;

import app.util.AppUtils;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.presenter.payment.BillResponseMapper;
import app.presenter.payment.BillStringMapper;
import app.presenter.payment.ZalmedexInputObserver;
import app.presenter.payment.ZalmedexLoadingConsumer;
import app.presenter.payment.ZalmedexPresenter;
import app.base.view.ZalmedexContract;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.GatewayHolder;
import app.payment.callbacks.PaymentCallback;
import app.payment.callbacks.ZalmedexQueryCallback;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class ZalmedexUserInputFragment extends TransactionBaseFragment implements View.OnClickListener
        , ZalmedexContract, TransactionReviewFragmentV2.OnPinRequestListener, FavouriteManager.OptionListener
        , NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.input_customer_id)
    public CustomMaterialInput inputCustomerId;


    @BindView(R.id.worldLinkUserInputProceedBtn)
    public CustomFloatingButton proceedBtn;


    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;


    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;


    /**
     * Built in onViewCreated on top of favLayout and configured from the shared FavouriteManager
     * instance.
     */
    public RecentView recentView;
    /**
     * Assigned in onViewCreated. Other methods cast it to ZalmedexPresenter or BasePresenter, so
     * they must not run before the view is created.
     */
    public ZalmedexContract.ZalmedexPresenterContract presenter;
    public String paymentId;
    public ModuleHistoryStore historyStore;
    public String jsonBody;
    public String amount;
    /**
     * Set only by showTransactionReview. showSuccessScreen turns it into text with String.valueOf,
     * so if no review has happened the text would read "null".
     */
    public Double totalAmount;
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;
    public String pin;
    /**
     * The same drawable is sent as the provider icon in the review bundle and in the success
     * model.
     */
    public int providerLogo = R.drawable.zalmedex_logo;


    @Override
    public void showProgress(boolean newState, String message) {
        setProgressVisible(newState, message);
    }

    /**
     * A null cashBackInfo is taken as failure and leads to the error screen; otherwise the review
     * rows and bundle are built and the review screen opens.
     */
    public void showTransactionReview(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo == null) {
            // The failure is tracked before the fallback text is applied, so analytics gets the
            // original message, which may be null.
            InternetEvent.getInstance().trackInternetVerified(false, message);
            if (message == null) {
                message = "Something went wrong";
            }
            showErrorScreen(message, null);
        } else {
            Bundle bundle = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> viewModels = AppUtils.putValueAndNewList(TransactionConstants.AnalyticsValue.DMAT, bundle, TransactionConstants.AnalyticsKey.MODULE.toString());
            viewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.appendFormattedAmount(amount, AppUtils.newStringBuilder("Rs ")), false, false));
            // The total starts from the parsed amount. A null or non-numeric amount makes
            // Double.parseDouble throw.
            totalAmount = Double.parseDouble(amount);
            // A null or empty charge adds no row, and serviceCharge keeps whatever value an
            // earlier review left there.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                viewModels.add(new TransactionReviewInfoItemViewModel(
                        "Service Charge"
                        , cashBackInfo.charge
                        , false, false));
                totalAmount = AppUtils.addParsedDouble(cashBackInfo.charge, totalAmount);
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {

                TransactionReviewInfoItemViewModel infoItemViewModel = new TransactionReviewInfoItemViewModel(
                        "Cashback"
                        , cashBackInfo.cashback
                        , false, true);
                // index holds a colour resource id for this row.
                infoItemViewModel.index = R.color.cashback_color;
                viewModels.add(infoItemViewModel);
                // The cashback value goes to subtractParsedDouble, while the charge above went to
                // addParsedDouble.
                totalAmount = AppUtils.subtractParsedDouble(cashBackInfo.cashback, totalAmount);
                cashback = cashBackInfo.cashback;
            }
            // Integer.valueOf throws on text that is not an integer, such as "" or "1.5". Reward
            // data is added only when the value is above zero.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Zalmedex");
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerLogo);
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            AppUtils.putInputText(inputCustomerId, bundle, TransactionConstants.AnalyticsKey.NUMBER.toString());
            // putDoubleAndGetKeyString stores totalAmount and returns a key, and the RALRIREL
            // value is stored under that key.
            bundle.putString(AppUtils.putDoubleAndGetKeyString(
                    totalAmount, bundle, TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), TransactionConstants.AnalyticsKey.MODULE)
                    , TransactionConstants.AnalyticsValue.RALRIREL.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            // getContext() needs the fragment to be attached at this point.
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel state = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", viewModels);
            // Passes this fragment as the pin request listener.
            listener.openTransactionReview(state, bundle, this);
            InternetEvent.getInstance().trackInternetVerified(true, "");
        }
    }
    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    /**
     * Does nothing unless pending arguments exist. Their keys are the ones written in
     * ZalmedexConfirmFragment.onClick, and pin, paymentId, jsonBody and amount are kept here for
     * onResult.
     */
    @Override
    public void onTransactionReady() {
        // A null bundle means no confirm step is pending, so nothing is sent.
        Bundle bundle = consumePendingArguments();
        if (bundle != null) {
            pin = consumePendingTitle();
            paymentId = bundle.getString("zalmedexPaymentId");
            jsonBody = bundle.getString("zalmedexJsonBody");
            // Sets both a local and the field, because onResult(Bundle) later reads the field.
            String amount = this.amount = bundle.getString("zalmedexAmount");
            ZalmedexPresenter zalmedexPresenter = (ZalmedexPresenter) presenter;
            ((ZalmedexUserInputFragment) zalmedexPresenter.view).setProgressVisible(true, "Loading please wait");
            // Request for the charges of the pending payment
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", zalmedexPresenter.repository.getMsisdn());
            request.addProperty("Pin", pin);
            // Each addTwoProperties call takes value-key pairs. The Keyword value "PMNT " is sent
            // with its trailing space.
            AppUtils.addTwoProperties(request, "VIANETDIR", "DestinationCode", "PMNT ", "Keyword");
            AppUtils.addTwoProperties(request, amount, "Amount", "ZALMEDEX", "Product");
            request.addProperty("ReferenceId", "");
            GatewayHolder gatewayHolder = zalmedexPresenter.repository;
            // The token comes from the same repository that is passed to PaymentCallback below.
            String token = gatewayHolder.getToken();
            // The same request object is handed to PaymentCallback with the response.
            ApiClient.createService().getConfirmResponse(token, request)
                    .enqueue(new ApiCallback<>(new PaymentCallback(gatewayHolder, request)));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_zalmedex, container, false);

    }

    /**
     * InternetEvent.instance is cleared before the tracking call on both branches. On success with
     * a null or empty message, only the success is tracked and no screen opens.
     */
    public void handlePaymentResult(String message, boolean success) {
        if (success) {
            InternetEvent.instance = null;
            InternetEvent.getInstance().trackInternetInitiatedSimple(AppUtils.getInputText(inputCustomerId)
                    , true, "", InternetEvent.InternetProvider.ZALMEDEX);
            if (message != null && message.length() > 0) {
                ZalmedexConfirmFragment fragment = new ZalmedexConfirmFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keyWorldLinkBill", message);
                fragment.setArguments(bundle);
                // The title is looked up from the confirm layout id, so it follows whatever
                // FeatureHelper maps to that layout.
                addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_zalmedex_confirm));
            }
        } else {
            showMessageInSnackbar(message);
            InternetEvent.instance = null;
            InternetEvent.getInstance().trackInternetInitiatedSimple(AppUtils.getInputText(inputCustomerId)
                    , false, message, InternetEvent.InternetProvider.ZALMEDEX);
        }
    }


    /**
     * Shows the message on the status screen with a try-again button, the same as
     * onNetworkFailure.
     */
    public void onPaymentFailure(TransactionResponse transactionResponse, String message) {
        showMessage(message);
    }

    public void onNetworkFailure(CommissionResponse commissionResponse, String message) {
        showMessage(message);
    }

    @Override
    public void onResult(PaymentRequestBase base) {
        InternetPaymentRequest request = (InternetPaymentRequest) base;
        inputCustomerId.getEditText().setText(request.getCustomerID());
    }

    /**
     * History is saved under INTERNET_ZALMEDEX before the success screen opens.
     */
    public final void showSuccessScreen(String id) {
        InternetPaymentRequest request = new InternetPaymentRequest();
        request.setAmount(amount);
        AppUtils.setCustomerIdFromInput(inputCustomerId, request);
        historyStore.saveHistory(TransactionConstants.Module.INTERNET_ZALMEDEX, request);
        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");
        TransactionSuccessModel transactionSuccessModel
                = new TransactionSuccessModel("Zalmedex", "", providerLogo, id, String.valueOf(totalAmount));
        ArrayList<FieldModel> items = new ArrayList<>();
        items.add(new FieldModel("TranId", id));
        items.add(new FieldModel("Username", AppUtils.getTrimmedInputText(inputCustomerId)));
        items.add(new FieldModel("Amount", AppUtils.newStringBuilder("Rs. ").append(amount).toString()));
        // A row is added only when the value is non-null, non-empty and not exactly "0". A text
        // such as "0.0" would still add a row.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            items.add(new FieldModel("Service Charge", AppUtils.newStringBuilder("Rs. ").append(serviceCharge).toString()));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            items.add(new FieldModel("Cashback", AppUtils.newStringBuilder("Rs. ").append(cashback).toString()));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            items.add(new FieldModel("Reward Points", AppUtils.appendTwoStrings(new StringBuilder(), rewardPoints, " pts")));
        }
        listener.showTransactionSuccess(transactionSuccessModel, items);
    }


    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResult(Bundle bundle) {
        String customerId = AppUtils.getInputText(inputCustomerId);
        ZalmedexPresenter zalmedexPresenter = (ZalmedexPresenter) presenter;
        ((ZalmedexUserInputFragment) zalmedexPresenter.view).setProgressVisible(true, "Performing your transaction...");
        // Copies amount and pin onto the presenter before the request is sent.
        zalmedexPresenter.amount = amount;
        zalmedexPresenter.pin = pin;
        String msisdn = zalmedexPresenter.repository.getMsisdn();
        GatewayHolder gatewayHolder = zalmedexPresenter.repository;
        String token = gatewayHolder.getToken();
        JsonObject request = new JsonObject();
        // The msisdn is sent twice, as Msisdn and as CreatedBy.
        AppUtils.addTwoProperties(request, msisdn, "Msisdn", msisdn, "CreatedBy");
        AppUtils.addTwoProperties(request, jsonBody, "Json", amount, "Amount");
        // The chained call returns the service used for insertZalmedexPaymentRequest. paymentId and customerId are
        // added as value-key pairs.
        AppUtils.addTwoPropertiesAndGetService(request, paymentId, "PaymentId", customerId, "CustomerId")
                .insertZalmedexPaymentRequest(token, request)
                .enqueue(new ApiCallback<>(new ZalmedexQueryCallback(gatewayHolder, request)));
    }
    @Override
    public void showMessage(String message) {
        String buttonText = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, buttonText);
    }
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.worldLinkUserInputProceedBtn) {
            // The customer ID is read at click time, and the same value goes to both the request
            // and the observer.
            String customerId = AppUtils.getInputText(inputCustomerId);
            ZalmedexPresenter zalmedexPresenter = (ZalmedexPresenter) presenter;
            String msisdn = zalmedexPresenter.repository.getMsisdn();
            // The token and msisdn both come from the presenter's repository.
            String token = zalmedexPresenter.repository.getToken();
            // Looks up the bill of the entered customer
            JsonObject request = new JsonObject();
            // The bill lookup runs through two mappers before results return. ZalmedexInputObserver
            // gets the same customerId that was sent.
            AppUtils.addTwoPropertiesAndGetService(request, customerId, "CustomerId", msisdn, "Msisdn")
                    .getZalmedexBill(token, request)
                    .subscribeOn(Schedulers.io())
                    .flatMap(BillResponseMapper.INSTANCE)
                    .flatMap(BillStringMapper.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ZalmedexLoadingConsumer(zalmedexPresenter))
                    .subscribe(new ZalmedexInputObserver(zalmedexPresenter, customerId));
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
        proceedBtn.setOnClickListener(this);
        // The proceed button is enabled only while the field has text, and any error on the field
        // is cleared on every edit.
        inputCustomerId.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AppUtils.getInputLength(inputCustomerId) > 0) {
                    inputCustomerId.setError(null);
                    proceedBtn.applyEnabledStyle(true);
                } else {
                    inputCustomerId.setError(null);
                    proceedBtn.applyEnabledStyle(false);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the click listener that onStart registered.
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // The module, options, title and callback are set on the shared FavouriteManager instance,
        // so they apply to anything else that reads it.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_ZALMEDEX;
        // setOptions returns an object, and the recent-list title resource is set on it.
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager instance = FavouriteManager.instance;
        // Makes this fragment receive the manager's option callbacks before recentView is
        // configured from it.
        instance.callback = this;
        recentView.setConfiguration(instance);
        historyStore = new ModuleHistoryStore(getContext());
        // Other methods cast presenter to ZalmedexPresenter or BasePresenter, so it must be this
        // type.
        presenter = new ZalmedexPresenter(this);
        // The button stays disabled until the text watcher added in onStart sees input.
        proceedBtn.applyEnabledStyle(false);
        inputCustomerId.setHelperAndHint("Enter Customer ID", "Customer Id");
        inputCustomerId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);

    }


}
