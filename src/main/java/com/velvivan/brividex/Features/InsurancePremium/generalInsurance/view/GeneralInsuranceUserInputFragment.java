/*
 * Runs a general insurance premium payment screen where the user types an acceptance number or
 * picks a recent entry, then moves through a policy lookup, a charge check, a review and the
 * payment. showInsuranceDetails keeps the looked-up policy and opens the details fragment.
 * onTransactionReady sends a confirm request to a ServiceChargePresenter, and showReviewScreen
 * turns charge info into a review that calls back onResult(Bundle), which posts the insert data.
 * Payment or inquiry results end in onTransactionSuccess or an error screen. Fields set by earlier
 * steps are read by later ones, so the steps must run in that order.
 */
package com.velvivan.brividex.Features.InsurancePremium.generalInsurance.view;

import android.app.Activity;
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
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.InsurancePremium.generalInsurance.model.GeneralInsuranceDetails;
import com.velvivan.brividex.Features.InsurancePremium.generalInsurance.model.GeneralInsuranceInsertData;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Components.customview.RecentView;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.brividex.core.data.DatabaseHelper;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.charges.CashBackInfo;
import app.insurance.premium.response.PremiumResponse;
import app.insurance.premium.presenter2.PresenterHost;
import app.insurance.premium.presenter2.GeneralInsurancePresenter;
import app.insurance.premium.presenter2.PaymentRequestPresenter;
import app.insurance.premium.presenter2.InsuranceInputView;
import app.insurance.premium.presenter2.ServiceChargePresenter;
import app.insurance.general.watcher.AcceptanceNumberWatcher;
import app.transaction.fielded.FieldTransaction;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.model.recent.InsurancePaymentRequest;
import app.model.recent.ModulePayload;
import app.model.recent.PaymentRequestBase;
import app.ui.base.TransactionBaseFragment;
import app.ui.recent.FavouriteManager;
import app.brividex.helpers.AmountValidator;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;

public class GeneralInsuranceUserInputFragment extends TransactionBaseFragment implements InsuranceInputView,
        AmountValidator.Listener, NewTransactionReviewFragment.ResultCallback, FavouriteManager.OptionListener {

    @BindView(R.id.input_acceptance_number)
    public CustomMaterialInput inputAcceptanceNumber;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    @BindView(R.id.recentContainer)
    public LinearLayout recentContainer;

    @BindView(R.id.ln_favLayout)
    public LinearLayout favLayout;
    /**
     * Set in onTransactionReady from the pending arguments and later sent by onResult(Bundle), so
     * onResult(Bundle) needs onTransactionReady to have run first.
     */
    public GeneralInsuranceInsertData insertData;
    /**
     * Base amount as text; showReviewScreen parses it as a double, and the success screen shows it
     * after "Rs. ".
     */
    public String amount;
    /**
     * Amount plus service charge minus cashback, worked out in showReviewScreen and passed as text
     * to the success model.
     */
    public Double totalAmount;
    public int providerIcon = R.drawable.ic_general_insurance;
    /**
     * Kept from the review step so the success screen can list only the ones that are non-null,
     * non-empty and not exactly "0".
     */
    public String serviceCharge, cashback, rewardPoints;
    public Context context;

    /**
     * Filled by showInsuranceDetails; onTransactionSuccess reads the insured name and proforma
     * number from it, so a lookup must come before a success.
     */
    public GeneralInsuranceDetails insuranceDetails;
    /**
     * Created in onCreateView as a GeneralInsurancePresenter, which the casts in
     * onTransactionReady and onResult(Bundle) rely on.
     */
    public InsuranceInputView.ViewListener presenter;

    @Override
    public void showProgress(boolean show, String msg) {
        setProgressVisible(show, msg);
    }

    @Override
    public void onInvalid() {
        fab.applyEnabledStyle(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * A null resultData marks the transaction unverified and shows the error screen. Otherwise it
     * builds the review lines and the analytics bundle, opens the review with this fragment as the
     * result callback, then marks the transaction verified and records cashback and reward points.
     */
    public void showReviewScreen(CashBackInfo resultData, String transactionId) {

        if (resultData == null) {
            FieldTransaction.getInstance().verify(false, transactionId);
            // Shows the transaction id as the error text when there is one, else a generic
            // message.
            showErrorScreen(transactionId != null ? transactionId : "Something went wrong", null);
        } else {
            Bundle analytics = new Bundle();
            TransactionConstants.AnalyticsKey module = TransactionConstants.AnalyticsKey.MODULE;
            // This MODULE value is replaced by the later put with the same key, since a Bundle
            // keeps one value per key.
            analytics.putString(module.toString(), TransactionConstants.AnalyticsValue.DEFAULT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> transactionItems = new ArrayList<>();
            String transactionAmount = "Rs " + amount;
            transactionItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", transactionAmount, false, false));

            // Worked example: amount "1000", charge "10" and cashback "5" give 1000 + 10 - 5 =
            // 1005.0. A missing or empty charge or cashback adds no line and leaves the total
            // unchanged.
            totalAmount = Double.parseDouble(amount);
            if (resultData.charge != null && !resultData.charge.equalsIgnoreCase("")) {
                transactionItems.add(new TransactionReviewInfoItemViewModel("Service Charge", resultData.charge, false, false));
                totalAmount = totalAmount + Double.parseDouble(resultData.charge);
                serviceCharge = resultData.charge;
            }

            if (resultData.cashback != null && !resultData.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel item = new TransactionReviewInfoItemViewModel("Cashback", resultData.cashback, false, true);
                // The cashback line carries a colour resource in its index field.
                item.index = R.color.cashback_color;
                transactionItems.add(item);

                totalAmount = totalAmount - Double.parseDouble(resultData.cashback);
                cashback = resultData.cashback;
            }

            // Reward analytics are added only when the point count parses to more than zero;
            // rewardPoints stays as it was otherwise.
            if (resultData.rewardPoint != null && Integer.valueOf(resultData.rewardPoint) > 0) {
                rewardPoints = resultData.rewardPoint;
                analytics.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), resultData.rewardCustomerGroup);
                analytics.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), resultData.rewardMultiplier);
                analytics.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), resultData.rewardPoint);

            }
            analytics.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "General Life Insurance");
            analytics.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), providerIcon);
            analytics.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            String numberKey = TransactionConstants.AnalyticsKey.NUMBER.toString();
            // The number sent with the analytics is whatever is in the acceptance-number box right
            // now.
            analytics.putString(numberKey, inputAcceptanceNumber.getEditText().getText().toString());
            String totalAmountKey = TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString();
            analytics.putDouble(totalAmountKey, totalAmount);
            analytics.putString(module.toString(), TransactionConstants.AnalyticsValue.RALRIREL.toString());
            analytics.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "Insurance");
            analytics.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));
            TransactionReviewFragmentV2InfoViewModel transactionReview = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", transactionItems);
            listener.openNewTransactionReview(transactionReview, analytics, this);
            FieldTransaction.getInstance().verify(true, transactionId);
            FieldTransaction.getInstance().addCashback(cashback, rewardPoints);
        }
    }

    /**
     * Has the same outcome as handlePaymentResult: a non-null result completes via
     * onTransactionSuccess with the server's transaction id, while null shows the error screen and
     * marks the transaction failed.
     */
    public void handleInquiryResult(TransactionResponse result, String transactionId) {
        if (result != null) {
            onTransactionSuccess(result.getTransactionId());
        } else {
            showErrorScreen(transactionId, null);
            FieldTransaction.getInstance().fail(transactionId);
        }
    }

    @Override
    public void onTransactionReady() {

        // The pending arguments must hold a parcelable under "insuranceInsertData", and its amount
        // becomes both the stored amount and the request amount.
        Bundle args = consumePendingArguments();
        insertData = args.getParcelable("insuranceInsertData");
        amount = insertData.getAmount();
        InsuranceInputView.ViewListener presenter = this.presenter;
        String requestAmount = insertData.getAmount();
        // The pending title is used as the PIN for both the presenter and the request.
        String pin = consumePendingTitle();
        // The cast holds because onCreateView always sets presenter to a
        // GeneralInsurancePresenter.
        GeneralInsurancePresenter generalPresenter = (GeneralInsurancePresenter) presenter;
        generalPresenter.amount = requestAmount;
        generalPresenter.pin = pin;
        generalPresenter.destinationCode = "GENERAL";
        generalPresenter.product = "INSPREMIUM";
        ((GeneralInsuranceUserInputFragment) generalPresenter.view).setProgressVisible(true, "Requesting...");
        // Confirm request body: the host's MSISDN, the PIN, the fixed destination, keyword and
        // product codes, the amount and an empty reference id.
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", generalPresenter.host.getMsisdn());
        request.addProperty("Pin", pin);
        request.addProperty("DestinationCode", "GENERAL");
        request.addProperty("Keyword", "PMNT");
        request.addProperty("Amount", requestAmount);
        request.addProperty("Product", "INSPREMIUM");
        request.addProperty("ReferenceId", "");
        PresenterHost interactor = generalPresenter.host;
        // The auth token comes from the presenter's host, and a new ServiceChargePresenter on that
        // host handles the response.
        ApiClient.createService().getConfirmResponse(interactor.getAuthToken(), request)
                .enqueue(new ApiCallback<>(new ServiceChargePresenter(interactor)));
    }

    public void handlePaymentResult(CommissionResponse result, String transactionId) {
        if (result != null) {
            onTransactionSuccess(result.getTransactionId());
        } else {
            showErrorScreen(transactionId, null);
            FieldTransaction.getInstance().fail(transactionId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before any use of the @BindView fields below.
        View rootView = inflater.inflate(R.layout.fragment_general_insurance_user_input, container, false);
        ButterKnife.bind(this, rootView);

        inputAcceptanceNumber.setHelperAndHint("Enter acceptance number", "Acceptance Number");
        inputAcceptanceNumber.configureEditText(InputType.TYPE_CLASS_NUMBER, 12, EditorInfo.IME_ACTION_NEXT);
        // The recent list shows favourites inside favLayout and is added to recentContainer.
        recentView = new RecentView(getContext(), null, favLayout);
        recentContainer.addView(recentView);
        presenter = new GeneralInsurancePresenter(this);
        amountValidator = new AmountValidator(this);
        // The acceptance-number field is registered with the validator by its view id, the same id
        // the text watcher on the next line reports with; the validator answers through onAllValid
        // and onInvalid, which switch the button style.
        amountValidator.markPending(R.id.input_acceptance_number);
        inputAcceptanceNumber.getEditText().addTextChangedListener(new AcceptanceNumberWatcher(this, R.id.input_acceptance_number));
        // FavouriteManager is a shared singleton, so its module, options and callback are set
        // again every time this view is created.
        FavouriteManager.getInstance().module = TransactionConstants.Module.INSURANCE_GENERAL;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recipent;
        FavouriteManager favouriteManager = FavouriteManager.instance;
        // Receiving the callback lets a chosen recent entry come back through
        // onResult(PaymentRequestBase).
        favouriteManager.callback = this;
        recentView.setConfiguration(favouriteManager);
        return rootView;
    }

    public RecentView recentView;
    public AmountValidator amountValidator;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared callback only if it still points here, so a screen that registered
        // later keeps its own.
        if (FavouriteManager.instance.callback == this) {
            FavouriteManager.instance.callback = null;
        }
    }

    /**
     * An empty field gets the given error and returns false; non-empty text clears any earlier
     * error and returns true.
     */
    public final boolean validateInput(CustomMaterialInput input, String message) {
        if (input.getEditText().getText().toString().isEmpty()) {
            input.setError(message);
            return false;
        }
        input.setError(null);
        return true;
    }

    /**
     * A null result shows the error screen and leaves insuranceDetails unchanged. Otherwise it
     * keeps the properties and passes them and the request id to a new
     * GeneralInsuranceDetailsFragment.
     */
    public void showInsuranceDetails(PremiumResponse result, String transactionId) {
        if (result == null) {
            showErrorScreen(transactionId, null);
            return;
        }

        this.insuranceDetails = result.getProperties();
        GeneralInsuranceDetailsFragment fragment = new GeneralInsuranceDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("suryaInsuranceDetails", result.getProperties());
        args.putString("requestId", result.getRequestId());
        fragment.setArguments(args);
        addFragment(fragment, "Surya Insurance Details");
    }

    /**
     * Completes the transaction record, saves the payment as a recent entry, sets RESULT_OK on the
     * activity and builds the success screen. Both result handlers call it.
     */
    public final void onTransactionSuccess(String transactionId) {
        FieldTransaction.getInstance().complete(transactionId);

        Context context = this.context;
        Gson gson = new Gson();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        InsurancePaymentRequest insurancePaymentRequest = new InsurancePaymentRequest();
        insurancePaymentRequest.setAmount(amount);
        insurancePaymentRequest.setCustomerName(insuranceDetails.getInsuredName());
        // The acceptance number is stored as the policy number, which onResult(PaymentRequestBase)
        // later puts back into the input.
        insurancePaymentRequest.setPolicyNumber(inputAcceptanceNumber.getEditText().getText().toString());
        TransactionConstants.Module module = TransactionConstants.Module.INSURANCE_GENERAL;
        ModulePayload modulePayload = new ModulePayload();
        // Stores the payment as a recent entry of this module
        modulePayload.setModuleName(module.name());
        modulePayload.setModuleJson(gson.toJson(insurancePaymentRequest));
        databaseHelper.insert(modulePayload);

        getActivity().setResult(Activity.RESULT_OK);
        TransactionSuccessModel transactionSuccessModel = new TransactionSuccessModel("General Life Insurance", "",
                providerIcon, transactionId, String.valueOf(totalAmount));

        ArrayList<FieldModel> fieldModilList = new ArrayList<>();
        fieldModilList.add(new FieldModel("TranId", transactionId));
        fieldModilList.add(new FieldModel("Customer Name", insuranceDetails.getInsuredName()));
        fieldModilList.add(new FieldModel("Acceptance Number", insuranceDetails.getProformaNumber()));
        // Only the exact text "0" is skipped, so a value such as "0.00" is still listed.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty()) {
            fieldModilList.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        }

        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty()) {
            fieldModilList.add(new FieldModel("Cashback", "Rs. " + cashback));
        }

        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            fieldModilList.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }

        // The success list shows the base amount, while the success model carries totalAmount.
        fieldModilList.add(new FieldModel("Amount", "Rs. " + amount));
        listener.showTransactionSuccess(transactionSuccessModel, fieldModilList);
    }


    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void onResult(Bundle result) {
        // The Bundle argument is not read; the request is built from insertData kept by
        // onTransactionReady.
        GeneralInsuranceInsertData insertData = this.insertData;
        GeneralInsurancePresenter generalPresenter = (GeneralInsurancePresenter) this.presenter;
        ((GeneralInsuranceUserInputFragment) generalPresenter.view).setProgressVisible(true, "Requesting...");
        // The host's MSISDN is used for both the MSISDN and the customer number.
        insertData.setMsisdn(generalPresenter.host.getMsisdn());
        insertData.setCustomerNo(generalPresenter.host.getMsisdn());
        // The whole insert-data object is serialised by Gson into the request body.
        JsonObject request = new Gson().toJsonTree(insertData).getAsJsonObject();
        PresenterHost interactor = generalPresenter.host;
        // The response goes to a new PaymentRequestPresenter on the same host.
        ApiClient.createService().insertGeneralInsuranceDetails(interactor.getAuthToken(), request)
                .enqueue(new ApiCallback<>(new PaymentRequestPresenter(interactor)));
    }

    @Override
    public void onResult(PaymentRequestBase base) {
        // Assumes the favourite entry is an InsurancePaymentRequest, which is the type
        // onTransactionSuccess saves for this module.
        InsurancePaymentRequest paymentRequest = (InsurancePaymentRequest) base;
        // Setting the text also fires the acceptance-number watcher, so the validator sees the
        // refilled value.
        inputAcceptanceNumber.getEditText().setText(paymentRequest.getPolicyNumber());
    }

    @Override
    public void onAllValid() {
        fab.applyEnabledStyle(true);
    }

    @Override
    public void showError(String message) {
        // Errors from the presenter are shown the same way as messages, on the error screen.
        showMessage(message);
    }
}
