/*
 * Drives internet and TV bill payment. It builds JSON requests, sends them through ApiClient with
 * callbacks built around the PaymentPresenterImpl model, and turns each result into PaymentView
 * calls. requestPayment stores the merchant code and service type, and the result handlers,
 * performTransaction and submitBillPayment all reuse them, so it must run first. A response code
 * of 100 means success, and for payments 105 means pending and triggers a delayed status poll.
 * Failure results go to the TV payment store when serviceType is "TV" in any case, and to internet
 * analytics otherwise.
 */
package app.payment.presenter2;

import android.os.Handler;

import app.analytics2.InternetEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.core.SessionData;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import payment.response.InternetResponse;
import app.payment.hons.HonsResponse;
import app.payment.tv.TvPaymentStore;
import app.util.AppUtils;
import com.google.gson.JsonObject;

import java.util.List;

public class InternetPaymentPresenter extends BasePresenter implements PaymentView.PaymentViewContract, PaymentContract {

    /**
     * Written only by getConfirmResponse. The result handlers call equalsIgnoreCase on it, so a
     * handler reached before any getConfirmResponse would throw on null.
     */
    public String serviceType;
    /**
     * Always the PaymentPresenterImpl built in the constructor. The methods below cast it to
     * SessionData for the MSISDN and token, and to PaymentPresenterImpl for the callbacks, so a
     * replacement model would have to be both.
     */
    public final PaymentContract.PaymentPresenterContract model;
    public final PaymentView view;
    /**
     * Destination code from the last getConfirmResponse, reused by transaction and
     * submitBillPayment.
     */
    public String merchantCode;

    public InternetPaymentPresenter(PaymentView view) {
        this.view = view;
        model = new PaymentPresenterImpl(this);
    }

    @Override
    public void requestPayment(String pin, String amount, String destinationCode, String service) {

        merchantCode = destinationCode;
        serviceType = service;
        // Every result handler hides this progress indicator first.
        view.showProgress(true, "Loading please wait");
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN" , ((SessionData) model).getMsisdn());
        params.addProperty("Pin" , pin);
        params.addProperty("DestinationCode" , destinationCode);
        // The keyword keeps its trailing space, matching the start of the message body built in
        // transaction.
        params.addProperty("Keyword" , "PMNT ");
        params.addProperty("Amount" , amount);
        params.addProperty("Product" , "");
        params.addProperty("ReferenceId" , "");

        String token = ((SessionData) model).getToken();
        PaymentPresenterImpl presenterImpl = (PaymentPresenterImpl) model;
        ApiClient.createService().getConfirmResponse(token, params).enqueue(new ApiCallback<>(new PaymentJsonCallback(presenterImpl, params)));
    }

    @Override
    public void onServiceCharge(TransactionDetails document, String message) {
        view.showProgress(false, "");

        // A null document means the call failed and message holds the reason. The failed
        // verification is reported to the TV store or to internet analytics.
        if (document == null) {
            view.showMessage(message);
            // equalsIgnoreCase lets "tv" or "Tv" reach the TV store too; any other value goes to
            // internet analytics.
            if (serviceType.equalsIgnoreCase("TV"))
                TvPaymentStore.getInstance().verifyTransaction(false,message);
            else
                InternetEvent.getInstance().trackInternetVerified(false,message);
        } else if (document.getResponseCode() == 100) {
            // Double.parseDouble throws on a null or non-numeric amount, and the catch below turns
            // that into a generic error. No analytics event is recorded on that path or on
            // success.
            try {
                double commission = Double.parseDouble(document.getCommissionAmount());
                double serviceCharge = Double.parseDouble(document.getChargeAmount());
                String commissionStr, serviceChargeStr;
                // Commission is shown only when it is positive and the receiver flag is 0. For
                // example, "10" with receiver 0 becomes "10.0" through String.valueOf(double),
                // while receiver 1 or an amount of "0" gives an empty string.
                if (commission > 0 && document.getCommissionReceiver() == 0)
                    commissionStr = String.valueOf(commission);
                else
                    commissionStr = "";
                // The same rule applies to the service charge with the payer flag: charge "5" with
                // payer 0 gives "5.0", otherwise an empty string.
                if (serviceCharge > 0 && document.getChargePayer() == 0)
                    serviceChargeStr = String.valueOf(serviceCharge);
                else serviceChargeStr = "";
                CashBackInfo cashBackInfo = new CashBackInfo(commissionStr, serviceChargeStr, document.getRewardValue(),document.getDestinationFullName(),document.getDestinationMsisdn());
                cashBackInfo.actualReward = document.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = document.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = document.getRewardMultiplier();
                cashBackInfo.totalAmount = document.getTotalAmount();
                view.showDocument(cashBackInfo , "");
            } catch (Exception e) {
                view.showDocument(null , "Unable to parse service charge details.");
            }
        } else {
            // Any response code other than 100 shows the server's description and reports a failed
            // verification.
            view.showDocument(null , document.getResponseDescription());
            if (serviceType.equalsIgnoreCase("TV"))
                TvPaymentStore.getInstance().verifyTransaction(false,document.getResponseDescription());
            else
                InternetEvent.getInstance().trackInternetVerified(false,document.getResponseDescription());
        }
    }

    @Override
    public void onProductsLoaded(List<InternetResponse> listDocument, String message) {
        view.showProgress(false, "");

        // Only null counts as failure; an empty list is still passed on as loaded products.
        if (listDocument != null) {
            view.showUserList(listDocument , "");
        } else {
            view.showUserList(null , message);
        }
    }

    @Override
    public void onBalanceResult(HonsResponse balanceDocument , String message) {
        view.showProgress(false, "");

        if (balanceDocument == null) {
            view.showMessage(message);
        } else if (balanceDocument.getResponseCode().equals("100") || balanceDocument.getResponseCode().equals("0")) {
                view.showDetails(balanceDocument , message);
        } else {
            view.showMessage(balanceDocument.getResponseDescription());
        }
    }

    @Override
    public void onSwitchResult(CommissionResponse document, String message) {
        view.showProgress(false, "");

        // A null document means the call failed; a non-100 code below goes to showError, separate
        // from the showErrorMessage used for failing status codes.
        if (document == null) {
            view.showMessage(message);
        } else if (document.getResponseCode() == 100) {
            // Status 1 or 3 shows a plain message, and 0, 2, 4, 5 or 6 shows showErrorMessage. Any other
            // status shows nothing, though the progress is already hidden.
            switch (document.getStatusCode()) {
                case 1:
                case 3:
                    view.showMessage(document.getResponseDescription());
                    break;
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    view.showErrorMessage(document.getResponseDescription());
                    break;
                default:
                    break;
            }
        } else {
            view.showError(document.getResponseDescription());
        }
    }

    @Override
    public void onPaymentResult(TransactionResponse paymentDocument, String message) {
        view.showProgress(false, "");

        // On a failed call, completion is recorded as unsuccessful with "0" for both amounts.
        if (paymentDocument == null) {

            view.showProgress(false, "");

            view.showMessage(message);
            if (serviceType.equalsIgnoreCase("TV"))
                TvPaymentStore.getInstance().completeTransaction("0","0" ,false,message);
            else
                InternetEvent.getInstance().trackCashbackCompleted("0","0" ,false,message);
        } else if (paymentDocument.getResponseCode() == 100) {
            view.showProgress(false, "");
            // On success, the transaction id is recorded in both the TV store and internet
            // analytics, whatever serviceType is.
            TvPaymentStore.getInstance().recordTransactionId(paymentDocument.getTransactionId());
            InternetEvent.getInstance().trackTransactionId(paymentDocument.getTransactionId());
            view.showResponse(paymentDocument , paymentDocument.getResponseDescription());
        } else if (paymentDocument.getResponseCode() == 105) {
            // Transaction still pending: check its status again after a delay
            view.showProgress(true, "Verifying your transaction...");
            // The no-argument Handler binds to the calling thread's Looper, so onPaymentResult
            // must run on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            // The poller receives this presenter and the pending document and runs once after 8000
            // ms, while the progress indicator stays visible.
            handler.postDelayed(new PaymentStatusPoller(this, paymentDocument), 8000);
        } else {
            view.showProgress(false, "");

            view.showMessage(paymentDocument.getResponseDescription());

            if (serviceType.equalsIgnoreCase("TV"))
                TvPaymentStore.getInstance().completeTransaction("0","0" ,false,paymentDocument.getResponseDescription());
            else
                InternetEvent.getInstance().trackCashbackCompleted("0","0" ,false,paymentDocument.getResponseDescription());
        }
    }

    /**
     * The serviceType parameter shadows the field, so the message body uses the argument rather
     * than the value stored by requestPayment. merchantCode, however, comes from the field.
     */
    public void performTransaction(String bankId, String amount, String customerNumber, String serviceType) {
        view.showProgress(true, "Performing your transaction...");
        StringBuilder builder = new StringBuilder();
        builder.append("PMNT ");
        // The body starts with "PMNT " and ends with customerNumber. In between, appendFourStrings
        // receives merchantCode, bankId, amount and serviceType, each paired with a single-space
        // separator.
        AppUtils.appendFourStrings(builder , merchantCode , " " , bankId , " ");
        AppUtils.appendFourStrings(builder , amount , " " , serviceType , " ");
        String messageBody = builder.append(customerNumber).toString();
        String msisdn = ((SessionData) model).getMsisdn();
        String token = ((SessionData) model).getToken();
        PaymentPresenterImpl presenterImpl = (PaymentPresenterImpl) model;
        JsonObject params = new JsonObject();
        // AppUtils.addPropertiesAndGetService is given msisdn under "MSISDN" and the body under
        // "MessageBody", and the object it returns issues the transaction call.
        // PaymentSuccessCallback receives the same params object.
        AppUtils.addPropertiesAndGetService(params, msisdn, "MSISDN", messageBody, "MessageBody").transaction(token, params).enqueue(new ApiCallback<>(new PaymentSuccessCallback(presenterImpl, params)));
    }

    @Override
    public void submitBillPayment(String customerId, String packageName, String customerNumber, String customerAddress, String customerName, String amount, String paymentFor, String remarks) {
        view.showProgress(true, "Loading Please Wait...");

        JsonObject params = new JsonObject();
        params.addProperty("Msisdn" , ((SessionData) model).getMsisdn());
        params.addProperty("CustomerId" , customerId);
        params.addProperty("CustomerName" , customerName);
        params.addProperty("CustomerMsisdn" , customerNumber);
        params.addProperty("CustomerAddress" , customerAddress);
        params.addProperty("Amount" , amount);
        params.addProperty("PackageName" , packageName);
        params.addProperty("Remarks" , remarks);
        // Taken from the last getConfirmResponse on this presenter.
        params.addProperty("MerchantCode" , merchantCode);
        params.addProperty("PaymentFor" , paymentFor);
        PaymentPresenterImpl presenterImpl = (PaymentPresenterImpl) model;
        // The token comes from presenterImpl.getToken here, and PaymentDetailsCallback receives
        // only the model, not the params.
        ApiClient.createService().submitBillPayment(presenterImpl.getToken(), params).enqueue(new ApiCallback<>(new PaymentDetailsCallback(presenterImpl)));
    }
}
