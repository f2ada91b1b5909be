/*
 * Runs a TV bill payment from a customer or CAS id through to a success or error screen.
 * fetchCustomerDetails validates the id, sends the bill lookup and starts a record in
 * TvPaymentStore. onTransactionReady then takes the chosen amount, pin, name and package and sends
 * the confirm request. showServiceCharge builds the review lines and the payable total and opens
 * the review, and onResult(Bundle) sends the payment message. onTransactionResponse and
 * showCommissionResponse route to showTransactionSuccess or the error screen. Fields such as
 * amount, msisdn, casId, serviceCharge, cashback and totalAmount are written by earlier steps and
 * read by later ones, so the steps must run in this order.
 */
package com.velvivan.brividex.Features.TV.dishhome;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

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

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import app.payment.tv.TvPaymentStore;
import app.model.charges.CashBackInfo;
import app.ui.dishhome.listeners.IdTextWatcher;
import app.ui.dishhome.listeners.ScanQrClickListener;
import app.base.BasePresenter;
import app.presenter.payment.DishHomePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.DenominationList;
import app.model.response2.TransactionResponse;
import f.q.a.e.d.merchantlist.MerchantListResponse;
import app.model.recent.RechargeRequest;
import app.model.recent.PaymentRequestBase;
import app.mvp.view.contract.DishHomeView;
import app.data.JsonMapper;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.dish.callbacks.DishHomeListener;
import app.dish.callbacks.DishHomeSessionHolder;
import app.dish.callbacks.DishHomeDebugListener;
import app.dish.callbacks.DishHomeTransactionListener;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DishHomeFragment extends TransactionBaseFragment implements
        DishHomeView, AmountValidator.Listener, FavouriteManager.OptionListener, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    // region Properties

    // region Injected Properties

    /**
     * Field For CAS Input
     */
    @BindView(R.id.input_id)
    public CustomMaterialInput inputID;
    /**
     * FloatingActionButton to be pressed on submit
     */
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    // endregion

    // region Non injected Properties

    public List<GenericRecyclerViewModel> amountOptions = new ArrayList<>();
    public Toolbar toolbar;
    public ImageView qrIcon;

    public int providerIcon = R.drawable.dish_home_logo;

    public String msisdn, amount;
    public ModuleHistoryStore historyStore;
    public String casId;
    public AmountValidator amountValidator;
    public String customerName;
    public String packageName;
    public DishHomeView.Presenter presenter;
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;
    public Double totalAmount;
    public RecentView recentView;

    // endregion

    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dish_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Used as the error text only when parsing returns null without throwing, as Gson does for
        // empty input.
        String denominationError = "Mocked Data";
        ButterKnife.bind(this, view);

        toolbar = getToolbar();
        DenominationList denominationList = null;
        // Without a toolbar the QR scan icon is not shown and the listener's icon update is
        // skipped.
        if (toolbar != null) {
            qrIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
            qrIcon.setVisibility(View.VISIBLE);
            qrIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_qr_code, null));
            qrIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
            qrIcon.setOnClickListener(new ScanQrClickListener(this));
            listener.updateIcon(true, -1);
        }

        inputID.setHelperAndHint(getContext().getResources().getString(R.string.enter_casid_other), "CAS/Chip ID or Customer ID");
        inputID.configureEditText(InputType.TYPE_CLASS_NUMBER, 12, EditorInfo.IME_ACTION_DONE);

        recentView = new RecentView(getContext(), null, favLayout);

        recentContainer.addView(recentView);

        // FavouriteManager is a shared singleton: the module and callback set here decide which
        // history the recent view shows and make onResult(PaymentRequestBase) on this fragment
        // receive the picked entry. Another screen setting these later replaces them.
        FavouriteManager.getInstance().module = TransactionConstants.Module.TV_DISH;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        favouriteManager.callback = this;

        recentView.setConfiguration(favouriteManager);

        historyStore = new ModuleHistoryStore(getContext());
        // The presenter is created with this view; the later casts reach its callback and session
        // to get the token, the msisdn and the view again.
        presenter = new DishHomePresenter(this);

        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.input_id);
        inputID.getEditText().addTextChangedListener(new IdTextWatcher(this,R.id.input_id));

        // Merchant list is read from the stored preferences, with a built-in default
        DishHomeSessionHolder merchantInteractor = (DishHomeSessionHolder) ((DishHomePresenter) presenter).callback;
        String merchantJson = BRIVIDEXApplication.sharedPreferences.getString("tvOperatorMerchantList",
                "{\n  \"MerchantList\":\n      [\n          {\n              \"Name\":\"Dish Home\",\n              \"AccCode\":\"DishHome\",\n              \"Msisdn\":\"\",\n              \"MenuCode\":1013,\n              \"Parent\":0\n          }\n          ]\n \n}");
        MerchantListResponse merchantList;
        String merchantError;
        try {
            // A syntax error leaves merchantList null and carries the parser's message into
            // merchantError instead of crashing the screen.
            merchantList = JsonMapper.getParser().fromJson(merchantJson, MerchantListResponse.class);
            merchantError = "Mocked Data";
        } catch (JsonSyntaxException e) {
            merchantError = e.getMessage();
            merchantList = null;
        }
        // The error is routed to the presenter's view, which is cast back to this fragment and
        // shown as a snackbar through showError.
        DishHomePresenter merchantPresenter = (DishHomePresenter) merchantInteractor.session;
        if (merchantList == null) {
            ((DishHomeFragment) merchantPresenter.view).showError(merchantError);
        }

        // Runs only on first creation, when there is no saved state.
        if(savedInstanceState == null) {
            DishHomeSessionHolder denominationInteractor = (DishHomeSessionHolder) ((DishHomePresenter) presenter).callback;
            String denominationJson = BRIVIDEXApplication.sharedPreferences.getString("DISHHOME",
                    "{ \"denoList\": [\n        100,\n        200,\n        500,\n        1000\n      ]}");
            try {
                denominationList = JsonMapper.getParser().fromJson(denominationJson, DenominationList.class);
            } catch (JsonSyntaxException e) {
                denominationError = e.getMessage();
            }
            DishHomePresenter denominationPresenter = (DishHomePresenter) denominationInteractor.session;
            if (denominationList != null) {
                ArrayList<GenericRecyclerViewModel> options = new ArrayList<>();
                // Each denomination becomes an option whose first two labels match; the default
                // list yields "Rs 100", "Rs 200", "Rs 500" and "Rs 1000".
                for (Integer denomination : denominationList.getDenoList()) {
                    int value = denomination;
                    options.add(new GenericRecyclerViewModel("Rs " + value, "Rs " + value, "", "", ""));
                }
                ((DishHomeFragment) denominationPresenter.view).amountOptions = options;
            } else {
                ((DishHomeFragment) denominationPresenter.view).showError(denominationError);
            }
        }
    }

    @Override
    public void onPause() {
        // Marks the presenter inactive while paused; onResume reactivates it through resume().
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void showProgress(boolean enabled, String message) {
        setProgressVisible(enabled, message);
    }

    /**
     * Builds the review screen from the charge details, or ends the flow when none came back.
     */
    public void showServiceCharge(CashBackInfo cashBackInfo,String productFeetype) {


        if (cashBackInfo == null) {
            // The failed verification is recorded with productFeetype as passed, possibly null;
            // the fallback text below is only for the error screen.
            TvPaymentStore.getInstance().verifyTransaction(false, productFeetype);

            if(productFeetype == null)
                productFeetype = "Something went wrong";

            showErrorScreen(productFeetype, null);
            return;
        }

        Bundle bundle = new Bundle();

        TransactionConstants.AnalyticsKey moduleKey = TransactionConstants.AnalyticsKey.MODULE;
        // This MODULE value is later overwritten with RALRIREL, because a Bundle keeps only the last
        // put per key.
        bundle.putString(
                    moduleKey.toString(),
                    TransactionConstants.AnalyticsValue.DMAT.toString()
        );

        ArrayList<TransactionReviewInfoItemViewModel> infoItemViewModels = new ArrayList<>();
        infoItemViewModels.add(new TransactionReviewInfoItemViewModel(
                "Transaction Amount",
                new StringBuilder().append("Rs ").append(amount).toString(),
                false,
                false)
        );

        // Starts from the amount set in onTransactionReady, so that step must run first. For
        // example, amount "500", charge "10" and cashback "5" give 500 + 10 - 5 = 505.0.
        // Non-numeric text makes parseDouble throw NumberFormatException.
        totalAmount = Double.parseDouble(amount);

        // A null or empty charge adds no line and leaves serviceCharge with whatever value it
        // already held.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            infoItemViewModels.add(new TransactionReviewInfoItemViewModel(
                    "Service Charge",
                    cashBackInfo.charge,
                    false,
                    false)
            );
            totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
            this.serviceCharge = cashBackInfo.charge;
        }

        // Cashback is subtracted from the total and shown as a line flagged differently from the
        // others (true as the fourth argument), with its colour resource stored in index.
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel = new TransactionReviewInfoItemViewModel(
                    "Cashback",
                    cashBackInfo.cashback,
                    false,
                    true
            );

            transactionReviewInfoItemViewModel.index = R.color.cashback_color;

            infoItemViewModels.add(transactionReviewInfoItemViewModel);
            totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
            this.cashback = cashBackInfo.cashback;
        }

        // Integer.valueOf throws for non-integer text. The reward analytics keys are added only
        // when the points are above zero.
        if(cashBackInfo.rewardPoint != null && (Integer.valueOf(cashBackInfo.rewardPoint) > 0)) {
            this.rewardPoints = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);

        }

        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Dish Home");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        // Sends the id text as typed, untrimmed.
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputID.getEditText().getText().toString());
        bundle.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
        bundle.putString(moduleKey.toString(), TransactionConstants.AnalyticsValue.RALRIREL.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "TV");
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        TransactionReviewFragmentV2InfoViewModel infoViewModel = new TransactionReviewFragmentV2InfoViewModel(
                "Review your Transaction",
                "PAY",
                infoItemViewModels
        );

        // This fragment is passed as the review callback, so the pin entry and confirmation come
        // back to onTransactionReady and onResult(Bundle); the successful verification is recorded
        // right after the review is opened.
        listener.openTransactionReview(infoViewModel, bundle, this);
        TvPaymentStore.getInstance().verifyTransaction(true, "");
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    /**
     * Whitespace-only input counts as empty. For example, "   " sets the error text and returns
     * false, and any non-blank id clears the error.
     */
    public final boolean isInputValid() {
        if (inputID.getEditText().getText().toString().trim().isEmpty()) {
            inputID.setError(getString(R.string.enter_casid_other));
            return false;
        } else {
            inputID.setError(null);
        }

        return true;
    }

    /**
     * Sends the bill lookup for the trimmed id and starts a fresh payment record; nothing happens
     * if the id is blank.
     */
    public final void fetchCustomerDetails() {

        if(isInputValid()) {
            String customerId = inputID.getEditText().getText().toString().trim();
            DishHomePresenter dishHomePresenter = (DishHomePresenter) presenter;
            ((DishHomeFragment) dishHomePresenter.view).setProgressVisible(true, "Requesting...");
            // The presenter's callback is cast both to SessionData for the token and msisdn and to
            // DishHomeSessionHolder, which is handed to the response listener.
            String token = ((SessionData) dishHomePresenter.callback).getToken();
            String sessionMsisdn = ((SessionData) dishHomePresenter.callback).getMsisdn();
            DishHomeSessionHolder interactor = (DishHomeSessionHolder) dishHomePresenter.callback;
            JsonObject request = new JsonObject();
            request.addProperty("Msisdn", sessionMsisdn);
            request.addProperty("CustomerId", customerId);
            ApiClient.createService().dishHomeBill(token, request).enqueue(new ApiCallback<>(new DishHomeListener(interactor, request)));
            // Clears the shared store instance so that getInstance on the next line starts the
            // record for this id, marked as initiated with no error.
            TvPaymentStore.instance = null;
            TvPaymentStore.getInstance().initiateSimpleTvTransaction(inputID.getEditText().getText().toString().trim(),true,"",TvPaymentStore.TvOperator.DISH_HOME);
        }
    }

    @Override
    public void onResult(PaymentRequestBase recentRequest) {

        // Only a RechargeRequest is accepted; setting the text also fires the id watcher, so the
        // validator and button state update.
        RechargeRequest paymentRequest = (RechargeRequest) recentRequest;
        inputID.getEditText().setText(paymentRequest.getCustomerID());

    }

    @Override
    public void onResult(Bundle bundle) {
        DishHomePresenter dishHomePresenter = (DishHomePresenter) presenter;
        ((DishHomeFragment) dishHomePresenter.view).setProgressVisible(true, "Performing your transaction...");
        // Message body: keyword, product, amount, customer id and pin
        StringBuilder builder = new StringBuilder();
        // The keyword ends with a space, so the parts join with single spaces. For example, amount
        // "500", casId "123456" and msisdn "1234" give the keyword, the product code, then "500
        // 123456 1234". msisdn holds the pin here.
        builder.append("PMNT ");
        builder.append("DISHHOME");
        builder.append(" ").append(amount).append(" ").append(casId);
        String messageBody = builder.append(" ").append(msisdn).toString();
        String sessionMsisdn = ((SessionData) dishHomePresenter.callback).getMsisdn();
        String token = ((SessionData) dishHomePresenter.callback).getToken();
        DishHomeSessionHolder interactor = (DishHomeSessionHolder) dishHomePresenter.callback;
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", sessionMsisdn);
        request.addProperty("MessageBody", messageBody);
        Log.d("IMEEXCEPTION", "TV operation");
        // The listener gets the message body and the request along with the interactor.
        ApiClient.createService().transaction(token, request).enqueue(new ApiCallback<>(new DishHomeTransactionListener(interactor, messageBody, request)));
    }

    public final void showTransactionSuccess(String message) {
        // The history entry keeps only the amount and id; it is saved under the same module that
        // the recent view was configured with.
        RechargeRequest rechargeRequest = new RechargeRequest();
        rechargeRequest.setAmount(amount);
        rechargeRequest.setCustomerID(casId);

        historyStore.saveHistory(TransactionConstants.Module.TV_DISH, rechargeRequest);
        // Closes the store record as successful with the cashback and reward points kept from
        // showServiceCharge.
        TvPaymentStore.getInstance().completeTransaction(cashback,rewardPoints,true, "");

        TransactionSuccessModel model = new TransactionSuccessModel(
                "Dish Home",
                "",
                providerIcon,
                message,
                String.valueOf(totalAmount)
        );

        ArrayList<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", message));
        fieldModels.add(new FieldModel("Username", inputID.getEditText().getText().toString()));
        fieldModels.add(new FieldModel("Customer Name", customerName));
        fieldModels.add(new FieldModel("Package", packageName));
        fieldModels.add(new FieldModel("Amount", new StringBuilder().append("Rs. ").append(amount).toString()));

        // Optional rows are skipped when the value is null, exactly "0" or empty. For example, "0"
        // hides the service charge line, while "0.00" would still show "Rs. 0.00".
        if(serviceCharge!=null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()){
            fieldModels.add(new FieldModel("Service Charge",new StringBuilder().append("Rs. ").append(serviceCharge).toString()));

        }
        if(cashback!=null  && !cashback.equals("0") && !cashback.isEmpty()){
            fieldModels.add(new FieldModel("Cashback", new StringBuilder().append("Rs. ").append(cashback).toString()));
        }
        if(rewardPoints!=null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()){
            fieldModels.add(new FieldModel("Reward Points", new StringBuilder().append(rewardPoints).append(" pts").toString()));
        }

        listener.showTransactionSuccess(model, fieldModels);

    }

    /**
     * Records the initiation again, this time as failed with the message, before showing the error
     * screen.
     */
    public void handleInitiateError(String message) {
        TvPaymentStore.getInstance().initiateSimpleTvTransaction(inputID.getEditText().getText().toString().trim(),false, message, TvPaymentStore.TvOperator.DISH_HOME);
        showErrorScreen(message,null);
    }

    @Override
    public void onTransactionReady() {

        // Reads the pending arguments and title left by the amount step; the title carries the
        // pin.
        Bundle bundle = consumePendingArguments();
        msisdn = consumePendingTitle();          // fetching transaction pin
        amount = bundle.getString("amount");
        // Unlike fetchCustomerDetails, the id is taken untrimmed, and this casId goes into both
        // the payment message and the history entry.
        casId = inputID.getEditText().getText().toString();

        DishHomePresenter dishHomePresenter = (DishHomePresenter) presenter;
        ((DishHomeFragment) dishHomePresenter.view).setProgressVisible(true, "Loading please wait");
        JsonObject request = new JsonObject();
        // The confirm request carries the session msisdn, the pin, the destination and product
        // codes, the keyword with its trailing space, the amount and an empty reference id.
        request.addProperty("MSISDN", ((SessionData) dishHomePresenter.callback).getMsisdn());
        request.addProperty("Pin", msisdn);
        request.addProperty("DestinationCode", "DISHHOME");
        request.addProperty("Keyword", "PMNT ");
        request.addProperty("Amount", amount);
        request.addProperty("Product", "DISHHOME");
        request.addProperty("ReferenceId", "");
        String token = ((SessionData) dishHomePresenter.callback).getToken();
        DishHomeSessionHolder interactor = (DishHomeSessionHolder) dishHomePresenter.callback;
        ApiClient.createService().getConfirmResponse(token, request).enqueue(new ApiCallback<>(new DishHomeDebugListener(interactor, request)));

        // Name and package are kept for the success screen's fields.
        customerName = bundle.getString("name");
        packageName = bundle.getString("package");
        TvPaymentStore.getInstance().recordBillPayment(amount,bundle.getString("name"),bundle.getString("package"),bundle.getString("address"),TvPaymentStore.TvOperator.DISH_HOME);


    }

    public void onTransactionResponse(TransactionResponse transactionResponse, String message) {

        // A null response means failure: the supplied message goes to the error screen instead.
        if (transactionResponse != null) {
            showTransactionSuccess(transactionResponse.getTransactionId());
        } else {
            showErrorScreen(message,null);
        }
    }

    /**
     * Same routing as onTransactionResponse, using the transaction id from the commission
     * response.
     */
    public void showCommissionResponse(CommissionResponse commissionResponse, String message) {
        if (commissionResponse != null) {
            showTransactionSuccess(commissionResponse.getTransactionId());
        } else {
            showErrorScreen(message,null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides any open keyboard each time the screen becomes visible.
        hideKeyboard();
    }
}
