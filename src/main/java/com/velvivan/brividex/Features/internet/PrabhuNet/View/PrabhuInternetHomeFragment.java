/*
 * Runs a username-based internet bill payment screen, from entering the username through review,
 * payment and receipt. The presenter is created in onViewCreated, resumed in onStart and cleared
 * in onDestroy, and all network calls reach it through its public fields. onTransactionReady sends
 * the confirm request with the session number, PIN and amount. showReview turns the returned
 * charges into review rows and a total, and the review screen calls back onResult(Bundle), which
 * submits the payment. onPaymentResult then leads to showReceipt, which reads the amounts stored
 * by showReview and saves the payment as a recent entry.
 */
package com.velvivan.brividex.Features.internet.PrabhuNet.View;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvivan.brividex.R;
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
import app.brividex.core.data.DatabaseHelper;
import app.core.SessionData;
import app.internet.prabhunet.response.InternetHomeResult;
import app.internet.prabhunet.presenter.InternetPaymentContract;
import app.internet.prabhunet.presenter.InternetPaymentModel;
import app.internet.prabhunet.presenter.InternetPaymentPresenter;
import app.internet.prabhunet.presenter.PrabhuInternetView;
import app.modules.common.features.internet.prabhu.presenter.ServiceChargeCallback;
import app.modules.common.features.internet.prabhu.presenter.PaymentCallback;
import app.internet.prabhunet.listener.PrabhuHomeObserver;
import app.internet.prabhunet.listener.ToolbarTitleListener;
import app.internet.prabhunet.listener.UserNameTextWatcher;
import app.model.charges.CashBackInfo;
import app.analytics2.InternetEvent;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TransactionConstants;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.api.ApiClient;
import app.api.ApiCallback;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProviders;

/**
 * Acts as the input validator's listener, the presenter's view, the recents callback and the
 * review screen's callback, so every step of the flow returns to this one instance.
 */
public class PrabhuInternetHomeFragment extends TransactionBaseFragment implements AmountValidator.Listener, PrabhuInternetView, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    /**
     * amount is refreshed from transactionInfo in onTransactionReady. chargeAmount and
     * cashbackAmount are only written when showReview receives a non-empty value, so otherwise
     * they stay null or keep the previous value.
     */
    public String amount, chargeAmount, cashbackAmount;
    public AmountValidator inputHelper;
    public InternetPaymentPresenter presenter;
    public InternetHomeResult transactionInfo;
    /**
     * The total shown on review and receipt: amount plus charge minus cashback, recomputed on each
     * showReview call.
     */
    public double totalAmount;
    public RecentView recentView;
    /**
     * Stays empty unless showReview sees a positive reward point count, and it is copied unchanged
     * onto the receipt model.
     */
    public String rewardValue = "";


    @Override
    public void setLoading(boolean loading, String message) {
        setProgressVisible(loading, message);
    }

    @Override
    public void onInvalid() {
        // Called by the validator when a tracked input is invalid, so the pay button looks
        // disabled until onAllValid re-enables it.
        fab.applyEnabledStyle(false);
    }

    /**
     * A null cashBackInfo means the charge lookup gave nothing usable, so the error screen is
     * shown with message or a fallback text.
     */
    public void showReview(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo != null) {
            Bundle bundle = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> infoViewModels = new ArrayList<>();
            infoViewModels.add(new TransactionReviewInfoItemViewModel("Recharge Amount", "Rs " + amount, false, false));
            // amount must parse as a number here. For example, amount "500", charge "10" and
            // cashback "5" give 500 + 10 - 5 = 505.0 as totalAmount.
            totalAmount = Double.parseDouble(amount);
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                infoViewModels.add(new TransactionReviewInfoItemViewModel("Charge", cashBackInfo.charge, false, false));
                totalAmount += Double.parseDouble(cashBackInfo.charge);
                chargeAmount = cashBackInfo.charge;
            }

            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel infoViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                infoViewModel.index = R.color.cashback_color;
                infoViewModels.add(infoViewModel);
                totalAmount -= Double.parseDouble(cashBackInfo.cashback);
                cashbackAmount = cashBackInfo.cashback;
            }
            // Reward analytics keys are added to the bundle only when the point count is above
            // zero, so a zero count leaves rewardValue as it was.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint)>0) {
                rewardValue = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);

            }

            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Prabhu Net");
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ic_prabhu_internet);

            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.INTERNET_PRABHU.toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            AppUtils.putInputText(inputUserName, bundle, TransactionConstants.AnalyticsKey.NUMBER.toString());
            // The total is passed as text from String.valueOf, so 505 appears as "505.0".
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));


            TransactionReviewFragmentV2InfoViewModel reviewFragmentInfoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", infoViewModels);
            // Passes this fragment as the review's listener, so the later result call returns to
            // onResult(Bundle) here.
            listener.openTransactionReview(reviewFragmentInfoViewModel, bundle, this);
            InternetEvent.getInstance().trackInternetVerified(true, "");

        } else
            showErrorScreen(message == null ? "Something went wrong" : message, null);
    }

    public void onPaymentResult(TransactionResponse response, String message) {
        if (response != null) {
            showReceipt(response.getTransactionId());
        } else {

            showErrorScreen(message, null);
        }
    }

    @Override
    public void showMessage(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady() {
        // amount is read first so that both this field and the presenter get the same value before
        // the request is built.
        amount = transactionInfo.getAmount();
        InternetPaymentPresenter presenter = this.presenter;
        String pin = consumePendingTitle();
        String amount = this.amount;
        // Stores the PIN and amount on the presenter before the request, so they are already set
        // when its callbacks run.
        presenter.pin = pin;
        presenter.amount = amount;
        ((PrabhuInternetHomeFragment) presenter.view).setProgressVisible(true, "Loading Please Wait ...");
        JsonObject params = new JsonObject();
        // Adds the session number and PIN to the request body, then the destination, keyword,
        // amount and product properties. ReferenceId is sent as an empty string.
        AppUtils.addSessionProperties((SessionData) presenter.model, params, "MSISDN", pin, "Pin");
        AppUtils.addProperties(params, "PRABHUNET", "DestinationCode", "PMNT ", "Keyword");
        AppUtils.addProperties(params, amount, "Amount", "PRABHUNET", "Product");
        params.addProperty("ReferenceId", "");
        InternetPaymentContract.Model model = presenter.model;
        String token = ((SessionData) model).getAuthToken();
        InternetPaymentModel paymentModel = (InternetPaymentModel) model;
        // The callback gets both the payment model and the exact params object that was sent.
        ApiClient.createService().getConfirmResponse(token, params).enqueue(new ApiCallback<>(new ServiceChargeCallback(paymentModel, params)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prabhh_internet_home, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's pending disposables so no network result reaches this fragment
        // after it is destroyed.
        presenter.disposables.clearTasks();
    }

    /**
     * Returns whatever fragment fills the activity's transaction container, or null when this
     * fragment has no fragment manager.
     */
    public final Fragment getTransactionFragment() {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            return manager.findFragmentById(R.id.transactionActivityFragmentContainer);
        }

        return null;
    }

    /**
     * Called with the transaction id from a successful payment. It relies on showReview having
     * already set the amount, charge, cashback and reward fields.
     */
    public final void showReceipt(String transactionId) {
        InternetEvent.getInstance().trackCashbackCompleted(cashbackAmount, null, true, "");

        Context context = getContext();
        GenericTransactionCompleteModel model = new GenericTransactionCompleteModel(R.drawable.ic_prabhu_internet, R.drawable.about_us_header, amount.replace("Rs. ", "sadasd"), "Done", "Paid for " + getContext().getString(R.string.prabhuinternet_title), "See Receipt", TransactionConstants.AnalyticsValue.INTERNET_PRABHU.name(), transactionInfo.getServiceName(), null);
        model.cashback = cashbackAmount;
        model.serviceCharge = chargeAmount;
        model.rewardPoints = rewardValue;
        model.transactionId = transactionId;
        // The receipt amount is the adjusted totalAmount, not the entered amount, so charge and
        // cashback are reflected in it.
        model.amount = String.valueOf(totalAmount);
        model.mobileNumber = AppUtils.getInputText(inputUserName);
        model.balance = transactionInfo.getBalance();
        model.serviceName = getContext().getString(R.string.prabhuinternet_title);

        // store the payment so it shows up among the recent recipients
        Gson gson = new Gson();
        DatabaseHelper database = DatabaseHelper.getInstance(context);
        InternetPaymentRequest request = new InternetPaymentRequest();
        // Strips a "Rs. " prefix so that only the plain number is stored for the recent entry.
        request.setAmount(amount.replace("Rs. ", ""));
        request.setUsername(inputUserName.getEditText().getText().toString().trim());
        // The request has no balance field; the balance is kept in its first extra field.
        request.setExtra1(transactionInfo.getBalance());
        TransactionConstants.Module module = TransactionConstants.Module.INTERNET_PRABHU;
        ModulePayload payload = new ModulePayload();
        payload.setModuleName(module.name());
        // The timestamp is the current epoch time in milliseconds.
        payload.setDateTime(System.currentTimeMillis());
        payload.setModuleJson(gson.toJson(request));
        // The recent entry is saved before the completion screen opens, so it is already stored
        // when the user leaves.
        database.saveRecent(payload);
        listener.showGenericComplete(model, null);

    }

    /**
     * A single character is enough to pass. On success any earlier error is cleared, so a stale
     * message does not stay on screen.
     */
    public final boolean validateInput() {
        if (AppUtils.getInputCharCount(inputUserName) < 1) {
            inputUserName.setError(getString(R.string.enter_username));
            return false;
        } else {
            inputUserName.setError(null);
            return true;
        }
    }

    /**
     * Called when a recent or favourite entry is picked. The cast holds because entries for this
     * module are saved as InternetPaymentRequest in showReceipt, and the manager's module is set
     * to match in onViewCreated.
     */
    @Override
    public void onResult(PaymentRequestBase result) {
        InternetPaymentRequest paymentRequest = (InternetPaymentRequest) result;
        // Only the username is restored into the field. The amount and balance saved with the
        // entry are not used here.
        inputUserName.getEditText().setText(paymentRequest.getUsername());
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    /**
     * The bundle argument is ignored. The whole transactionInfo object, with both number fields
     * set to the session number, is serialized by Gson as the payment body.
     */
    @Override
    public void onResult(Bundle bundle) {
        InternetPaymentPresenter presenter = this.presenter;
        InternetHomeResult transactionInfo = this.transactionInfo;
        ((PrabhuInternetHomeFragment) presenter.view).setProgressVisible(true, "Loading Please Wait ...");
        // The sender and the recipient number both get the session number before serialization, so
        // the body carries it twice.
        transactionInfo.setMsisdn(((SessionData) presenter.model).getMsisdn());
        transactionInfo.setSenderMsisdn(((SessionData) presenter.model).getMsisdn());
        Gson gson = new Gson();
        Log.d("Json body ", ((SessionData) presenter.model).getMsisdn());
        JsonObject body = gson.toJsonTree(transactionInfo).getAsJsonObject();
        InternetPaymentModel model = (InternetPaymentModel) presenter.model;
        // The response goes to PaymentCallback, which holds the same model used for the token.
        ApiClient.createService().insertPrabhuNetDetail(model.getAuthToken(), body).enqueue(new ApiCallback<>(new PaymentCallback(model)));
    }

    @Override
    public void showError(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onViewCreated, which runs before onStart, having already created the
        // presenter.
        presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.isDetached = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because every line below uses the bound views.
        ButterKnife.bind(this, view);
        inputHelper = new AmountValidator(this);
        // Registers the username field with the validator before its text watcher is attached.
        inputHelper.markPending(R.id.input_user_name);

        inputUserName.setHelperAndHint("Enter Username", getContext().getResources().getString(R.string.username));
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        inputUserName.getEditText().addTextChangedListener(new UserNameTextWatcher(this, R.id.input_user_name));
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // The presenter is built only after the views exist, since it keeps this fragment as its
        // view.
        presenter = new InternetPaymentPresenter(this);
        // FavouriteManager is a shared singleton, so its module, options and callback are
        // overwritten for this screen each time the view is created.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_PRABHU;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        // The observer is tied to the activity's lifecycle, not the fragment view, so it stays
        // registered for as long as the activity lives.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getActivity(), new PrabhuHomeObserver(this));
        FragmentManager manager = getFragmentManager();
        if (manager != null){
            // Adds a back stack listener only when a fragment manager exists. Each new view adds
            // another listener.
            manager.addOnBackStackChangedListener(new ToolbarTitleListener(this));
        }
    }


}
