/*
 * Loads the data and voice packages for a provider, presents the service charge review, and
 * handles the payment result, including the delayed check of a pending payment. Each request is
 * built as a JsonObject, given the token and mobile number from the PresenterRef, and queued
 * through ApiClient with a callback object. The result then comes back into one of the on*
 * handlers. Those handlers update the form fragment and settle the shared BasicTransaction
 * singleton by calling complete, fail or verify. When a payment comes back with code 105, a
 * transaction-result request is sent five seconds later and its reply is handled by a
 * TransactionCallback.
 */
package app.zenrotec.callback;

import android.os.Handler;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.zenrotec.model.DataPackageResponse;
import app.model.charges.CashBackInfo;
import app.model.recent.InternetPaymentRequest;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.transaction.basic.BasicTransaction;
import app.brividex.helpers.TransactionConstants;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericTransactionCompleteModel;
import com.velvivan.brividex.R;

/**
 * Drives the package list, service charge review, payment and pending-payment verification. Every
 * result handler casts the view to ZenroTecPackageFormFragment.
 */
public class DataPackagePresenter extends BasePresenter implements DataPackageContract {

    /**
     * Every handler below casts this view to ZenroTecPackageFormFragment, so any other
     * PackageFormView causes a ClassCastException when the first result arrives.
     */
    public final PackageFormView view;

    public String
            mobileNumber,
            amount,
            pin,
            payload,
            productCode;

    /**
     * Wraps this presenter so the API callbacks can reach it. The requests also read the token and
     * mobile number from it.
     */
    public final PresenterRef callbacks;

    public DataPackagePresenter(PackageFormView view) {
        this.view = view;
        this.callbacks = new PresenterRef(DataPackagePresenter.this);
    }

    /**
     * Requests the data and voice packages of the given provider
     *
     * @param payload the provider name
     */
    public void fetchDataPackages(String payload) {
        ((ZenroTecPackageFormFragment) view).setProgressVisible(true, "Please wait...");
        // The request body pairs the provider name with the user's mobile number from the
        // PresenterRef, for example Provider plus Msisdn.
        JsonObject params = new JsonObject();
        params.addProperty("Provider", payload);
        params.addProperty("Msisdn", callbacks.getMobileNumber());
        // The call is asynchronous, so the progress overlay stays visible until a handler hides
        // it.
        ApiClient.createService().
                getMobileDataPackages(callbacks.getToken(),
                        params).enqueue(new ApiCallback<DataPackageResponse>(
                new VerifyCallback(callbacks)));
    }

    /**
     * Callback for transaction verification api call
     *
     * @param result  commission response json object
     * @param message message from api call
     */
    public void onTransactionResult(CommissionResponse result, String message) {
        // A null result means the call failed before a response could be read, so the API message
        // is used as the failure reason.
        if (result == null) {
            BasicTransaction.getInstance().fail(message);
        } else if (result.getResponseCode() == 100) {
            // The transaction is settled only when the response code is 100. Status 0, 2, 4, 5 and
            // 6 complete it with the returned transaction id, and status 1 and 3 fail it with the
            // server's description.
            switch (result.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    BasicTransaction.getInstance().complete(result.getTransactionId());
                    break;
                case 1:
                case 3:
                    BasicTransaction.getInstance().fail(result.getResponseDescription());
                    break;
                // Any other status code neither completes nor fails the transaction, so
                // BasicTransaction is left as it was.
                default:
                    break;
            }
        } else {
            // A response code other than 100 fails the transaction, whatever the status code is.
            BasicTransaction.getInstance().fail(result.getResponseDescription());
        }
    }

    /**
     * Callback for service charge api call
     *
     * @param details transaction details json object
     * @param message message from api call
     */
    public void onServiceChargeResult(TransactionDetails details, String message) {
        ((ZenroTecPackageFormFragment) view).setProgressVisible(false, "");

        // With no details, the error screen is shown and the verification step is reported as
        // failed with the API message.
        if (details == null) {
            ((ZenroTecPackageFormFragment) view).showErrorScreen(message, null);
            BasicTransaction.getInstance().verify(false, message);
        } else if (details.getResponseCode() == 100) {
            try {
                // A null or non-numeric amount throws here, and the catch below turns that into a
                // failed verification with a fixed message.
                double commissionAmount = Double.parseDouble(details.getCommissionAmount());
                double chargeAmount = Double.parseDouble(details.getChargeAmount());
                String finalCommissionAmount = "";
                String finalChargeAmount = "";
                // A commission is shown only when it is positive and the receiver flag is 0. For
                // example, "12.5" with receiver 0 gives "12.5", while receiver 1 or an amount of
                // "0" leaves it empty.
                if (commissionAmount > 0 && details.getCommissionReceiver() == 0) {
                    finalCommissionAmount = String.valueOf(commissionAmount);
                }
                // A charge is shown only when it is positive and the payer flag is 0. Otherwise an
                // empty string is passed, the same as for the commission.
                if (chargeAmount > 0 && details.getChargePayer() == 0) {
                    finalChargeAmount = String.valueOf(chargeAmount);
                }

                // The review receives the filtered amounts together with the reward and
                // destination details, and the extra reward and total fields are copied on
                // afterwards.
                CashBackInfo cashBackInfo = new CashBackInfo(finalCommissionAmount, finalChargeAmount,
                        details.getRewardValue(), details.getDestinationFullName(), details.getDestinationMsisdn());
                cashBackInfo.actualReward = details.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                cashBackInfo.totalAmount = details.getTotalAmount();
                ((ZenroTecPackageFormFragment) view).showTransactionReview(cashBackInfo, "");
            } catch (Exception e) {
                // On a parse failure the review is opened with a null CashBackInfo and this
                // message, not with partial data.
                String serviceChargeMessage = "Unable to parse service charge details.";
                BasicTransaction.getInstance().verify(false, serviceChargeMessage);
                ((ZenroTecPackageFormFragment) view).showTransactionReview(null, serviceChargeMessage);
            }
        } else {
            // A non-100 response opens the review without charge data, showing the server's
            // description as the reason.
            BasicTransaction.getInstance().verify(false, details.getResponseDescription());
            ((ZenroTecPackageFormFragment) view).showTransactionReview(null, details.getResponseDescription());
        }

    }

    /**
     * Callback for data package api call
     *
     * @param result  data package response json object
     * @param message message from api call
     */
    public void onDataPackageResponse(DataPackageResponse result, String message) {
        ((ZenroTecPackageFormFragment) view).showProgress(false, "");
        if (result == null) {
            ((ZenroTecPackageFormFragment) view).showMessage(message);
        } else {
            // The package list is stored directly on the fragment for it to use. Nothing is pushed
            // to the view apart from hiding the progress overlay.
            ZenroTecPackageFormFragment fragment = (ZenroTecPackageFormFragment) view;
            fragment.isRequesting = true;
            fragment.packageItems = result.getResponseData().getPackages();
        }

    }

    /**
     * Callback for payment api call
     *
     * @param result  transaction details json object
     * @param message message from api call
     */
    public void onPaymentResult(final TransactionResponse result, String message) {
        // With no payment response, the overlay is hidden, the error screen is shown and the
        // transaction fails with the API message.
        if (result == null) {
            ((ZenroTecPackageFormFragment) view).setProgressVisible(false, "");
            ((ZenroTecPackageFormFragment) view).showErrorScreen(message, null);
            BasicTransaction.getInstance().fail(message);
        } else if (result.getResponseCode() == 100) {
            ((ZenroTecPackageFormFragment) view).setProgressVisible(false, "");
            ZenroTecPackageFormFragment fragment = (ZenroTecPackageFormFragment) view;
            // The completion screen shows the amount exactly as typed in the fragment's amount
            // field. The title, button texts and operator label are fixed.
            GenericTransactionCompleteModel model = new GenericTransactionCompleteModel(
                    R.drawable.topup_ncell,
                    R.drawable.about_us_header, fragment.inputAmount.getEditText().getText().toString(), "Done",
                    "Paid for Data & voice package",
                    "See Receipt", TransactionConstants.AnalyticsValue.MOBILE_TOPUP.name(),
                    "NCELL", null);
            model.cashbackAmount = fragment.cashbackAmount;
            model.rewardValue = fragment.rewardValue;
            model.transactionId = result.getTransactionId();
            model.status = "Topup Success";
            model.totalAmount = String.valueOf(fragment.TransactionReviewTotalAmount);
            // The "977-" prefix is removed from the displayed number, so "977-9812345678" becomes
            // "9812345678".
            model.mobileNumber = fragment.inputMobileNumber.getEditText().getText().toString().replace("977-", "");

            // The history record reuses the generic fields: the provider payload goes in as the
            // username, the package id as the customer id, and the category, product code and
            // package text as extras 1 to 3.
            InternetPaymentRequest request = new InternetPaymentRequest();
            request.setUsername(fragment.payload);
            request.setAmount(fragment.amount);
            request.setCustomerID(fragment.packageId);
            request.setExtra1(fragment.categoryName);
            request.setExtra2(fragment.productCode);
            request.setExtra3(fragment.inputPackage.getEditText().getText().toString());
            // Unlike the model above, the number is trimmed before the prefix is removed, so a
            // leading space cannot keep "977-" in place.
            request.setMobileNumber(fragment.inputMobileNumber.getEditText().getText().toString().trim().replace("977-", ""));


            // History is saved before the completion screen opens and before the transaction is
            // marked complete.
            fragment.historyStore.saveHistory(TransactionConstants.Module.DATA_VOICE_PACKAGE, request);
            fragment.listener.showGenericComplete(model, null);
            BasicTransaction.getInstance().complete(result.getTransactionId());
        } else if (result.getResponseCode() == 105) {
            ((ZenroTecPackageFormFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // verify the pending transaction after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This runs 5000 ms after the 105 response, on the looper of the thread that
                    // created the Handler, and reuses the transaction id of that pending response.
                    String transactionId = result.getTransactionId();
                    PresenterRef refs = callbacks;
                    String formattedNumber = refs.getMobileNumber();
                    String token = callbacks.getToken();
                    JsonObject params = new JsonObject();
                    params.addProperty("MSISDN", formattedNumber);
                    params.addProperty("TransactionId", transactionId);
                    // The verification reply goes to a TransactionCallback that shares this
                    // presenter's PresenterRef. The progress overlay stays up with the verifying
                    // text in the meantime.
                    ApiClient.createService()
                            .getTransactionResult(token, params)
                            .enqueue(new ApiCallback<>(
                                    new TransactionCallback(refs)));
                }
            }, 5000L);
        } else {
            ((ZenroTecPackageFormFragment) view).setProgressVisible(false, "");
            ((ZenroTecPackageFormFragment) view).showErrorScreen(result.getResponseDescription(), null);
            // Any other response code hides the overlay, shows the server's description and fails
            // the transaction with it.
            BasicTransaction.getInstance().fail(result.getResponseDescription());
        }
    }

}
