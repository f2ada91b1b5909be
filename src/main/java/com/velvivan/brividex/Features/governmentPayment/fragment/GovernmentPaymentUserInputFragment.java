/*
 * Runs a government payment as two requests from one screen. onViewCreated fills the service field
 * from the arguments and embeds the child form, and showPaymentResult pushes the provider list,
 * whose pick comes back through showServiceInput. The child form passes its validated input to
 * setSubmitEnabled, which keeps it in selection. onTransactionReady sends the charge request with
 * the PIN, and showServiceCharge turns the reply into totals and opens the review. onResult then
 * sends the payment, and showStatus builds the receipt from the amounts saved earlier, so these
 * steps must run in that order.
 */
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

import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.government.input.listener.BackStackTitleListener;
import app.government.input.listener.UserInputClickListener;
import app.government.provider.model.ProviderSelection;
import app.payment.callback.PaymentPresenter;
import app.payment.callback.PaymentView;
import app.payment.callback.PresenterRef;
import app.payment.callback.ServiceChargeCallback;
import app.payment.callback.StatusCallback;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Host screen for a government payment. The user picks a provider and a child form collects the
 * voucher number and amount. Once the PIN is in, this fragment requests the service charge, shows
 * the review, and sends the payment when the review is confirmed.
 */
public class GovernmentPaymentUserInputFragment extends TransactionBaseFragment
        implements AmountValidator.Listener, PaymentView,
        NewTransactionReviewFragment.ResultCallback {

    /* ============================================================
     * UI Bindings
     * ============================================================
     */

    @BindView(R.id.input_government_service)
    public CustomMaterialInput inputGovernmentService;

    /**
     * The button's enabled look is changed only by setSubmitEnabled, which follows the child
     * form's validation.
     */
    @BindView(R.id.fab)
    public CustomFloatingButton fab;

    /* ============================================================
     * Presenters / Models
     * ============================================================
     */

    public PaymentPresenter presenter;
    /**
     * Stored by setSubmitEnabled from the child form. onResult, showServiceCharge and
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
     * These are filled in showServiceCharge and read again in showStatus to build the receipt. A
     * value the charge response leaves out is not written, so the field keeps what it held before.
     */
    public String rewardPoints;
    public String serviceCharge;
    public String cashback;
    /**
     * Set in showServiceCharge to the amount plus the charge minus the cashback, and printed by
     * showStatus as the receipt total.
     */
    public Double totalAmount;

    /* ============================================================
     * Interactor Callbacks
     * ============================================================
     */

    @Override
    public void showProgress(boolean show, String message) {
        setProgressVisible(show, message);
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
    public void showServiceCharge(CashBackInfo response, String message) {

        // The normalized text is parsed later with Double.parseDouble, so it must be numeric or a
        // NumberFormatException is thrown. It is set before the null check, so amount holds a
        // value even when the charge request failed.
        amount = AppUtils.normalizeAmount(selection.value);

        if (response == null) {
            // A null response that also has no message falls back to the fixed text.
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }

        Bundle bundle = new Bundle();
        ArrayList<TransactionReviewInfoItemViewModel> transactionInfoItems = new ArrayList<>();
        // MODULE is put again further down with the government payment value, and that later put
        // replaces this entry in the bundle.
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.Module.DMAT.toString());
        transactionInfoItems.add(
                new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + amount, false, false)
        );

        // Example: amount "1000", charge "10" and cashback "5" give 1000 + 10 - 5 = 1005.0, so the
        // button reads "PAY Rs. 1005.0".
        totalAmount = Double.parseDouble(amount);

        // A missing or empty charge adds no row and leaves serviceCharge with any value it already
        // held. A charge that is not numeric makes parseDouble throw.
        if (response.charge != null && !response.charge.equalsIgnoreCase("")) {
            transactionInfoItems.add(
                    new TransactionReviewInfoItemViewModel("Service Charge", response.charge, false, false)
            );
            totalAmount += Double.parseDouble(response.charge);
            serviceCharge = response.charge;
        }

        if (response.cashback != null && !response.cashback.equalsIgnoreCase("")) {
            TransactionReviewInfoItemViewModel cashbackInfo =
                    new TransactionReviewInfoItemViewModel("Cashback", response.cashback, false, true);
            // The row's index field is given a color resource id.
            cashbackInfo.index = R.color.cashback_color;
            transactionInfoItems.add(cashbackInfo);
            // The cashback is taken off the amount actually paid.
            totalAmount -= Double.parseDouble(response.cashback);
            cashback = response.cashback;
        }

        // Integer.valueOf throws NumberFormatException on text that is not an integer, such as
        // "1.5" or "". Zero or negative points leave rewardPoints unchanged and add no reward
        // analytics.
        if (response.rewardPoint != null && Integer.valueOf(response.rewardPoint) > 0) {
            rewardPoints = response.rewardPoint;
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), response.rewardCustomerGroup);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), response.rewardMultiplier);
            bundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), response.rewardPoint);
        }

        // selection must already be set, because its item supplies the name and logo shown in the
        // review header.
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), selection.item.getAppName());
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Nepal Government");
        bundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), selection.item.getLogo());
        bundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);
        bundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), selection.name);
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
        bundle.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.GOVERNMENT_PAYMENT.toString());
        // getContext() is used without a check, so this must run while the fragment is attached.
        bundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getContext().getString(R.string.actual_paying));

        String payLabel = "PAY Rs. " + String.valueOf(totalAmount);

        // Passing this as the review's result callback is how onResult is reached after the user
        // confirms.
        listener.openNewTransactionReview(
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
    public void showStatus(TransactionResponse response, String message) {

        if (response == null) {
            showErrorScreen(message == null ? "Something went wrong" : message, null);
            return;
        }

        // The receipt total is the one computed in showServiceCharge. It is not read from the payment
        // response.
        TransactionSuccessModel successModel =
                new TransactionSuccessModel(
                        selection.item.getAppName(),
                        selection.item.getLogo(),
                        -1,
                        response.getTransactionId(),
                        String.valueOf(totalAmount));

        ArrayList<FieldModel> fields = new ArrayList<>();
        fields.add(new FieldModel("TranId", response.getTransactionId()));

        // Each optional row needs a value that is not null, not empty and not exactly "0". A value
        // such as "0.00" still passes and is shown.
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

        // This row shows the normalized transaction amount and not totalAmount, so the charge and
        // cashback are listed separately.
        fields.add(new FieldModel("Amount", "Rs. " + amount));

        listener.showTransactionSuccess(successModel, fields);
    }

    /* ============================================================
     * Error
     * ============================================================
     */

    @Override
    public void showMessage(String message) {
        showErrorScreen(message, null);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    /* ============================================================
     * Unused Callbacks
     * ============================================================
     */

    @Override
    public void showProviderResult(CommissionResponse response, String message) {

    }

    /* ============================================================
     * Verification Request
     * ============================================================
     */

    @Override
    public void onResult(Bundle bundle) {

        // Builds and sends the payment request from the stored selection.
        PaymentPresenter presenter =
                this.presenter;

        ProviderSelection selection =
                this.selection;

        PaymentView view =
                presenter.view;

        view.showProgress(
                true,
                "Please wait..."
        );

        JsonObject params =
                new JsonObject();

        // The presenter's MSISDN is sent under both keys.
        params.addProperty("Msisdn", presenter.presenterRef.getMsisdn());
        params.addProperty("CustomerMobileNo", presenter.presenterRef.getMsisdn());
        params.addProperty("GroupName", selection.item.getGroupName());
        // AppId and AppName come from iconUrl and key, which collectInput fills with the item's
        // app id and app name.
        params.addProperty("AppId", selection.iconUrl);
        params.addProperty("AppName", selection.key);

        // A switch on a String throws NullPointerException when the merchant code is null. An
        // unlisted code sends no Amount or RefId. Here selection.name is the voucher number and
        // selection.value is the raw, unnormalized amount text.
        switch (selection.item.getMerchantCode()) {
            case "GOVTCIPS":
            case "FCGO":
            case "LOKSEWA":
            case "CIPSIRD":
            case "PASSPORD":
                params.addProperty("Amount", selection.value);
                params.addProperty("RefId", selection.name);
                break;
            case "SSF":
                // Gson's addProperty with a null String stores JSON null, so the key is present
                // with a null value.
                params.addProperty("Addenda", (String) null);
                params.addProperty("Amount", selection.value);
                params.addProperty("RefId", selection.name);
                break;
            case "CIPSCIT":
                params.addProperty("Amount", selection.value);
                params.addProperty("Particular", (String) null);
                params.addProperty("Remarks", (String) null);
                params.addProperty("Addenda", (String) null);
                params.addProperty("RefId", selection.name);
                break;
            default:
                break;
        }

        PresenterRef interactor =
                presenter.presenterRef;

        ApiClient.createService()
                .nchlAggregatorPayment(interactor.getSessionId(), params)
                .enqueue(new ApiCallback<>(new StatusCallback(interactor)));
    }

    /* ============================================================
     * Payment Request
     * ============================================================
     */

    @Override
    public void onTransactionReady() {

        // Requests the service charge with the PIN. The same values are stored on the presenter
        // before the request goes out; sendPaymentRequest builds the payment message from them.
        String pin =
                consumePendingTitle();

        PaymentPresenter presenter =
                this.presenter;

        ProviderSelection selection =
                this.selection;

        // This is the raw amount text from the child form. showServiceCharge normalizes it
        // separately for display and totals.
        String amount =
                selection.value;

        String destinationCode =
                selection.item.getMerchantCode();

        String product =
                this.selection.item.getProductName();

        // The presenter fields do not match their contents: reference holds the amount, passcode
        // the PIN, accountNumber the merchant code and userId the product name.
        presenter.reference = amount;
        presenter.passcode = pin;
        presenter.accountNumber = destinationCode;
        presenter.userId = product;

        presenter.view.showProgress(
                true,
                "Requesting..."
        );

        JsonObject params =
                new JsonObject();


        params.addProperty("MSISDN", presenter.presenterRef.getMsisdn());
        params.addProperty("Pin", pin);

        params.addProperty("DestinationCode", destinationCode);
        params.addProperty("Keyword", "PMNT");
        params.addProperty("Amount", amount);
        params.addProperty("Product", product);
        params.addProperty("ReferenceId", "");

        PresenterRef interactor =
                presenter.presenterRef;

        ApiClient.createService()
                .getConfirmResponse(interactor.getSessionId(), params)
                .enqueue(new ApiCallback<>(new ServiceChargeCallback(interactor)));
    }

    /* ============================================================
     * Lifecycle and Input Callbacks
     * ============================================================
     */

    @Override
    public void onInvalid() {

    }

    @Override
    public void onAllValid() {

    }

    @Override
    public void onAttachFragment(
            Fragment fragment) {
    }

    @Override
    public void onPause() {

        super
                .onPause();

        // presenter is created in onViewCreated, so onPause and onResume depend on the view having
        // been created first.
        presenter
                .isDetached = false;
    }

    @Override
    public void onResume() {

        super
                .onResume();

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

        // A new presenter is built on each view creation and replaces any earlier one.
        presenter =
                new PaymentPresenter(this);

        Bundle bundle =
                getArguments();

        // When there are no arguments, the host's bundle is used instead. If neither exists, the
        // field stays empty and no child form is embedded until a provider is picked.
        if (bundle == null) {
            bundle =
                    getHostBundle();
        }

        if (bundle != null) {

            inputGovernmentService
                    .getEditText()
                    .setText(
                            bundle.getString("app_name")
                    );

            // getParcelable returns null when there is no "Response" entry. showServiceInput then
            // throws inside its try and shows the snackbar instead.
            showServiceInput(bundle.getParcelable("Response"));
        }

        inputGovernmentService
                .setHelperAndHint(
                        "Select government service provider",
                        "Government Service"
                );

        inputGovernmentService
                .setArrowDrawableRight();

        inputGovernmentService
                .getEditText()
                .setOnClickListener(new UserInputClickListener(this));

        if (getFragmentManager() != null) {

            getFragmentManager()
                    .addOnBackStackChangedListener(
                            new BackStackTitleListener(this)
                    );
        }
    }

    /* ============================================================
     * Provider Selection Flow
     * ============================================================
     */

    @Override
    public void showPaymentResult(
            PaymentProviderResponse response,
            String message
    ) {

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


        // getTag() is null for a fragment that has not been added yet, so this back-stack entry
        // has no name.
        transaction
                .addToBackStack(providerListFragment.getTag());


        // add keeps this fragment underneath the list, so pressing back pops the list and returns
        // here.
        transaction
                .add(
                        R.id
                                .transactionActivityFragmentContainer,
                        providerListFragment
                );


        transaction
                .commit();


        // commit only schedules the transaction, so the listener is assigned before the list is
        // created and can be tapped.
        providerListFragment.selectionListener =
                new GovernmentProviderListFragment.OnProviderSelectedListener() {

                    @Override
                    public void onProviderSelected(
                            ResponseDataItem item
                    ) {

                        // The picked item replaces the child form with one for the new service.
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

        // Any exception while building the form, such as a null item or a missing merchant code,
        // is caught and shown as a snackbar.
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
            item.getMerchantCode().hashCode();


            GovernmentServiceUserInputFragment serviceFragment =
                    new GovernmentServiceUserInputFragment();


            serviceFragment.setArguments(serviceArgs);


            // The child fragment manager nests the form inside this fragment, and that is what
            // lets the form find this fragment through getParentFragment.
            FragmentManager childFragmentManager =
                            getChildFragmentManager();


            androidx.fragment.app.FragmentTransaction transaction =
                    childFragmentManager.beginTransaction();


            // replace discards any earlier form, so changing the provider starts with empty
            // voucher and amount inputs.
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
                    getView()
            );
        }
    }

    /**
     * The child form calls this on each validation change. Only a call with enabled true replaces
     * selection, so a call with false keeps the last valid selection while the button shows as
     * disabled.
     */
    public void setSubmitEnabled(boolean enabled, ProviderSelection item) {

        if (enabled) {
            selection = new ProviderSelection();
            selection = item;
            fab.applyEnabledStyle(true);
        } else fab.applyEnabledStyle(false);

    }
}
