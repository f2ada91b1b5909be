/*
 * Runs the traffic fine payment form, with a fiscal year picker and a chit number field.
 * onViewCreated creates the FinePaymentPresenter, sends the provider request with a
 * FiscalYearCallback and wires the listeners. An AmountValidator toggles the pay button through
 * onAllValid and onInvalid. onTransactionReady copies the pending amount, pin and violator name
 * into the fragment and the presenter, then sends a confirm request with a ServiceChargeCallback.
 * showReview turns a CashBackInfo into review rows and a total, and the review reports back
 * through onResult, which sends the PMNT message with a PaymentCallback. showSuccess builds the
 * receipt. onViewCreated must run first, because every other path reads the presenter.
 */
package com.velvivan.brividex.Features.FenveNexPayment.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import androidx.fragment.app.FragmentManager;

import app.analytics2.InternetEvent;
import app.model.charges.CashBackInfo;
import app.fine.model.FiscalYear;
import app.fine.model.chit.ChitDetails;
import app.fine.presenter.PresenterHolder;
import app.fine.presenter.FinePaymentPresenter;
import app.fine.presenter.FinePaymentView;
import app.fine.presenter.FiscalYearCallback;
import app.fine.presenter.PaymentCallback;
import app.fine.presenter.ServiceChargeCallback;
import app.fenvenex.form.ChitNumberWatcher;
import app.fenvenex.form.PackageSelectListener;
import app.fenvenex.form.TitleListener;
import app.model.response2.TransactionResponse;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * AmountValidator.Listener supplies onAllValid and onInvalid, and
 * NewTransactionReviewFragment.ResultCallback supplies onResult, which is called once the review
 * is confirmed.
 */
public class FenveNexPaymentFormFragment extends TransactionBaseFragment implements AmountValidator.Listener, FinePaymentView, NewTransactionReviewFragment.ResultCallback {
    public String vehicleCode;
    public String billReference;

    /**
     * Kept as text and parsed only in showReview; the same string goes into the request bodies and
     * receipt rows unchanged.
     */
    public String amount;
    public String pin, destinationCode, product;
    public String serviceCharge, cashback, rewardPoints;
    /**
     * Derived in showReview as amount plus service charge minus cashback: 500 + 10 - 5 gives
     * 505.0.
     */
    public Double totalAmount;
    public String violatorName;
    @BindView(R.id.input_fiscal_year)
    public CustomMaterialInput inputFiscalYear;
    @BindView(R.id.input_chit_number)
    public CustomMaterialInput inputChitNumber;
    @BindView(R.id.fab)
    public CustomFloatingButton fab;
    public List<FiscalYear> paymentItems = new ArrayList<>();
    public FinePaymentPresenter presenter;
    public AmountValidator amountValidator;
    public ChitDetails requestModel = null;
    public String providerIcon;

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
    }

    @Override
    public void onTransactionReady() {
        // Does nothing when there is no pending bundle, so no confirm request is sent.
        Bundle bundle = consumePendingArguments();
        if (bundle != null) {
            // The pin comes from the pending title, not from the bundle.
            this.pin = consumePendingTitle();
            this.amount = bundle.getString("Amount");
            violatorName = bundle.getString("ViolatorName");
            FinePaymentPresenter presenter = this.presenter;
            String amount = this.amount;
            String pin = this.pin;
            String destinationCode = this.destinationCode;
            String product = this.product;
            // These fields are copied into the presenter because onResult later builds the payment
            // message from presenter.amount, pin, destinationCode and product, so this step must
            // come before the review result.
            presenter.amount = amount;
            presenter.pin = pin;
            presenter.destinationCode = destinationCode;
            presenter.product = product;
            ((FenveNexPaymentFormFragment) presenter.view).setProgressVisible(true, "Requesting...");
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", presenter.holder.getMsisdn());
            request.addProperty("Pin", pin);
            request.addProperty("DestinationCode", destinationCode);
            // This is the same "PMNT " prefix, trailing space included, that onResult puts at the
            // start of the message body.
            request.addProperty("Keyword", "PMNT ");
            request.addProperty("Amount", amount);
            request.addProperty("Product", product);
            request.addProperty("ReferenceId", "");
            PresenterHolder interactor = presenter.holder;
            // The call is asynchronous; the callback gets the presenter's holder rather than this
            // fragment.
            ApiClient.createService().getConfirmResponse(interactor.getToken(), request).enqueue(new ApiCallback<>(new ServiceChargeCallback(interactor)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_traffic_fine_payment_form, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because the inputs and the fab are used in the lines below.
        ButterKnife.bind(this, view);
        // The presenter is created before any request because every request path reads
        // presenter.view and presenter.holder.
        FinePaymentPresenter finePaymentPresenter = new FinePaymentPresenter(this);
        presenter = finePaymentPresenter;
        ((FenveNexPaymentFormFragment) finePaymentPresenter.view).setProgressVisible(true, "Requesting...");
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", finePaymentPresenter.holder.getMsisdn());
        PresenterHolder interactor = finePaymentPresenter.holder;
        ApiClient.createService().fenveNexPaymentProvider(interactor.getToken(), request).enqueue(new ApiCallback<>(new FiscalYearCallback(interactor)));
        // The validator is created after the request is enqueued but before the field listeners
        // are wired.
        amountValidator = new AmountValidator(this);
        inputFiscalYear.setHelperAndHint("Select fiscal year of your traffic receipt", "Fiscal year");
        inputFiscalYear.setArrowDrawableRight();
        // The fiscal year is picked through a click listener instead of typing, and the arrow
        // drawable marks the field as a picker.
        inputFiscalYear.getEditText().setOnClickListener(new PackageSelectListener(this));
        inputChitNumber.setHelperAndHint("Chit number are found on receipt provided by police", "Chit number");
        // The watcher is given the chit field's id along with this fragment.
        inputChitNumber.getEditText().addTextChangedListener(new ChitNumberWatcher(this, R.id.input_chit_number));
        // Both field ids are registered as pending with the validator, which reports back through
        // onAllValid and onInvalid.
        amountValidator.markPending(R.id.input_chit_number);
        amountValidator.markPending(R.id.input_fiscal_year);
        FragmentManager manager = this.getFragmentManager();
        // pops the back stack back to, and including, its first entry
        if(manager!=null&&manager.getBackStackEntryCount()>0)
        {manager.popBackStack(manager.getBackStackEntryAt(0).getId(),1);

        }

        if (manager != null) {
            // The title listener is registered only when the fragment has a manager, in the same
            // null check used for the pop above.
            manager.addOnBackStackChangedListener(new TitleListener(this));
        }

    }

    /**
     * Looks up whatever fragment sits in the transaction container of the parent manager, and
     * returns null when the fragment is not attached to a manager.
     */
    public final Fragment getTransactionFragment() {
        FragmentManager manager = this.getFragmentManager();
        if (manager != null) {
            return manager.findFragmentById(R.id.transactionActivityFragmentContainer);
        }
        return null;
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
    public void onPause() {
        // marks the lifecycle callback as handled, as the inherited call does
        super.onPause();
        presenter.isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is resumed after the base resume, and relies on onViewCreated having set
        // it.
        presenter.resume();
    }

    public void showReview(CashBackInfo cashBackInfo, String message) {
        // A null CashBackInfo means no charge info came back; the given message is shown, or a
        // generic one when that is null too.
        if (cashBackInfo == null) {
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> viewModels = new ArrayList<>();
        viewModels.add(new TransactionReviewInfoItemViewModel("Transaction Amount", new StringBuilder("Rs ").append(amount).toString(), false, false));
        // The total starts from the base amount; a non-numeric amount makes Double.parseDouble
        // throw NumberFormatException.
        totalAmount = Double.parseDouble(amount);
        // The charge is added only when it is present and not empty: amount "500" with charge "10"
        // gives 510.0.
        if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
            viewModels.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
            this.totalAmount = totalAmount + Double.parseDouble(cashBackInfo.charge);
            this.serviceCharge = cashBackInfo.charge;
        }
        // The cashback row is flagged by its fourth argument and colored through index, and the
        // cashback value is subtracted from the total.
        if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel infoItemViewModel = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
            infoItemViewModel.index = R.color.cashback_color;
            viewModels.add(infoItemViewModel);
            this.totalAmount = totalAmount - Double.parseDouble(cashBackInfo.cashback);
            this.cashback = cashBackInfo.cashback;
        }
        // Reward analytics are added only when the point count parses above zero; "0" is skipped,
        // and a non-integer string throws.
        if (cashBackInfo.rewardPoint != null && Integer.valueOf(cashBackInfo.rewardPoint) > 0) {
            rewardPoints = cashBackInfo.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
        }

        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Nepal Traffic Police");
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
        // The chit number is read from the field at review time, not stored earlier.
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), inputChitNumber.getEditText().getText().toString());
        // The total is sent as String.valueOf of a Double, so 505 becomes "505.0".
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.TRAFFIC_POLICE.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
        TransactionReviewFragmentV2InfoViewModel infoViewModel =
                new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", new StringBuilder("PAY Rs. ").append(amount).toString(), viewModels);
        // Passing this as the callback routes the confirmed review back into onResult.
        listener.openNewTransactionReview(infoViewModel, bundle, this);
        InternetEvent.getInstance().trackInternetVerified(true, "");
    }

    public void showSuccess(TransactionResponse transactionResponse, String message) {
        if (transactionResponse == null) {
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }
        // Uses the total computed in showReview; the third argument is passed as -1.
        TransactionSuccessModel successModel = new TransactionSuccessModel("Traffic fine", providerIcon, -1, transactionResponse.getTransactionId(),String.valueOf(this.totalAmount));
        ArrayList<FieldModel> fieldModels = new ArrayList<>();
        fieldModels.add(new FieldModel("TranId", transactionResponse.getTransactionId()));
        fieldModels.add(new FieldModel("Violator Name", violatorName));
        fieldModels.add(new FieldModel("Amount", new StringBuilder("Rs. ").append(amount).toString()));
        fieldModels.add(new FieldModel("Date", AppUtils.getCurrentDate()));
        // The optional rows appear only when the value is set, not empty and not exactly "0";
        // "0.00" would still get a row.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fieldModels.add(new FieldModel("Service Charge", new StringBuilder("Rs. ").append(serviceCharge).toString()));
        }
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            fieldModels.add(new FieldModel("Cashback", new StringBuilder("Rs. ").append(cashback).toString()));
        }
        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            // Points are shown with a suffix: "25" becomes "25 pts".
            fieldModels.add(new FieldModel("Reward Points", new StringBuilder().append(rewardPoints).append(" pts").toString()));
        }
        listener.showTransactionSuccess(successModel, fieldModels);
    }

    @Override
    public void showMessage(String message) {
        // Every message from the presenter is shown as an error screen.
        showErrorScreen(message, null);
    }

    @Override
    public void onResult(Bundle info) {
        FinePaymentPresenter presenter = this.presenter;
        // Unlike the other message parts, the bill reference comes from this fragment's field
        // rather than from the presenter.
        String billReference = this.billReference;
        ((FenveNexPaymentFormFragment) presenter.view).setProgressVisible(true, "Requesting...");
        StringBuilder builder = new StringBuilder();
        builder.append("PMNT ");
        builder.append(presenter.destinationCode);
        builder.append(" ");
        builder.append(presenter.amount).append(" ").append(billReference).append(" ");
        // The body has the form "PMNT <destination> <amount> <reference> <product> <pin>":
        // destination D, amount 500, reference R and product P with pin N give "PMNT D 500 R P N".
        String messageBody = builder.append(presenter.product).append(" ").append(presenter.pin).toString();
        JsonObject request = new JsonObject();
        request.addProperty("Msisdn", presenter.holder.getMsisdn());
        request.addProperty("MessageBody", messageBody);
        PresenterHolder interactor = presenter.holder;
        // The payment is sent asynchronously, and its result goes to a PaymentCallback holding the
        // presenter's holder.
        ApiClient.createService().transaction(interactor.getToken(), request).enqueue(new ApiCallback<>(new PaymentCallback(interactor)));
    }

    @Override
    public void showError(String message) {
        // Errors take the same path as messages and end on the error screen.
        showMessage(message);
    }
}
