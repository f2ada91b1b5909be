/*
 * Runs the Loop internet payment flow: enter a user name, look up the account, review charges,
 * enter a pin and pay. A fab click sends a loopNetworkDetail request, and showBillDetails opens
 * the bill details screen for a non-null response. onResult(Bundle) sends requestModel to
 * insertLoopNetworkDetails. showTransactionReview builds the review lines and total, and
 * onTransactionReady sends the pin payment. handlePaymentResponse and handleLoopResponse end in
 * showReceipt, which stores a recent entry. Every request is enqueued asynchronously with a
 * handler built from the presenter's ServiceContext. requestModel must be set before onResult,
 * onTransactionReady or showReceipt run, since each reads from it.
 */
package com.velvivan.brividex.Features.internet.loop.view;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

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

import com.google.gson.JsonObject;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.brividex.core.data.DatabaseHelper;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;
import app.model.charges.CashBackInfo;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.model.recent.ModulePayload;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.recent.FavouriteManager;
import app.util.AppUtils;
import app.wallet.request.PaymentRequest;
import app.wallet.response.ApiResponse;
import app.wallet.service.PaymentCallback;
import loop.internet.listener.LoopInternetTitleUpdater;
import loop.internet.listener.PackageObserver;
import loop.internet.listener.UserNameTextWatcher;
import loop.internet.presenter.LoopInternetPresenter;
import app.wallet.callback.ServiceContext;
import app.wallet.callback.ReportEventHandler;
import app.wallet.callback.ResultEventHandler;
import app.wallet.callback.PaymentEventHandler;

import java.util.ArrayList;

import static app.brividex.helpers.TransactionConstants.AnalyticsKey.*;
import androidx.lifecycle.ViewModelProviders;

public class LoopInternetFragment extends TransactionBaseFragment implements View.OnClickListener, PaymentCallback, AmountValidator.Listener, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {
    /**
     * Declared as PaymentCallback.Listener but cast to LoopInternetPresenter and BasePresenter in
     * several methods, so it must be both. It is assigned in onViewCreated.
     */
    public PaymentCallback.Listener presenter;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;
    @BindView(R.id.input_user_name)
    public CustomMaterialInput inputUserName;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    public AmountValidator inputHelper;
    /**
     * Recharge amount plus charge minus cashback, computed in showTransactionReview and reported
     * as the paid amount in showReceipt.
     */
    public double totalAmount;
    /**
     * Taken from requestModel in onTransactionReady. showTransactionReview parses it with
     * Double.parseDouble, so it must hold a plain number by then.
     */
    public String rechargeAmount;
    public RecentView recentView;
    public PaymentRequest requestModel;

    /**
     * Captured in onAttach. showReceipt reads strings through it.
     */
    public Context hostContext;

    /**
     * Together with charge, this stays null unless the review step found a non-blank value.
     */
    public String cashback;
    public String charge;
    /**
     * Stays empty unless the review step reported a positive reward point count.
     */
    public String rewardPoints = "";

    /**
     * The instance is kept so onDestroyView can remove the exact listener that was added.
     */
    private LoopInternetTitleUpdater backStackTitleUpdater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)  {
        return inflater.inflate(R.layout.fragment_loop_internet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        inputHelper = new AmountValidator(this, R.layout.fragment_loop_internet);
        // The user name field is registered with the validator before its text watcher is attached
        // below.
        inputHelper.markPending(R.id.input_user_name);

        inputUserName.setHelperAndHint(getContext().getResources().getString(R.string.enter_username), getContext().getResources().getString(R.string.username));
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_NEXT);
        inputUserName.getEditText().addTextChangedListener(new UserNameTextWatcher(this, R.id.input_user_name));

        // The recent list shows favourites through favLayout and is inserted into recentContainer.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);

        presenter = new LoopInternetPresenter(this);

        // FavouriteManager is a shared singleton. Setting the module, the options and the title
        // here affects whatever else reads that instance.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_LOOP;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        // Registering this fragment as the callback routes a picked recent entry to
        // onResult(PaymentRequestBase).
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);

        // The listener is registered only when a fragment manager is present, and onDestroyView
        // checks the same condition before removing it.
        if (getFragmentManager() != null) {
            backStackTitleUpdater = new LoopInternetTitleUpdater(this);
            getFragmentManager().addOnBackStackChangedListener(backStackTitleUpdater);
        }
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new PackageObserver(this));
    }

    @Override
    public void onDestroyView() {
        if (backStackTitleUpdater != null && getFragmentManager() != null) {
            getFragmentManager().removeOnBackStackChangedListener(backStackTitleUpdater);
        }
        backStackTitleUpdater = null;
        super.onDestroyView();
    }

    public final boolean isUsernameValid() {
        // Fewer than one character means an empty field. The error stays shown until a later valid
        // check clears it.
        if (AppUtils.getInputCharCount(inputUserName) < 1) {
            inputUserName.setError(getString(R.string.valid_username));
            return false;
        }
        inputUserName.setError(null);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Clicks arrive only while onStart has set this listener, and onStop removes it again.
        if (v.getId() == R.id.fab && isUsernameValid()) {
            // look up the Loop account of the entered user name
            String userName = AppUtils.getInputText(inputUserName);
            LoopInternetPresenter loopPresenter = (LoopInternetPresenter) presenter;
            ((LoopInternetFragment) loopPresenter.view).setProgressVisible(true, "Loading please wait");
            // The lookup body carries the account's MSISDN from the service context and the
            // entered user name.
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", loopPresenter.serviceContext.getMsisdn());
            request.addProperty("UserName", userName);
            ServiceContext repository = loopPresenter.serviceContext;
            // The call is asynchronous. The progress shown above stays visible until the response
            // path changes it.
            ApiClient.createService().loopNetworkDetail(repository.getAuthToken(), request).enqueue(new ApiCallback<>(new PaymentEventHandler(repository)));
        }
    }

    @Override
    public void onAllValid()
    {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid()
    {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onPause() {
        // Marks the presenter inactive here; onResume calls resume on it, so the two stay paired.
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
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
        fab.setOnClickListener(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void showProgress(boolean showProgress, String message) {
        setProgressVisible(showProgress, message);
    }

    @Override
    public void showMessage(String message) {
        // The dialog button uses the "try again" label, whatever the message is.
        String ok = getActivity().getResources().getString(R.string.try_again);
        listener.showDialogMessage(message, ok);
    }

    /**
     * A null response shows the error screen. Otherwise the response is posted through postEvent
     * before the details fragment is added.
     */
    public void showBillDetails(ApiResponse apiResponse, String errorString) {
        if (apiResponse == null) {
            showErrorScreen(errorString, null);
        }
        else {
            this.postEvent(apiResponse, "");
            addFragment(new LoopInternetBillDetailsFragment(), getString(R.string.loop_internet));
        }
    }

    /**
     * Builds the review lines and total. For example, recharge "1000", charge "20" and cashback
     * "10" give 1000 + 20 - 10 = 1010. Null or blank charge and cashback lines are skipped.
     * Charge, cashback and rewardPoint must be numeric strings, or parsing throws
     * NumberFormatException.
     */
    public void showTransactionReview(CashBackInfo cashBackInfo, String errorString) {
        if (cashBackInfo == null) {
            // A null error string falls back to a generic message.
            showErrorScreen(errorString == null ? "Something went wrong" : errorString, null);
        } else {
            Bundle applicationExtras = new Bundle();
            ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();
            StringBuilder tempVar = AppUtils.newStringBuilder("Rs ");
            infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Recharge Amount", AppUtils.appendFormattedAmount(rechargeAmount, tempVar), false, false));
            // The total restarts from the recharge amount on every call, so a repeated review does
            // not accumulate.
            totalAmount = Double.parseDouble(rechargeAmount);
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                infoItemViewModels.add(new TransactionReviewInfoItemViewModel("Charge", cashBackInfo.charge, false, false));
                totalAmount += Double.parseDouble(cashBackInfo.charge);
                charge = cashBackInfo.charge;
            }

            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel tempVar2 = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                // The cashback line's index field carries its highlight colour.
                tempVar2.index = R.color.cashback_color;
                infoItemViewModels.add(tempVar2);
                totalAmount -= Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;
            }
            // Reward extras are added only when the point count parses to more than zero.
            if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
                rewardPoints = cashBackInfo.rewardPoint;
                applicationExtras.putString(REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                applicationExtras.putString(REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                applicationExtras.putString(REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }
            applicationExtras.putString(PROVIDER_NAME.toString(), getString(R.string.loop_internet));
            applicationExtras.putInt(PROVIDER_ICON.toString(), R.drawable.internet_loop);
            applicationExtras.putString(MODULE.toString(), TransactionConstants.Module.INTERNET_LOOP.toString());
            applicationExtras.putString(MODULE_ALTERNATIVE_NAME.toString(), "Internet");
            applicationExtras.putBoolean(IS_URL_ICON.toString(), false);
            // The entered user name is copied into the extras under the NUMBER key.
            AppUtils.putInputText(inputUserName, applicationExtras, NUMBER.toString());
            applicationExtras.putString(TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            applicationExtras.putString(TOTAL_AMOUNT_LABEL.toString(), getString(R.string.total_paying));
            TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", infoItemViewModels);
            // This fragment is passed as the pin and result listener for the review screen.
            listener.openTransactionReview(infoViewModel, applicationExtras, this);
            InternetEvent.getInstance().trackInternetVerified(true, "");
        }
    }

    @Override
    public void onTransactionReady() {
        // The amount and pin are stored on the presenter as well as sent in this request.
        rechargeAmount = requestModel.getAmount();
        String pin = consumePendingTitle();
        LoopInternetPresenter loopPresenter = (LoopInternetPresenter) presenter;
        loopPresenter.pin = pin;
        loopPresenter.amount = rechargeAmount;
        ((LoopInternetFragment) loopPresenter.view).setProgressVisible(true, "Loading please wait");
        // pay with the entered pin
        JsonObject request = new JsonObject();
        // The payment body holds the MSISDN, the pin, the LOOPNET destination code with its
        // keyword, the amount with the LOOP product, and an empty ReferenceId.
        request.addProperty("MSISDN", loopPresenter.serviceContext.getMsisdn());
        request.addProperty("Pin", pin);
        AppUtils.addTwoProperties(request, "LOOPNET", "DestinationCode", "PMNT ", "Keyword");
        AppUtils.addTwoProperties(request, rechargeAmount, "Amount", "LOOP", "Product");
        request.addProperty("ReferenceId", "");
        ServiceContext repository = loopPresenter.serviceContext;
        // Sent asynchronously with a ReportEventHandler built from the same service context.
        ApiClient.createService().getConfirmResponse(repository.getAuthToken(), request).enqueue(new ApiCallback<>(new ReportEventHandler(repository)));
    }

    /**
     * On success it follows the same receipt path as handleLoopResponse; only the response type
     * differs.
     */
    public void handlePaymentResponse(TransactionResponse paymentResponse, String errorString) {
        if (paymentResponse != null) {
            showReceipt(paymentResponse.getTransactionId());
        } else {
            showErrorScreen(errorString, null);
        }
    }

    public void handleLoopResponse(CommissionResponse responseBody, String errorString) {
        if (responseBody != null) {
            showReceipt(responseBody.getTransactionId());
        } else {
            showErrorScreen(errorString, null);
        }
    }

    @Override
    public void onResult(PaymentRequestBase request)
    {
        // A recent entry is assumed to be an InternetPaymentRequest, and any other type throws
        // ClassCastException. setText fires the user name text watcher, so validation runs again.
        inputUserName.getEditText().setText(((InternetPaymentRequest) request).getCustomerID());
    }

    @Override
    public void onResult(Bundle options)
    {
        // Before sending, the account MSISDN is written onto requestModel, and the whole model is
        // serialised by Gson into the request body.
        LoopInternetPresenter loopPresenter = (LoopInternetPresenter) presenter;
        ((LoopInternetFragment) loopPresenter.view).setProgressVisible(true, "Loading please wait");
        requestModel.setMsisdn(loopPresenter.serviceContext.getMsisdn());
        JsonObject request = new Gson().toJsonTree(requestModel).getAsJsonObject();
        ServiceContext repository = loopPresenter.serviceContext;
        ApiClient.createService().insertLoopNetworkDetails(repository.getAuthToken(), request).enqueue(new ApiCallback<>(new ResultEventHandler(repository)));
    }


    /**
     * Records a completed payment, builds the completion model, saves a recent entry, then shows
     * the completion screen.
     */
    public final void showReceipt(String transactionId) {
        InternetEvent.getInstance().trackCashbackCompleted(cashback, null, true, "");
        GenericTransactionCompleteModel model = new GenericTransactionCompleteModel(
                R.drawable.internet_loop,
                R.drawable.about_us_header,
                rechargeAmount.replace("Rs. ",""),
                "Done",
                AppUtils.newStringBuilder("Paid for ").append(hostContext.getString(R.string.loop_internet)).toString(),
                "See Receipt",
                TransactionConstants.Module.INTERNET_LOOP.name(), requestModel.getCustomerMobileNo(), null);
        model.cashback = cashback;
        model.serviceCharge = charge;
        model.rewardPoints = rewardPoints;
        model.transactionId = transactionId;
        // This overwrites the amount with the computed total, which includes charge and cashback.
        model.amount = String.valueOf(totalAmount);
        model.inputField = AppUtils.getInputText(inputUserName);
        model.customerName = requestModel.getCustomerName();
        model.serviceName = hostContext.getString(R.string.loop_internet);
        Context ctx = getContext();
        Gson gson = new Gson();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(ctx);
        // remember this payment as a recent Loop recipient
        InternetPaymentRequest recentRequest = new InternetPaymentRequest();
        recentRequest.setAmount(requestModel.getAmount());
        // getUserName and getUserId must be non-null, since both are trimmed.
        recentRequest.setUsername(requestModel.getUserName().trim());
        recentRequest.setCustomerID(inputUserName.getEditText().getText().toString().trim());
        // The request has no user id field; the user id is kept in its first extra field.
        recentRequest.setExtra1(requestModel.getUserId().trim());
        TransactionConstants.Module recentType = TransactionConstants.Module.INTERNET_LOOP;
        ModulePayload recentTransaction = new ModulePayload();
        recentTransaction.setModuleName(recentType.name());
        // The recent entry is stamped with the current time in milliseconds.
        recentTransaction.setDateTime(System.currentTimeMillis());
        recentTransaction.setModuleJson(gson.toJson(recentRequest));
        // The recent entry is saved before the completion screen opens.
        databaseHelper.insertRecent(recentTransaction);
        listener.showGenericComplete(model, null);
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
