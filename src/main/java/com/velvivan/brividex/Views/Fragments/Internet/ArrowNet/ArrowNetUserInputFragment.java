/*
 * Collects an internet account username, checks it with the server, and carries the payment
 * through confirmation, review and PIN entry. A proceed click posts the username and session
 * number to arrownetBill. onUserValidated then opens ArrowNetConfirmFragment with the bill text.
 * onTransactionReady reads back the bundle that screen's onClick builds, stores the amount, plan
 * and flags in fields, and sends a confirm request. showTransactionReview turns the returned
 * charges into a total and opens the review screen, and onResult(Bundle) sends the final payment
 * request. Both of those read the fields set in onTransactionReady, so they depend on it having
 * run.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ArrowNet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.text.InputType;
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
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.callbacks.ArrowNetSessionListener;
import app.payment.callbacks.ArrownetJsonListener;
import app.payment.callbacks.ArrowNetPaymentCallback;
import app.base.BasePresenter;
import app.mvp.view.contract.ArrowNetView;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.PaymentRequestBase;
import app.model.recent.InternetPaymentRequest;
import app.presenter.payment.ArrowNetPresenter;
import app.presenter.payment.ArrowNetObserver;
import app.presenter.payment.ArrowNetLoadingConsumer;
import app.presenter.payment.ArrowNetBillResponseMapper;
import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.ui.recent.FavouriteManager;
import app.ui.base.TransactionBaseFragment;
import app.internet.arrownet.FieldValidationWatcher;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

public class ArrowNetUserInputFragment
    extends TransactionBaseFragment
    implements View.OnClickListener, ArrowNetView, FavouriteManager.OptionListener,
TransactionReviewFragmentV2.OnPinRequestListener,
    AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback
{

    @BindView(R.id.arrowNetUserInputProceedBtn) public CustomFloatingButton proceedBtn;
    @BindView(R.id.input_user_name) public CustomMaterialInput inputUserName;
    @BindView(R.id.favLayout) public LinearLayout favLayout;
    @BindView(R.id.recent_layout) public LinearLayout recentContainer;

    /**
     * msisdn holds the value from consumePendingTitle and is sent as the Pin property. The session
     * number is a separate value that comes from SessionData.
     */
    public String msisdn;
    public String packageCode;
    /**
     * amount is the text from the confirm screen. showTransactionReview parses it with
     * Double.parseDouble.
     */
    public String amount;
    public String clientName;
    public String linkBill;
    public String plan;
    /**
     * showTransactionReview sets cashback, rewardPoints and serviceCharge only when it finds a
     * usable value, so otherwise they stay null. showTransactionSuccess then leaves out the
     * matching rows.
     */
    public String cashback;
    public String rewardPoints;
    public String serviceCharge;
    /**
     * totalAmount is the amount plus the service charge minus the cashback, as computed in
     * showTransactionReview.
     */
    public Double totalAmount;
    public boolean hasDue;
    public boolean acceptAdvancePayment;

    public ArrowNetView.Presenter presenter;
    public AmountValidator amountValidator;
    public ModuleHistoryStore historyStore;
    public RecentView recentView;

    public int providerIcon = R.drawable.arrownet_logo;

    @Override
    public void showProgress(boolean displayProgress, String progressText)
    {
        setProgressVisible(displayProgress, progressText);
    }

    @Override
    public void onInvalid()
    {
        proceedBtn.applyEnabledStyle(false);
    }

    /**
     * A response leads to showTransactionSuccess, which also saves history. A null response shows
     * the message on the error screen.
     */
    public void handleDetailsResult(CommissionResponse commissionResponse,
        String message)
    {
        if (commissionResponse != null) {
            String transactionId = commissionResponse.getTransactionId();
            showTransactionSuccess(transactionId);
        } else {
            showErrorScreen(message, null);
        }
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.arrowNetUserInputProceedBtn)
        {
            hideKeyboard();
            String input = inputUserName.getEditText().getText().toString();
            // presenter must be an ArrowNetPresenter and its model a SessionData, or these casts
            // throw ClassCastException.
            ArrowNetPresenter arrowNetPresenter = (ArrowNetPresenter) presenter;
            String sessionMsisdn = ((SessionData) arrowNetPresenter.model).getMsisdn();
            String token = ((SessionData) arrowNetPresenter.model).getToken();
            JsonObject request = new JsonObject();
            request.addProperty("Username", input);
            request.addProperty("Msisdn", sessionMsisdn);
            // The call and ArrowNetBillResponseMapper run on the io scheduler, and
            // ArrowNetObserver runs on the main thread with the typed username.
            // ArrowNetLoadingConsumer runs when the subscription starts.
            ApiClient.createService().arrownetBill(token, request)
                .subscribeOn(Schedulers.io())
                .flatMap(ArrowNetBillResponseMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ArrowNetLoadingConsumer(arrowNetPresenter))
                .subscribe(new ArrowNetObserver(arrowNetPresenter, input));
        }
    }

    @Override
    public void onResult(PaymentRequestBase paymentRequestBase)
    {
        // A selected recent or favourite entry must be an InternetPaymentRequest. Only its
        // customer ID is copied back into the username field.
        final InternetPaymentRequest request = (InternetPaymentRequest) paymentRequestBase;
        inputUserName.getEditText().setText(request.getCustomerID());
    }

    @Override
    public void onAllValid()
    {
        proceedBtn.applyEnabledStyle(true);
    }

    public final void showTransactionSuccess(String transactionId)
    {
        // History stores the amount and the username as currently typed, under the
        // INTERNET_ARROWNET module.
        InternetPaymentRequest request = new InternetPaymentRequest();
        request.setAmount(amount);
        request.setCustomerID(inputUserName.getEditText().getText().toString());

        historyStore.saveHistory(TransactionConstants.Module.INTERNET_ARROWNET, request);
        InternetEvent.getInstance()
            .trackCashbackCompleted(cashback, rewardPoints, true, "");

        // String.valueOf prints the double as-is, so a total of 505 appears as "505.0".
        TransactionSuccessModel successModel = new TransactionSuccessModel
            ("Arrownet", "", providerIcon, transactionId, String.valueOf(totalAmount));

        ArrayList<FieldModel> fieldModelList = new ArrayList<>();
        fieldModelList.add(new FieldModel("TranId", transactionId));
        fieldModelList.add(new FieldModel("Username",
            inputUserName.getEditText().getText().toString().trim()));
        fieldModelList.add(new FieldModel("Package", packageCode));
        fieldModelList.add(new FieldModel("Amount", "Rs. " +amount));

        // Each optional row appears only when its value is non-null, non-empty and not exactly
        // "0". A string such as "0.0" still produces a row.
        if(serviceCharge != null && !serviceCharge.equals("0")
            && !serviceCharge.isEmpty()){
            fieldModelList.add(new FieldModel("Service Charge",
                "Rs. " + serviceCharge));
        }

        if(cashback != null && !cashback.equals("0") && !cashback.isEmpty()){
            fieldModelList.add(new FieldModel("Cashback", "Rs. " + cashback));
        }

        if(rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()){
            fieldModelList.add(new FieldModel("Reward Points", rewardPoints+ " pts"));
        }
        listener.showTransactionSuccess(successModel,fieldModelList);
    }

    public void showTransactionReview(CashBackInfo charges,
        String userName)
    {
        // With no charges, the error screen shows userName as its message, or a fixed text when
        // userName is null.
        if (charges == null)
        {
            InternetEvent.getInstance().trackInternetVerified(false, userName);
            showErrorScreen(userName == null ? "Something went wrong" : userName, null);
            return;
        }

        Bundle info = new Bundle();
        TransactionConstants.AnalyticsKey moduleKey = TransactionConstants.AnalyticsKey.MODULE;
        info.putString(moduleKey.toString(), TransactionConstants.AnalyticsValue.DMAT.toString());
        ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();
        infoItemViewModels.add
            (new TransactionReviewInfoItemViewModel
                ("Transaction Amount", "Rs " + amount, false, false));

        // For example, amount "500" with charge "10" and cashback "5" gives 500 + 10 - 5 = 505.0.
        // A non-numeric amount, charge or cashback makes parseDouble throw.
        totalAmount = Double.parseDouble(amount);


        // Only a non-empty charge is added to the total and kept in serviceCharge for the success
        // screen.
        if(charges.charge != null && !charges.charge.equalsIgnoreCase("")){
            infoItemViewModels.add(new TransactionReviewInfoItemViewModel
                    ("Service Charge",charges.charge,false,false));
            totalAmount = Double.parseDouble(charges.charge) + totalAmount;
            serviceCharge = charges.charge;
        }

        if(charges.cashback != null && !charges.cashback.equalsIgnoreCase("")){
            TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel
                    ("Cashback",charges.cashback,false,true);
            // index carries a colour resource for this row.
            cashbackItem.index = R.color.cashback_color;
            infoItemViewModels.add(cashbackItem);
            totalAmount = totalAmount - Double.parseDouble(charges.cashback);
            cashback = charges.cashback;
        }

        // Reward points count only when greater than zero. A value of "0" leaves rewardPoints
        // unchanged and adds no reward keys to info.
        if(charges.rewardPoint != null && !charges.rewardPoint.equalsIgnoreCase("")
            && Double.parseDouble(charges.rewardPoint) > 0){
            rewardPoints = charges.rewardPoint;

            info.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), charges.rewardCustomerGroup);
            info.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), charges.rewardMultiplier);
            info.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), charges.rewardPoint);
        }

        info.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Arrownet");
        info.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        info.putBoolean( TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);

        info.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(),
            inputUserName.getEditText().getText().toString());
        info.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
        // This second put of the MODULE key replaces the DMAT value written earlier, so the review
        // receives RALRIREL.
        info.putString(moduleKey.toString(), TransactionConstants.AnalyticsValue.RALRIREL.toString());
        info.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
        info.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        // This fragment is passed as the callback for the review screen.
        listener.openTransactionReview(
            new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                "PAY",
                infoItemViewModels),
            info, this);
        InternetEvent.getInstance().trackInternetVerified(true, "");
    }

    public void handleTransactionResult(TransactionResponse transactionResponse,
                                        String detailsError)
    {
        if (transactionResponse != null) {
            String transactionId = transactionResponse.getTransactionId();
            showTransactionSuccess(transactionId);
        } else {
            showErrorScreen(detailsError, null);
        }
    }

    /**
     * On success, bill holds the bill text. On failure, it holds the message, which is shown in a
     * snackbar and passed to tracking.
     */
    public void onUserValidated(String bill, boolean success)
    {
        InternetEvent.InternetProvider zalmeDex = InternetEvent.InternetProvider.ARROWNET;
        if (success)
        {
            // Both branches set the shared tracker instance to null before calling getInstance()
            // to track.
            InternetEvent.instance = null;
            InternetEvent.getInstance().trackInternetInitiatedSimple(inputUserName.getEditText().getText().toString(),true, "",zalmeDex);

            // A successful check with a null or empty bill is tracked, but no screen opens.
            if (bill != null && bill.length() > 0)
            {
                ArrowNetConfirmFragment fragment = new ArrowNetConfirmFragment();

                Bundle payBillBundle = new Bundle();
                // These keys match what ArrowNetConfirmFragment.onViewCreated reads.
                payBillBundle.putString("keyWorldLinkBill", bill);
                payBillBundle.putString("billUserName",
                    inputUserName.getEditText().getText().toString());
                fragment.setArguments(payBillBundle);

                addFragment(fragment,
                    FeatureHelper.getTitleForLayout(R.layout.fragment_arrownet_confirm));
            }
        }
        else
        {
            showMessageInSnackbar(bill);
            InternetEvent.instance = null;
            InternetEvent.getInstance().trackInternetInitiatedSimple(inputUserName.getEditText().getText().toString(), false, bill, zalmeDex);
        }
    }

    @Override
    public void showError(String message)
    {
        // showError uses a snackbar, while showMessage below opens the full error screen.
        showMessageInSnackbar(message);
    }

    @Override
    public void showMessage(String message)
    {
        showErrorScreen(message, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_arrownet, container, false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        ((BasePresenter)presenter).detach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        ButterKnife.bind(this, view);
        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.input_user_name); // only getting user name field
        inputUserName.getEditText()
            .addTextChangedListener(new FieldValidationWatcher(this, R.id.input_user_name));

        // FavouriteManager is a shared instance. Its module, options and callback are overwritten
        // here, so the values from the most recent onViewCreated are the ones kept.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_ARROWNET;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager manager = FavouriteManager.instance;
        manager.callback = this;
        recentView.setConfiguration(manager);
        historyStore = new ModuleHistoryStore(getContext());

        // The presenter is created here, after the views are bound and before onResume casts it to
        // BasePresenter. onClick, onTransactionReady and onResult all cast it to
        // ArrowNetPresenter.
        this.presenter = new ArrowNetPresenter(this);
        inputUserName.setHelperAndHint("Enter Username", "Username");
        inputUserName.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Paired with the removal in onStop, so proceed clicks are handled only between the two calls.
        proceedBtn.setOnClickListener(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        proceedBtn.setOnClickListener(null);
    }

    @Override
    public void onTransactionReady()
    {
        // When consumePendingArguments returns null, no field changes and no request is sent.
        Bundle bundle = consumePendingArguments();
        if (bundle != null) {
            msisdn = consumePendingTitle();
            // packageCode takes the reference id, which onResult later sends as Duration.
            packageCode = bundle.getString("keyWorldLinkReferenceId");
            amount = bundle.getString("keyWorldLinkAmount");
            clientName = bundle.getString("ArrowNetClientName");
            linkBill = bundle.getString("keyWorldLinkBill");
            plan = bundle.getString("ArrowNetPlan");
            hasDue = bundle.getBoolean("HasDue");
            acceptAdvancePayment = bundle.getBoolean("AcceptAdvancePayment");

            ArrowNetPresenter arrowNetPresenter = (ArrowNetPresenter) presenter;
            ((ArrowNetUserInputFragment) arrowNetPresenter.view).setProgressVisible(true, "Loading please wait");
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", ((SessionData) arrowNetPresenter.model).getMsisdn());
            // The Pin property carries msisdn. The Keyword value keeps its trailing space as
            // written.
            request.addProperty("Pin", msisdn);
            request.addProperty("DestinationCode", "AROWNET");
            request.addProperty("Keyword", "PMNT ");
            request.addProperty("Amount", amount);
            request.addProperty("Product", "ARROWNET");
            request.addProperty("ReferenceId", "");
            String token = ((SessionData) arrowNetPresenter.model).getToken();
            ArrowNetSessionListener repository = (ArrowNetSessionListener) arrowNetPresenter.model;
            // This uses enqueue with ApiCallback rather than the Rx chain in onClick.
            // ArrownetJsonListener receives the session model and the request.
            ApiClient.createService().getConfirmResponse(token, request)
                .enqueue(new ApiCallback<>(new ArrownetJsonListener(repository, request)));
        }
    }

    @Override
    public void onResult(Bundle bundle)
    {
        // Sends the fields stored by onTransactionReady, with linkBill as Json and packageCode as
        // Duration. The amount and pin are also stored on the presenter before the call.
        String userName = inputUserName.getEditText().getText().toString();
        ArrowNetPresenter arrowNetPresenter = (ArrowNetPresenter) presenter;
        ((ArrowNetUserInputFragment) arrowNetPresenter.view).setProgressVisible(true, "Performing your transaction...");
        arrowNetPresenter.amount = amount;
        arrowNetPresenter.pin = msisdn;
        String sessionMsisdn = ((SessionData) arrowNetPresenter.model).getMsisdn();
        String token = ((SessionData) arrowNetPresenter.model).getToken();
        ArrowNetSessionListener repository = (ArrowNetSessionListener) arrowNetPresenter.model;

        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", sessionMsisdn);
        request.addProperty("CustomerName", clientName);
        request.addProperty("Username", userName);
        request.addProperty("Json", linkBill);
        request.addProperty("Amount", amount);
        request.addProperty("PlanName", plan);
        request.addProperty("Duration", packageCode);
        request.addProperty("HasDue", hasDue);
        request.addProperty("AcceptAdvancePayment", acceptAdvancePayment);
        ApiClient.createService().insertArrownetRequest(token, request)
            .enqueue(new ApiCallback<>(new ArrowNetPaymentCallback(repository, request)));
    }
}
