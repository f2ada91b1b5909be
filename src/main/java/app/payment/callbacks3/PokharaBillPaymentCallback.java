/*
 * Handles the result of a Pokhara Net bill lookup and, when the lookup succeeds, starts the
 * payment. On success it hides the progress indicator, checks the response code, builds a payment
 * message from the view's amount and MSISDN plus the returned reference id, and enqueues a
 * transaction call. The result of that call goes to PokharaNetTransactionCallback. A rejected
 * code, a null response or any transport error ends on the view's error screen, and network errors
 * are also reported with the lookup request.
 */
package app.payment.callbacks3;

import app.core.SessionData;
import app.api.ApiCallback;
import app.bills.payment.internet.PokharaBillPaymentPresenter;
import app.contract.recharge.RechargeReceipt;
import app.payment.hons.HonsResponse;
import app.brividex.helpers.ErrorReporter;
import app.model.api.bill.BillStatus;
import app.util.AppUtils;
import com.velvivan.brividex.Views.Fragments.Internet.PokharaNet.PokharaBillPaymentFragment;
import com.google.gson.JsonObject;

/**
 * Handles API response and exceptional situations.
 * On a successful lookup the payment request is sent; network errors are logged for debugging.
 */
public class PokharaBillPaymentCallback implements ApiCallback.ResponseListener {
    public final PokharaNetServiceWrapper wrapper;
    /**
     * The lookup request, used only when reporting a network error.
     */
    public final JsonObject request;

    public PokharaBillPaymentCallback(PokharaNetServiceWrapper wrapper, JsonObject request) {
        this.wrapper = wrapper;
        this.request = request;
    } // class constructor end

    @Override
    public void onSuccess(Object response) {
        HonsResponse serviceRpm = (HonsResponse) response;

        PokharaBillPaymentPresenter presenter = (PokharaBillPaymentPresenter) wrapper.service;
        ((PokharaBillPaymentFragment) presenter.view).setProgressVisible(false, "");
        PokharaBillPaymentFragment view = (PokharaBillPaymentFragment) presenter.view;

        if (serviceRpm != null) { // if statement start
            String transactionToken = serviceRpm.getResponseCode();
            // Only code "100" continues to payment, matched case-insensitively. The code must be
            // non-null here because equalsIgnoreCase is called on it. Any other code, such as
            // "200", shows the server's response description instead.
            if (transactionToken.equalsIgnoreCase("100")) { // if statement start
                RechargeReceipt.RechargeReceiptListener paymentModel = view.presenter;

                String credit = view.amountText;
                String referenceValue = serviceRpm.getReferenceId();
                String mobileNumber = view.msisdn;

                PokharaBillPaymentPresenter paymentPresenter = (PokharaBillPaymentPresenter) paymentModel;
                ((PokharaBillPaymentFragment) paymentPresenter.view).setProgressVisible(true, "Performing your transaction...");
                StringBuilder transactionData = new StringBuilder();
                // The two appends give the fixed prefix "PMNT POKINT". The AppUtils calls then
                // receive the space separators along with the amount text, the reference id and
                // the MSISDN to finish the message body.
                transactionData.append("PMNT ");
                transactionData.append("POKINT");
                AppUtils.appendFourStrings(transactionData, " ", credit, " ", referenceValue);

                String message = AppUtils.appendTwoStrings(transactionData, " ", mobileNumber);
                BillStatus.BillStatusListener serviceListener = paymentPresenter.paymentModel;
                // The getMsisdn() value goes out as the MSISDN parameter. The auth token below is
                // passed to transaction.
                String token = ((SessionData) serviceListener).getMsisdn();
                String paymentId = ((SessionData) paymentPresenter.paymentModel).getAuthToken();
                // The presenter's payment model must also be a PokharaNetServiceWrapper, because
                // the follow-up callback needs that wrapper type.
                PokharaNetServiceWrapper serviceWrapper = (PokharaNetServiceWrapper) serviceListener;
                JsonObject paymentRequest = new JsonObject();
                // The JSON body carries the MSISDN under "MSISDN" and the built message under
                // "MessageBody". The same JsonObject is handed to the callback so that a failed
                // payment can be reported with it.
                AppUtils.addParamsAndGetApi(paymentRequest, token, "MSISDN", message, "MessageBody")
                        .transaction(paymentId, paymentRequest)
                        .enqueue(new ApiCallback<>(new PokharaNetTransactionCallback(serviceWrapper, paymentRequest)));
            } else { // if statement else
                view.showErrorScreen(serviceRpm.getResponseDescription(), null);
            } // if statement end
        } else { // if statement else
            view.showErrorScreen("", null);
        } // if statement end
    } // onSuccess() method end

    @Override
    public void onNetworkError(String message) {
        PokharaBillPaymentPresenter presenter = (PokharaBillPaymentPresenter) wrapper.service;
        ((PokharaBillPaymentFragment) presenter.view).setProgressVisible(false, "");
        ((PokharaBillPaymentFragment) presenter.view).showErrorScreen(message, null);
        wrapper.reportError(ErrorReporter.PaymentModule.POKHARA_NET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, request, message);
    } // onNetworkError() method end

    @Override
    public void onHttpError(String message) {
        PokharaBillPaymentPresenter presenter = (PokharaBillPaymentPresenter) wrapper.service;
        ((PokharaBillPaymentFragment) presenter.view).setProgressVisible(false, "");
        ((PokharaBillPaymentFragment) presenter.view).showErrorScreen(message, null);
    } // onHttpError() method end
}
