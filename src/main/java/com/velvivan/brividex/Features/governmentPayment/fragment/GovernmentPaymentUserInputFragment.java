package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;
import com.velvivan.brividex.Features.governmentPayment.Model.ResponseDataItem;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.base.view.BaseView;
import com.wallet.app.domain.model.LookupResponse;
import com.wallet.app.domain.model.PaymentResponse;
import com.wallet.app.domain.model.review.ReviewAction;
import app.government.input.listener.BackStackTitleListener;
import app.government.input.listener.UserInputClickListener;
import app.government.provider.model.ProviderSelection;
import com.wallet.app.features.government.presenter.GovernmentPaymentInteractor;
import com.wallet.app.features.government.presenter.GovernmentPaymentPresenter;
import com.wallet.app.features.government.presenter.GovernmentPaymentView;
import com.wallet.app.features.government.presenter.PaymentCallback;
import com.wallet.app.features.government.presenter.VerifyCallback;
import com.wallet.app.features.servicecharge.data.model.ServiceChargeResponse;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import com.wallet.app.ui.fragments.confirm.ConfirmationFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Host screen for a government payment. The user picks a provider and a child form collects the
 * voucher number and amount. This fragment then sends a verify request, shows the review, and
 * sends the payment when the transaction is ready.
 */
public class GovernmentPaymentUserInputFragment extends TransactionBaseFragment
        implements AmountValidator.Listener, GovernmentPaymentView, ConfirmationFragment.Listener,
        NewTransactionReviewFragment.Listener {

    /* ============================================================
     * UI Bindings
     * ============================================================
     */

    @BindView(R.id.input_government_service)
    public CustomMaterialInput inputGovernmentService;

    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    /* ============================================================
     * Presenters / Models
     * ============================================================
     */

    public GovernmentPaymentPresenter presenter;
    /**
     * Stored by setSubmitEnabled from the child form. onProceed, onVerifyResult and
     * onTransactionReady all read it without a null check, so a valid selection must exist before
     * the flow starts.
     */
    public ProviderSelection selection;

    /* ============================================================
     * Payment State
     * ============================================================
     */

    public String amount;
    /**
     * These are filled in onVerifyResult and read again in onPaymentResult to build the receipt. A
     * value the verify response leaves out is not written, so the field keeps what it held before.
     */
    public String rewardPoints;
    public String serviceCharge;
    public String cashback;
    /**
     * Paid total: amount plus service charge minus cashback. For example, 1000 + 10 - 5 gives
     * 1005.0.
     */
    public Double totalAmount;

    /* ============================================================
     * Interactor Callbacks
     * ============================================================
     */

    @Override
    public void showLoading(boolean show, String message) {
        showProgress(show, message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /* ============================================================
     * Payment Verified
     * ============================================================
     */

    @Override
    public void onVerifyResult(ServiceChargeResponse response, String message) {

        // This runs before the null check, so amount follows the current input even when
        // verification failed.
        amount = AppUtils.normalizeAmount(selection.value);

        // A null response is a failure. When the message is null, a fixed text is shown instead.
        if (response == null) {
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }

        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> transactionInfoItems = new ArrayList<>();
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.Module.DMAT.toString());
        transactionInfoItems.add(
                new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false)
        );

        // Parsed as a double, so amount must be a plain number. The total is later shown in Double
        // form, e.g. "1005.0".
        totalAmount = Double.parseDouble(amount);

        // A missing or empty charge adds no review row and changes neither the total nor
        // serviceCharge.
        if (response.serviceCharge != null && !response.serviceCharge.equalsIgnoreCase("")) {
            transactionInfoItems.add(
                    new TransactionReviewInfoItemViewModel("Service Charge", response.serviceCharge, false, false)
            );
            totalAmount += Double.parseDouble(response.serviceCharge);
            serviceCharge = response.serviceCharge;
        }

        if (response.cashback != null && !response.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashbackInfo =
                    new TransactionReviewInfoItemViewModel("Cashback", response.cashback, false, true);
            cashbackInfo.index = R.color.cashback_color;
            transactionInfoItems.add(cashbackInfo);
            // The cashback is taken off the amount actually paid.
            totalAmount -= Double.parseDouble(response.cashback);
            cashback = response.cashback;
        }

        // Reward keys are added only for a positive count. The string must parse as an integer.
        if (response.rewardPoints != null && Integer.valueOf(response.rewardPoints) > 0) {
            rewardPoints = response.rewardPoints;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), response.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), response.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), response.rewardPoints);
        }

        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), selection.item.getAppName());
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Nepal Government");
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), selection.item.getIconUrl());
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), selection.name);
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        // This replaces the MODULE value put at the start of the method, because the later put
        // wins.
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.Module.GOVERNMENT_PAYMENT.toString());
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        // Uses the same Double text as TOTAL_AMOUNT, e.g. "PAY Rs. 1005.0".
        String payLabel = "PAY Rs. " + String.valueOf(totalAmount);

        transactionHost.showTransactionReview(
                new TransactionReviewFragmentV2InfoViewModel(
                        "Review your Transaction",
                        payLabel,
                        transactionInfoItems),
                bundle,
                this);
    }

    /* ============================================================
     * Transaction Completed
     * ============================================================
     */

    @Override
    public void onPaymentResult(PaymentResponse response, String message) {

        if (response == null) {
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }

        // The receipt total is the one computed in onVerifyResult. It is not read from the payment
        // response.
        TransactionSuccessModel successModel =
                new TransactionSuccessModel(
                        selection.item.getAppName(),
                        selection.item.getIconUrl(),
                        -1,
                        response.getTransactionId(),
                        String.valueOf(totalAmount));

        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", response.getTransactionId()));

        // A value of "0" or an empty value is left off the receipt. Rows are added in the order
        // they appear here.
        if (serviceCharge != null
                && !serviceCharge.equals("0")
                && !serviceCharge.isEmpty()) {
            fields.add(new FieldModel("Service Charge",
                    "Rs. " + serviceCharge));
        }

        if (cashback != null
                && !cashback.equals("0")
                && !cashback.isEmpty()) {
            fields.add(new FieldModel("Cashback",
                    "Rs. " + cashback));
        }

        if (rewardPoints != null
                && !rewardPoints.equals("0")
                && !rewardPoints.isEmpty()) {
            fields.add(new FieldModel("Reward Points",
                    rewardPoints + " pts"));
        }

        fields.add(new FieldModel("Amount", "Rs. " + amount));

        transactionHost.showTransactionSuccess(successModel, fields);
    }

    /* ============================================================
     * Error
     * ============================================================
     */

    @Override
    public void onError(String message) {
        showErrorScreen(message, null);
    }

    /* ============================================================
     * Unused Callbacks
     * ============================================================
     */

    @Override
    public void onLookupResult(LookupResponse response, String message) {

    }

    @Override
    public void onReviewAction(ReviewAction action) {

    }

    /* ============================================================
     * Verification Request
     * ============================================================
     */

    @Override
    public void onProceed(Bundle bundle) {

        // Builds and sends the verify request from the stored selection.
        GovernmentPaymentPresenter presenter =
                this.presenter;

        ProviderSelection selection =
                this.selection;

        BaseView view =
                presenter.view;

        // Loading is switched on here, and nothing in this method switches it off.
        view.showLoading(
                true,
                "Please wait..."
        );

        JsonObject params =
                new JsonObject();

        // The interactor's msisdn is sent twice, as Msisdn and as CustomerMobileNo. AppId and
        // AppName come from iconUrl and key, which collectInput fills from the item's app id and
        // app name.
        params.addProperty("Msisdn", presenter.interactor.getMsisdn());
        params.addProperty("CustomerMobileNo", presenter.interactor.getMsisdn());
        params.addProperty("GroupName", selection.item.getGroupName());
        params.addProperty("AppId", selection.iconUrl);
        params.addProperty("AppName", selection.key);

        // The provider code picks the extra fields. Any other code sends only the five common
        // fields. SSF and CIPSCIT also send null-valued fields. A null code throws on the switch.
        switch (selection.item.getCode()) {
            case "GOVTCIPS":
            case "FCGO":
            case "LOKSEWA":
            case "CIPSIRD":
            case "PASSPORD":
                params.addProperty("Amount", selection.value);
                params.addProperty("RefId", selection.name);
                break;
            case "SSF":
                params.addProperty("Addenda", null);
                params.addProperty("Amount", selection.value);
                params.addProperty("RefId", selection.name);
                break;
            case "CIPSCIT":
                params.addProperty("Amount", selection.value);
                params.addProperty("Particular", null);
                params.addProperty("Remarks", null);
                params.addProperty("Addenda", null);
                params.addProperty("RefId", selection.name);
                break;
            default:
                break;
        }

        GovernmentPaymentInteractor interactor =
                presenter.interactor;

        ApiClient.createService()
                .verifyGovernmentPayment(interactor.getToken(), params)
                .enqueue(new ApiCallback<>(new VerifyCallback(interactor)));
    }

    /* ============================================================
     * Payment Request
     * ============================================================
     */

    @Override
    public void onTransactionReady() {

        // Sends the payment with the PIN. The same values are stored on the presenter before the
        // request goes out.
        String pin =
                getPin();

        GovernmentPaymentPresenter presenter =
                this.presenter;

        ProviderSelection selection =
                this.selection;

        // Uses the raw input, while the review showed the normalised amount.
        String amount =
                selection.value;

        String destinationCode =
                selection.item.getCode();

        String product =
                this.selection.item.getProduct();

        presenter.amount = amount;
        presenter.pin = pin;
        presenter.destinationCode = destinationCode;
        presenter.product = product;

        presenter.view.showLoading(
                true,
                "Requesting..."
        );

        JsonObject params =
                new JsonObject();


        params.addProperty("MSISDN", presenter.interactor.getMsisdn());
        params.addProperty("Pin", pin);

        params.addProperty("DestinationCode", destinationCode);
        params.addProperty("Keyword", "PMNT");
        params.addProperty("Amount", amount);
        params.addProperty("Product", product);
        // ReferenceId is always empty. The voucher number is not part of the payment request.
        params.addProperty("ReferenceId", "");

        GovernmentPaymentInteractor interactor =
                presenter.interactor;

        ApiClient.createService()
                .payGovernmentPayment(interactor.getToken(), params)
                .enqueue(new ApiCallback<>(new PaymentCallback(interactor)));
    }

    /* ============================================================
     * Lifecycle and Input Callbacks
     * ============================================================
     */

    @Override
    public void onInputInvalid() {

    }

    @Override
    public void onInputValid() {

    }

    @Override
    public void onAttachFragment(
            Fragment fragment) {
    }

    @Override
    public void onPause() {

        super
                .n3();

        presenter
                .active = false;
    }

    @Override
    public void onResume() {

        super
                .r3();

        presenter.resume();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        return inflater
                .inflate(
                        R.layout.fragment_government_payment_user_input,
                        container,
                        false);
    }

    /* ============================================================
     * View Setup
     * ============================================================
     */

    @Override
    public void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {

        ButterKnife
                .bind(
                        this,
                        view
                );

        // A new presenter is made on each view creation, so state held by an earlier one is not
        // carried over.
        presenter =
                new GovernmentPaymentPresenter(this);

        Bundle bundle =
                getArguments();

        // Falls back to stored arguments when the first bundle is null.
        if (bundle == null) {
            bundle =
                    getStoredArguments();
        }

        if (bundle != null) {

            inputGovernmentService
                    .getEditText()
                    .setText(
                            bundle.getString("app_name")
                    );

            // A saved "Response" item rebuilds the child form straight away.
            showServiceInput(bundle.getParcelable("Response"));
        }

        inputGovernmentService
                .setHelperAndHint(
                        "Select government service provider",
                        "Government Service"
                );

        // Typing is disabled, so the field only reacts to the click listener set below.
        inputGovernmentService
                .setArrowDrawableRight();

        inputGovernmentService
                .getEditText()
                .setOnClickListener(new UserInputClickListener(this));

        if (getFragmentManager() != null) {

            getFragmentManager()
                    .a(
                            new BackStackTitleListener(this)
                    );
        }
    }

    /* ============================================================
     * Provider Selection Flow
     * ============================================================
     */

    @Override
    public void onProvidersLoaded(
            PaymentProviderResponse response,
            String message
    ) {

        // Opens the provider list in the main container and routes the chosen item back to
        // showServiceInput.
        Bundle args =
                new Bundle();


        args.putParcelable(
                "Response",
                response
        );


        GovernmentProviderListFragment providerListFragment =
                new GovernmentProviderListFragment();


        providerListFragment.setArguments(args);


        FragmentManager fragmentManager =
                getFragmentManager();


        androidx.fragment.app.FragmentTransaction transaction =
                
                        fragmentManager
                .beginTransaction();


        transaction
                .e(providerListFragment.getTag());


        transaction
                .b(
                        R.id
                                .transactionActivityFragmentContainer,
                        providerListFragment
                );


        transaction
                .f();


        // Set after the transaction is submitted, and held only in a field of that list instance.
        providerListFragment.selectionListener =
                new GovernmentProviderListFragment.OnProviderSelectedListener() {

                    @Override
                    public void onProviderSelected(
                            ResponseDataItem item
                    ) {

                        showServiceInput(item);
                    }
                };
    }


    /* ============================================================
     * Internal Flow
     * ============================================================
     */

    public final void showServiceInput(
            ResponseDataItem item
    ) {

        // Shows the chosen provider's name and puts a new form for it in the child container. Any
        // exception, including one from a null item, ends in the generic snackbar.
        try {

            inputGovernmentService
                    .getEditText()
                    .setText(
                            item.getAppName()
                    );


            Bundle serviceArgs =
                    new Bundle();

            serviceArgs.putParcelable(
                    "Response",
                    item
            );


            // Throws, and so shows the error, when the item has no code.
            item.getCode().hashCode();


            GovernmentServiceUserInputFragment serviceFragment =
                    new GovernmentServiceUserInputFragment();


            serviceFragment.setArguments(serviceArgs);


            FragmentManager childFragmentManager =
                    (FragmentManager)
                            getChildFragmentManager();


            androidx.fragment.app.FragmentTransaction transaction =
                    childFragmentManager.beginTransaction();


            transaction.replace(
                    R.id
                            .governmentServiceFragmentContainer,
                    serviceFragment,
                    null
            );


            transaction.commit();

        } catch (Exception e) {

            AppUtils.showSnackbar(
                    getResources().getString(
                            R.string
                                    .something_went_wrong
                    ),
                    H
            );
        }
    }

    /**
     * Called by the child form. Valid input stores the selection and enables the button. Invalid
     * input only disables the button, so the previous selection stays.
     */
    public void setSubmitEnabled(boolean enabled, ProviderSelection item) {

        if (enabled) {
            selection = new ProviderSelection();
            selection = item;
            fab.applyEnabledStyle(true);
        } else fab.applyEnabledStyle(false);

    }
}
