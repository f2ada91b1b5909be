/*
 * Runs the payment screen for a Prabhu TV or Prabhu Internet account, with the mode taken from the
 * host bundle's "isTV" flag. onViewCreated binds the views, wires the validator, recent list and
 * presenter, and requests denominations. A fab click checks the entered ID and requests account
 * details. showReview builds the review rows and total, and onTransactionReady sends the
 * PIN-authorised confirm request. onPaymentComplete then shows a receipt and stores a recent
 * entry. The amount, charge, cashback, reward and total fields are filled in during earlier steps
 * and read in later ones, and paymentInfo must be set before onTransactionReady, onResult(Bundle)
 * or showReceipt run.
 */
package com.velvivan.brividex.Features.TV.PrabhuTv.View;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

import app.brividex.core.data.DatabaseHelper;
import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.model.recent.RechargeRequest;
import app.analytics2.InternetEvent;
import app.payment.tv.TvPaymentStore;
import app.model.charges.CashBackInfo;
import app.prabhu.model.PaymentRequest;
import app.payment.callback2.AccountCallback;
import app.payment.callback2.StatusCallback;
import app.payment.callback2.PrabhuServiceChargeCallback;
import app.payment.callback2.PrabhuPresenter;
import app.payment.callback2.RalrirelPresenterView;
import app.payment.callback2.ListCallback;
import app.payment.callback2.CallbackHolder;
import app.prabhu.ui.HomeDataObserver;
import app.prabhu.ui.HomeTitleUpdater;
import app.prabhu.ui.UserNameWatcher;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProviders;

/**
 * Serves as the listener for the validator, the presenter view, the favourite options and the
 * review screens, so several methods below are called by those collaborators rather than by this
 * class.
 */
public class PrabhuTvHomeFragment extends TransactionBaseFragment
        implements AmountValidator.Listener, RalrirelPresenterView, FavouriteManager.OptionListener,
        TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {
    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    /**
     * Created in onViewCreated with this fragment as listener; it reports through onAllValid and
     * onInvalid, which toggle the fab.
     */
    public AmountValidator inputHelper;
    /**
     * Defaults to false, so without an "isTV" entry in the host bundle the screen runs in internet
     * mode; it picks labels, icons, request codes and recent-entry modules.
     */
    public boolean isTv;
    public PrabhuPresenter presenter;
    public PaymentRequest paymentInfo;
    /**
     * Only rewardValue starts as ""; the other three stay null until set, and showReceipt passes
     * chargeAmount and cashbackAmount on even when no charge or cashback was returned.
     */
    public String chargeAmount, rechargeAmount, cashbackAmount, rewardValue = "";

    /**
     * Computed in showReview as recharge plus charge minus cashback, then reused for the review
     * bundle and the receipt amount.
     */
    public double totalAmount;
    /**
     * Written into the TV recent entry as its customer ID.
     */
    public String customerId;

    public RecentView recentView;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onInvalid() {
        // Disables the pay button whenever the validator reports a pending or invalid field.
        fab.applyEnabledStyle(false);
    }

    /**
     * A null cashBackInfo marks failure and leads to the error screen, falling back to a generic
     * message when errorMessage is null. rechargeAmount must already hold a plain number, or
     * parseDouble throws.
     */
    public void showReview(CashBackInfo cashBackInfo, String errorMessage) {
        if (cashBackInfo != null) {
            Bundle bundle = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> infoList = new ArrayList<>();
            infoList.add(new TransactionReviewInfoItemViewModel("Recharge Amount", "Rs " + rechargeAmount, false, false));
            // The total is reset from the recharge amount on each call, so repeated reviews never
            // stack earlier charges.
            totalAmount = Double.parseDouble(rechargeAmount);
            // Null or empty charge adds no row and leaves chargeAmount unchanged; for example,
            // recharge "500", charge "10" and cashback "5" give totalAmount 505.0.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                infoList.add(new TransactionReviewInfoItemViewModel("Charge", cashBackInfo.charge, false, false));
                totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
                chargeAmount = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                // The cashback row carries the cashback colour resource in its index field.
                TransactionReviewInfoItemViewModel cashbackInfo = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                cashbackInfo.index = R.color.cashback_color;
                infoList.add(cashbackInfo);
                totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
                cashbackAmount = cashBackInfo.cashback;
            }
            // Integer.valueOf throws on a non-integer such as "1.5"; "0" skips the reward keys and
            // keeps the previous rewardValue.
            if(cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0){
                rewardValue = cashBackInfo.rewardPoint;
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            // Provider name, icon, module and alternative name all switch on isTv.
            bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), isTv ? "Prabhu TV" : "Prabhu Internet");
            bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), isTv ? R.drawable.ic_prabhu_tv : R.drawable.ic_prabhu_internet);
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), (isTv ? TransactionConstants.AnalyticsValue.TV_PRABHU : TransactionConstants.AnalyticsValue.INTERNET_PRABHU).toString());
            bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), isTv ? "TV" : "Internet");
            bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            // The entered ID goes into NUMBER untrimmed, unlike the trimmed value sent when
            // fetching account details.
            bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputUserName.getEditText().getText().toString());
            // String.valueOf on the double gives text such as "505.0".
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));

            TransactionReviewFragmentV2InfoViewModel vm = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", infoList);
            // Passing this lets the review screen call back into the PIN and result listeners
            // implemented here.
            listener.openTransactionReview(vm, bundle, this);

            // Records the verified event in the TV store or the internet analytics, matching the
            // mode.
            if(isTv){
                TvPaymentStore.getInstance().verifyTransaction(true, "");
            }  else {
                InternetEvent.getInstance().trackInternetVerified(true, "");
            }
        } else {
            showErrorScreen(errorMessage != null ? errorMessage : "Something went wrong", null);
        }
    }

    /**
     * A null response goes to the error screen with errorMessage as given, which may itself be
     * null.
     */
    public void onPaymentComplete(TransactionResponse transactionResponse, String errorMessage) {
        if (transactionResponse != null) {
            showReceipt(transactionResponse.getTransactionId());
        } else {
            showErrorScreen(errorMessage, null);
        }
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady() {
        // Overwrites rechargeAmount with the amount carried by paymentInfo, so paymentInfo must be
        // non-null here.
        rechargeAmount = paymentInfo.getAmount();
        // The value returned by consumePendingTitle is used as the PIN for the confirm request.
        String pin = consumePendingTitle();
        // Mode, PIN and amount are stored on the presenter before the request is sent.
        presenter.isTvMode = isTv;
        presenter.reference = pin;
        presenter.mobileNumber = rechargeAmount;
        ((PrabhuTvHomeFragment) presenter.view).setProgressVisible(true, "Loading Please Wait ...");
        // Payment request for the selected product, authorised with the entered PIN
        JsonObject request = new JsonObject();
        // presenter.model is cast to both SessionData and CallbackHolder, so the model has to
        // implement both types or these casts throw ClassCastException.
        request.addProperty("MSISDN", ((SessionData) presenter.model).getMsisdn());
        request.addProperty("Pin", pin);
        // DestinationCode and Product both resolve to the same code for the current mode.
        request.addProperty("DestinationCode", isTv ? "PRABHUTV" : "PRABHUNET");
        // The keyword is sent with its trailing space exactly as written.
        request.addProperty("Keyword", "PMNT ");
        request.addProperty("Amount", rechargeAmount);
        request.addProperty("Product", !isTv ? "PRABHUNET" : "PRABHUTV");
        request.addProperty("ReferenceId", "");
        String token = ((SessionData) presenter.model).getToken();
        CallbackHolder interactor = (CallbackHolder) presenter.model;
        // The response is handled by PrabhuServiceChargeCallback, which receives both the
        // interactor and the request that was sent.
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new PrabhuServiceChargeCallback(interactor, request)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prabhu_tv_home, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only created in onViewCreated, so this relies on the view having been
        // created before the fragment is destroyed.
        presenter.disposables.clearTasks();
    }

    /**
     * Returns null instead of throwing when getFragmentManager() is null.
     */
    public final Fragment findTransactionFragment() {
        // getFragmentManager returns null when the fragment is not attached; that case yields null
        // instead of a lookup.
        FragmentManager manager = getFragmentManager();
        return manager != null ? manager.findFragmentById(R.id.transactionActivityFragmentContainer) : null;
    }

    public final void showReceipt(String id) {
        // Sends the cashback-completed event with cashbackAmount, which is null when no cashback
        // was returned.
        InternetEvent.getInstance().trackCashbackCompleted(cashbackAmount, null, true,"");
        GenericTransactionCompleteModel vm = new GenericTransactionCompleteModel(
                R.drawable.ic_prabhu_tv,
                R.drawable.about_us_header,
                rechargeAmount.replace("Rs. ","sadasd"),
                "Done",
                "Paid for " + getContext().getString(R.string.prabhutv_title),
                "See Receipt",
                TransactionConstants.AnalyticsValue.TV_PRABHU.name(),
                paymentInfo.getCustomerNo(),null);
        vm.cashback = cashbackAmount;
        vm.serviceCharge = chargeAmount;
        vm.rewardPoints = rewardValue;
        vm.transactionId = id;
        // Uses the total computed in showReview, e.g. "505.0" for the example there.
        vm.amount = String.valueOf(totalAmount);
        vm.mobileNumber = inputUserName.getEditText().getText().toString();
        vm.customerName = paymentInfo.getCustomerName();
        vm.serviceName = getContext().getString(R.string.prabhutv_title);
        Context context = getContext();
        Gson gson = new Gson();
        // After the receipt model is built, the paid account is saved as a recent entry containing
        // the module name, the current time and the request serialised to JSON.
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context);
        // Store the paid account as a recent entry
        if (isTv) {
            RechargeRequest content = new RechargeRequest();
            // Strips a leading "Rs. " label, so "Rs. 500" is stored as "500" and "500" stays as it
            // is.
            content.setAmount(rechargeAmount.replace("Rs. ", ""));
            // TV entries keep the trimmed entered ID as CasId, which onResult(PaymentRequestBase)
            // reads back into the input.
            content.setCasId(inputUserName.getEditText().getText().toString().trim());
            content.setCustomerID(customerId);
            TransactionConstants.Module tvModule = TransactionConstants.Module.TV_PRABHU;
            ModulePayload modulePayload = new ModulePayload();
            modulePayload.setModuleName(tvModule.name());
            modulePayload.setDateTime(System.currentTimeMillis());
            modulePayload.setModuleJson(gson.toJson(content));
            dbHelper.insertRecent(modulePayload);
        } else {
            InternetPaymentRequest content = new InternetPaymentRequest();
            content.setAmount(rechargeAmount.replace("Rs. ", ""));
            // Internet entries store the trimmed entered ID as the customer ID instead.
            content.setCustomerID(inputUserName.getEditText().getText().toString().trim());
            TransactionConstants.Module tvModule = TransactionConstants.Module.INTERNET_PRABHU;
            ModulePayload modulePayload = new ModulePayload();
            modulePayload.setModuleName(tvModule.name());
            modulePayload.setDateTime(System.currentTimeMillis());
            modulePayload.setModuleJson(gson.toJson(content));
            dbHelper.insertRecent(modulePayload);
        }
        // Hands the completed receipt model to the host listener for display.
        listener.showGenericComplete(vm, null);
    }

    public final boolean validateInput() {
        // Trimming makes a blank or whitespace-only ID count as empty, which sets the field error
        // and returns false.
        if (inputUserName.getEditText().getText().toString().trim().length() < 1) {
            inputUserName.setError("Enter Chip ID/ VSC ID/Card ID");
            return false;
        } else {
            inputUserName.setError(null);
            return true;
        }
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase) {
        // Expects a RechargeRequest from the chosen recent or favourite entry and fills the ID
        // input with its CasId.
        RechargeRequest data = (RechargeRequest) paymentRequestBase;
        inputUserName.getEditText().setText(data.getCasId());
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onResult(Bundle extraInfo) {
        ((PrabhuTvHomeFragment) presenter.view).setProgressVisible(true, "Loading Please Wait ...");
        // Customer number and MSISDN are both set from the session MSISDN before paymentInfo is
        // serialised with Gson into the request body.
        paymentInfo.setCustomerNo(((SessionData) presenter.model).getMsisdn());
        paymentInfo.setMsisdn(((SessionData) presenter.model).getMsisdn());
        JsonObject request = new Gson().toJsonTree(paymentInfo).getAsJsonObject();
        CallbackHolder interactor = (CallbackHolder) presenter.model;
        // The detail insert is posted with the session token, and StatusCallback handles the
        // response.
        ApiClient.createService().insertPrabhuTvDetail(interactor.getToken(), request).enqueue(new ApiCallback<>(new StatusCallback(interactor)));
    }
    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the presenter on each start; onViewCreated has created it by this point in the
        // fragment lifecycle.
        presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.isDetached = false;

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Binding must come first, since every @BindView field used below is null until then.
        ButterKnife.bind(this, view);

        if(getHostBundle() != null) {
            isTv = getHostBundle().getBoolean("isTV",false);
        }
        inputHelper = new AmountValidator(this);
        // Registers the ID field with the validator as pending so it can report through onAllValid
        // and onInvalid.
        inputHelper.markPending(R.id.input_user_name);
        inputUserName.setHelperAndHint("Enter Chip ID/ VSC ID/Card ID", getContext().getResources().getString(R.string.vsc_id));
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        // UserNameWatcher is given this fragment and the field id to react to edits of the ID.
        inputUserName.getEditText().addTextChangedListener(new UserNameWatcher(this, R.id.input_user_name));
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        // The presenter must exist before the casts of presenter.model below and before any
        // callback that reaches presenter.view.
        presenter = new PrabhuPresenter(this);
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", ((SessionData) presenter.model).getMsisdn());
        // The denomination request always names PRABHUTV, in both modes, and ListCallback handles
        // its response.
        request.addProperty("Product", "PRABHUTV");
        CallbackHolder interactor = (CallbackHolder) presenter.model;
        ApiClient.createService().getDenoByProduct(interactor.getToken(), request).enqueue(new ApiCallback<>(new ListCallback(interactor)));
        // FavouriteManager is used as a single shared instance; its module, options, title and
        // callback are set here and then passed to recentView.
        FavouriteManager.getInstance().module = isTv ? TransactionConstants.Module.TV_PRABHU : TransactionConstants.Module.INTERNET_PRABHU;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager.instance.callback = this;
        recentView.setConfiguration(FavouriteManager.instance);

        // The view model is scoped to the activity, and the observer is tied to the activity's
        // lifecycle rather than to this fragment's view.
        LiveDataViewModel viewModel = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
        viewModel.liveData.observe(getActivity(), new HomeDataObserver(this));
        // The title updater is added only when getFragmentManager() is not null.
        if (getFragmentManager() != null) getFragmentManager().addOnBackStackChangedListener(new HomeTitleUpdater(this));
    }

    /**
     * After hiding the keyboard and passing validation, shows progress and requests account
     * details for the trimmed ID and session MSISDN; AccountCallback handles the reply.
     */
    @OnClick(R.id.fab)
    void onViewClicked() {
        hideKeyboard();
        if (validateInput()) {
            String casId = inputUserName.getEditText().getText().toString().trim();
            ((PrabhuTvHomeFragment) presenter.view).setProgressVisible(true, "Loading Please Wait ...");
            JsonObject request = new JsonObject();
            request.addProperty("CasId", casId);
            request.addProperty("Msisdn", ((SessionData) presenter.model).getMsisdn());
            CallbackHolder interactor = (CallbackHolder) presenter.model;
            ApiClient.createService().prabhuTvDetail(interactor.getToken(), request).enqueue(new ApiCallback<>(new AccountCallback(interactor)));
        }
    }
}
