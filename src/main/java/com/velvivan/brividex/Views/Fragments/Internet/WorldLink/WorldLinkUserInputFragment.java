/*
 * Collects a WorldLink username, looks up its bill, and takes the payment through charge lookup,
 * review and submission. The proceed click sends the bill request through WorldlinkBillParser and
 * WorldLinkObserver, which report back in showResult; a successful lookup opens the confirm screen
 * with the bill JSON. When the confirm and PIN steps finish, onTransactionReady copies the pending
 * arguments into the fields and requests the charges, and showReviewDetails totals them and opens
 * the review. Once the review is confirmed, onResult(Bundle) submits the payment from those same
 * fields, so they must be filled by onTransactionReady before any later step runs. The payment
 * result lands in showTransactionResult or showTransactionDetails, and on success the username is
 * saved to history and the receipt is shown.
 */
package com.velvivan.brividex.Views.Fragments.Internet.WorldLink;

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

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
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

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.view.WorldLinkView;
import app.brividex.helpers.ModuleHistoryStore;
import app.brividex.helpers.TransactionConstants;
import app.core.SessionData;
import app.model.charges.CashBackInfo;
import app.model.recent.InternetPaymentRequest;
import app.model.recent.PaymentRequestBase;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.ListenerHolder;
import app.payment.callbacks.WorldlinkChargeCallback;
import app.payment.callbacks.WorldlinkPaymentCallback;
import app.presenter.payment.WorldLinkLoadingConsumer;
import app.presenter.payment.WorldLinkObserver;
import app.presenter.payment.WorldLinkPresenter;
import app.presenter.payment.WorldlinkBillParser;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.ui.util.FeatureHelper;

import java.util.ArrayList;

/**
 * WorldLink customer id entry. The bill lookup opens WorldLinkPaymentConfirmFragment; after the PIN
 * step the charges are fetched and reviewed, and the payment is sent when the review reports back
 * through onResult(Bundle). WorldLinkPresenter and its listeners call the show* methods below.
 */
public class WorldLinkUserInputFragment extends TransactionBaseFragment implements View.OnClickListener,
        WorldLinkView, TransactionReviewFragmentV2.OnPinRequestListener, FavouriteManager.OptionListener,
        NewTransactionReviewFragment.ResultCallback {

    // Bound by WorldLinkUserInputFragment_ViewBinding.
    public CustomFloatingButton worldLinkProceedBtn;
    public LinearLayout favLayout;
    public LinearLayout recentContainer;
    public CustomMaterialInput inputCustomerId;

    public RecentView recentView;
    public WorldLinkView.Presenter presenter;
    public ModuleHistoryStore historyStore;
    /**
     * PIN taken from the pending title in onTransactionReady; it is sent in the charge request and
     * handed to the presenter before the payment.
     */
    public String pin;
    /**
     * Amount as text from the confirm bundle; showReviewDetails parses it with Double.parseDouble,
     * so it must be numeric by then.
     */
    public String amount;
    public String referenceId;
    public String linkBill;
    public String accountType;
    public String packageId;
    public String planName;
    /**
     * Amount plus service charge minus cashback, computed in showReviewDetails and shown on the
     * success screen.
     */
    public Double totalAmount;
    /**
     * Set in showReviewDetails only when the charge response carries a non-empty value, then read
     * by showSuccessScreen.
     */
    public String serviceCharge;
    public String cashback;
    public String rewardPoints;
    /**
     * Drawable resource used both for the review bundle's provider icon and for the success model.
     */
    public int providerLogo = R.drawable.internet_worldlink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_worldlink, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The recent list is built in code and added to recentContainer; favLayout is handed to
        // it.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        // FavouriteManager is shared, so module, options and callback are set on every creation.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INTERNET_WLINK;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager manager = FavouriteManager.instance;
        // Picks from the recent list come back through onResult(PaymentRequestBase).
        manager.callback = this;
        recentView.setConfiguration(manager);
        // History store that showSuccessScreen writes the paid username into.
        historyStore = new ModuleHistoryStore(getContext());
        // Later methods cast presenter to WorldLinkPresenter, so they depend on this concrete type
        // being created here.
        presenter = new WorldLinkPresenter(this);
        // The button starts disabled; the text watcher added in onStart enables it once the field
        // has text.
        worldLinkProceedBtn.applyEnabledStyle(false);
        inputCustomerId.setHelperAndHint("Enter Username", "Username");
        inputCustomerId.configureEditText(InputType.TYPE_CLASS_TEXT, 0, EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The click listener is set in onStart and cleared in onStop, so clicks are handled only
        // while the fragment is started.
        worldLinkProceedBtn.setOnClickListener(this);
        inputCustomerId.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears an error left by an empty-username click.
                inputCustomerId.setError(null);
                // Enabling uses the raw length, while onClick trims; for example, a field holding
                // "  " enables the button, and the click then shows the "Enter Username" error.
                worldLinkProceedBtn.applyEnabledStyle(inputCustomerId.getEditText().getText().length() > 0);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        worldLinkProceedBtn.setOnClickListener(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.worldLinkUserInputProceedBtn) {
            // Trimmed so that leading or trailing spaces never reach the bill request.
            String customerId = inputCustomerId.getEditText().getText().toString().trim();
            if (customerId.isEmpty()) {
                inputCustomerId.setError("Enter Username");
                return;
            }
            hideKeyboard();
            WorldLinkPresenter worldLinkPresenter = (WorldLinkPresenter) presenter;
            JsonObject request = new JsonObject();
            request.addProperty("CustomerId", customerId);
            // The presenter's model doubles as the session, giving the MSISDN here and the token
            // for the call below.
            request.addProperty("Msisdn", ((SessionData) worldLinkPresenter.model).getMsisdn());
            // The call runs on the io scheduler, WorldlinkBillParser turns the response into the
            // result, and delivery moves to the main thread. The loading consumer runs on
            // subscribe, and WorldLinkObserver gets the customer id and ends in showResult.
            ApiClient.createService().getWorldLinkBill(((SessionData) worldLinkPresenter.model).getToken(), request)
                    .subscribeOn(Schedulers.io())
                    .flatMap(WorldlinkBillParser.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new WorldLinkLoadingConsumer(worldLinkPresenter))
                    .subscribe(new WorldLinkObserver(worldLinkPresenter, customerId));
        }
    }

    /**
     * Bill lookup result from WorldLinkObserver: on success result is the bill JSON for the confirm
     * screen, otherwise the message to show.
     */
    public void showResult(String result, boolean success) {
        if (success) {
            // The shared event instance is cleared before this lookup's initiation is tracked; the
            // failure branch does the same.
            InternetEvent.instance = null;
            InternetEvent.getInstance().trackInternetInitiatedSimple(inputCustomerId.getEditText().getText().toString(),
                    true, "", InternetEvent.InternetProvider.WORLDLINK);
            // A success with a null or empty result tracks the event but opens no screen.
            if (result != null && result.length() > 0) {
                WorldLinkPaymentConfirmFragment fragment = new WorldLinkPaymentConfirmFragment();
                Bundle bundle = new Bundle();
                bundle.putString("keyWorldLinkBill", result);
                // The confirm screen gets the trimmed username, while the tracking call above
                // sends the untrimmed text.
                bundle.putString("billUserName", inputCustomerId.getEditText().getText().toString().trim());
                fragment.setArguments(bundle);
                addFragment(fragment, FeatureHelper.getTitleForLayout(R.layout.fragment_worldlink));
            }
        } else {
            showMessageInSnackbar(result);
            InternetEvent.instance = null;
            InternetEvent.getInstance().trackInternetInitiatedSimple(inputCustomerId.getEditText().getText().toString(),
                    false, result, InternetEvent.InternetProvider.WORLDLINK);
        }
    }

    /**
     * Reads the bundle built in WorldLinkPaymentConfirmFragment.onClick and asks for the charges.
     */
    @Override
    public void onTransactionReady() {
        // A null bundle means no pending confirm data, and the method then does nothing.
        Bundle bundle = consumePendingArguments();
        if (bundle != null) {
            // The PIN travels as the pending title, not inside the bundle.
            pin = consumePendingTitle();
            amount = bundle.getString("keyWorldLinkAmount");
            referenceId = bundle.getString("keyWorldLinkReferenceId");
            linkBill = bundle.getString("keyWorldLinkBill");
            accountType = bundle.getString("keyWorldLinkAccountType");
            packageId = bundle.getString("keyWorldLinkPackageId");
            planName = bundle.getString("keyWorldLinkPlanName");
            WorldLinkPresenter worldLinkPresenter = (WorldLinkPresenter) presenter;
            // Progress is shown before the asynchronous charge request is queued.
            setProgressVisible(true, "Loading please wait");
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", ((SessionData) worldLinkPresenter.model).getMsisdn());
            request.addProperty("Pin", pin);
            request.addProperty("DestinationCode", "WLINKDIR");
            request.addProperty("Keyword", "PMNT ");
            request.addProperty("Amount", amount);
            request.addProperty("Product", "WLINKDIR");
            request.addProperty("ReferenceId", "");
            // The same model is used as a ListenerHolder; WorldlinkChargeCallback gets it and the
            // request, and the result reaches showReviewDetails through the presenter.
            ListenerHolder holder = (ListenerHolder) worldLinkPresenter.model;
            ApiClient.createService().getConfirmResponse(((SessionData) holder).getToken(), request)
                    .enqueue(new ApiCallback<>(new WorldlinkChargeCallback(holder, request)));
        }
    }

    /**
     * Charge result from WorldLinkPresenter.onServiceCharge. Null details show the error screen.
     */
    public void showReviewDetails(CashBackInfo cashBackInfo, String message) {
        // No charge info means the lookup failed, and the error screen falls back to a generic
        // text when the message is null.
        if (cashBackInfo == null) {
            InternetEvent.getInstance().trackInternetVerified(false, message);
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
        items.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false));
        // Worked example: amount "1000", charge "10", cashback "5" gives 1000 + 10 - 5 = 1005.0. A
        // null or non-numeric amount throws here.
        totalAmount = Double.parseDouble(amount);
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            items.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
            serviceCharge = cashBackInfo.charge;
        }
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            // The last flag marks this row differently from the two rows above, and index carries
            // the cashback colour resource.
            TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            item.index = R.color.cashback_color;
            items.add(item);
            totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
            cashback = cashBackInfo.cashback;
        }
        // Integer.valueOf accepts only whole-number text, so a value such as "2.5" or "" throws;
        // reward keys go into the bundle only when the points are above zero.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "WorldLink");
        bundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerLogo);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputCustomerId.getEditText().getText().toString());
        // The review shows this computed total under the label for the actual amount being paid.
        bundle.putDouble(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), totalAmount);
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.RALRIREL.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Internet");
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        // The review gets this fragment as its callback, and its confirm comes back to
        // onResult(Bundle).
        listener.openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", items), bundle, this);
        InternetEvent.getInstance().trackInternetVerified(true, "");
    }

    /**
     * Sends the payment request once the review is confirmed; WorldLinkPresenter.onPaymentInit then
     * sends "PMNT WLINKDIR <amount> <referenceId> <pin>".
     */
    @Override
    public void onResult(Bundle bundle) {
        WorldLinkPresenter worldLinkPresenter = (WorldLinkPresenter) presenter;
        // Progress stays on while the payment request runs; the callbacks reach the show* methods
        // through the presenter.
        setProgressVisible(true, "Performing your transaction...");
        // The presenter keeps the amount and the PIN in these two fields for the payment message
        // it sends later.
        worldLinkPresenter.serviceId = amount;
        worldLinkPresenter.reference = pin;
        String msisdn = ((SessionData) worldLinkPresenter.model).getMsisdn();
        ListenerHolder holder = (ListenerHolder) worldLinkPresenter.model;
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", msisdn);
        // The customer id is read again from the input, so it must still hold the username the
        // bill was looked up for.
        request.addProperty("CustomerId", inputCustomerId.getEditText().getText().toString().trim());
        request.addProperty("Amount", amount);
        request.addProperty("ReferenceId", referenceId);
        request.addProperty("AccountType", accountType);
        request.addProperty("PackageId", packageId);
        request.addProperty("PlanName", planName);
        // The bill JSON from the confirm screen is sent back unchanged under "Json".
        request.addProperty("Json", linkBill);
        ApiClient.createService().insertWorldLinkPaymentRequest(((SessionData) holder).getToken(), request)
                .enqueue(new ApiCallback<>(new WorldlinkPaymentCallback(holder, request)));
    }

    /**
     * Re-check result (GetTransactionResult) from WorldLinkPresenter.onReviewDetails.
     */
    public void showTransactionDetails(CommissionResponse response, String message) {
        // Both result paths end in the same success screen, keyed by the transaction id.
        if (response != null) {
            showSuccessScreen(response.getTransactionId());
        } else {
            showErrorScreen(message, null);
        }
    }

    /**
     * Payment result from WorldLinkPresenter.onTransactionResult.
     */
    public void showTransactionResult(TransactionResponse response, String message) {
        if (response != null) {
            showSuccessScreen(response.getTransactionId());
        } else {
            showErrorScreen(message, null);
        }
    }

    /**
     * Saves the customer id to history, then opens the success screen.
     */
    public final void showSuccessScreen(String transactionId) {
        InternetPaymentRequest request = new InternetPaymentRequest();
        // History stores the base amount without charges; a recent pick restores only the customer
        // id.
        request.setAmount(amount);
        request.setCustomerID(inputCustomerId.getEditText().getText().toString());
        historyStore.saveHistory(TransactionConstants.Module.INTERNET_WLINK, request);
        InternetEvent.getInstance().trackCashbackCompleted(cashback, rewardPoints, true, "");
        // The success header shows totalAmount from the review, not the base amount.
        TransactionSuccessModel model = new TransactionSuccessModel("WorldLink", "", providerLogo, transactionId, String.valueOf(totalAmount));
        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", transactionId));
        fields.add(new FieldModel("Username", inputCustomerId.getEditText().getText().toString().trim()));
        if (planName != null && !planName.isEmpty())
            fields.add(new FieldModel("Package", planName));
        fields.add(new FieldModel("Amount", "Rs. " + amount));
        // Service charge, cashback and points appear only when present, non-empty and not exactly
        // "0"; a value such as "0.00" still shows.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty())
            fields.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty())
            fields.add(new FieldModel("Cashback", "Rs. " + cashback));
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty())
            fields.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        listener.showTransactionSuccess(model, fields);
    }

    @Override
    public void onResult(PaymentRequestBase base) {
        // Recent picks for this module arrive as InternetPaymentRequest. Setting the text runs the
        // watcher added in onStart, which enables the button.
        InternetPaymentRequest request = (InternetPaymentRequest) base;
        inputCustomerId.getEditText().setText(request.getCustomerID());
    }

    @Override
    public void showProgress(boolean show, String message) {
        // Forwards the presenter's progress requests to the base fragment's overlay.
        setProgressVisible(show, message);
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages open the full error screen.
        showErrorScreen(message, null);
    }

    @Override
    public void showError(String message) {
        // Presenter errors show only a snackbar and keep the user on the input screen.
        showMessageInSnackbar(message);
    }
}
