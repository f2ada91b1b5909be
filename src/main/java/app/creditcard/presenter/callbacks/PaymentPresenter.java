/*
 * Connects a CreditCardView to the payment, card-list, status and service-charge requests, and
 * turns each reply into view updates. Each request takes the msisdn and token from the
 * CreditCardPresenterBase model. Its reply goes to a callback object that is given the same model.
 * The caller must set the public payment fields before sendPaymentMessage runs, because that
 * method copies them into the message body. A status reply with code 105 keeps the progress
 * indicator up and queries the status again after a delay.
 */
package app.creditcard.presenter.callbacks;

import android.os.Handler;

import app.util.AppUtils;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.model.charges.CashBackInfo;
import app.creditcard.response.model.CreditCardResponse;
import app.transaction.simple.SimpleTransaction;
import com.google.gson.JsonObject;

public class PaymentPresenter extends BasePresenter implements CreditCardViewHolder, CreditCardView.Callback {
    /**
     * Built with this presenter as its argument, and the source of the msisdn and token sent with
     * every request.
     */
    public final CreditCardPresenterBase model;
    public final CreditCardView view;
    /**
     * The caller sets these before sendPaymentMessage runs, which copies them into the PMNT body
     * as they are.
     */
    public String destinationCode, productCode, pin, amount;

    public PaymentPresenter(CreditCardView view) {
        this.view = view;
        this.model = new CreditCardPresenterBase(this);
    }
    @Override
    public void sendPaymentMessage(TransactionResponse response, String message) {
        // Progress is hidden first so that both early returns leave it off; it is turned back on
        // only when a payment is actually sent.
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
            return;
        }
        // Codes 100 and 0 both count as success here; any other code shows the server's description
        // and sends nothing.
        if (response.getResponseCode() != 100 && response.getResponseCode() != 0) {
            view.showMessage(response.getResponseDescription());
            return;
        }
        // The reference id of the accepted reply becomes the transaction id inside the payment
        // body.
        String momTransactionId = response.getReferenceId();
        view.showProgress(true, "Requesting...");
        StringBuilder messageBody = new StringBuilder();
        // The body is space-separated: PMNT, destination code, product code, this response's
        // reference id, pin and amount. A null field is written as the text null.
        messageBody.append("PMNT ").append(destinationCode).append(" ");
        AppUtils.appendAll(messageBody, productCode, " ", momTransactionId, " ");
        messageBody.append(pin).append(" ").append(amount);
        JsonObject params = new JsonObject();
        String msisdn = model.getMsisdn();
        params.addProperty("Msisdn", msisdn);
        params.addProperty("MessageBody", messageBody.toString());
        // The token goes as the first argument of the service call, and
        // CreditCardPresenterCallbackC receives the reply.
        ApiClient.createService().transaction(model.getToken(), params)
                .enqueue(new ApiCallback<>(new CreditCardPresenterCallbackC(model)));
    }
    @Override
    public void fetchCardDetails() {
        view.showProgress(true, "Please wait...");
        JsonObject params = new JsonObject();
        String msisdn = model.getMsisdn();
        params.addProperty("Msisdn", msisdn);
        // Asks for the aggregator list of group CCARD; CreditCardPresenterCallbackD receives the
        // reply.
        params.addProperty("GroupCode", "CCARD");
        ApiClient.createService().nchlAggregatorListCredit(model.getToken(), params)
                .enqueue(new ApiCallback<>(new CreditCardPresenterCallbackD(model)));
    }
    @Override
    public void onTransactionResponse(CreditCardResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showCardDetails(null, message);
            return;
        }
        // This response code is a String, so "100" or "0" in any letter case passes the whole
        // response; any other code passes null plus the server description.
        if (response.getResponseCode().equalsIgnoreCase("100") || response.getResponseCode().equalsIgnoreCase("0")) {
            view.showCardDetails(response, "");
        } else {
            view.showCardDetails(null, response.getResponseDescription());
        }
    }
    @Override
    public void onTransactionStatus(final TransactionResponse response, String message) {
        if (response == null) {
            view.showProgress(false, "");
            view.showMessage(null, message);
            return;
        }
        // Code 100 is final success; 105 means still pending; any other code ends with a null
        // response and the description.
        if (response.getResponseCode() == 100) {
            view.showProgress(false, "");
            view.showMessage(response, response.getResponseDescription());
            return;
        }
        if (response.getResponseCode() == 105) {
            view.showProgress(true, "Verifying your transaction...");
            // Copied to a final local so the anonymous Runnable can read it.
            final CreditCardPresenterBase model = this.model;
            // Poll the transaction status again after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String transactionId = response.getTransactionId();
                    String msisdn = model.getMsisdn();
                    String serviceName = model.getToken();
                    JsonObject params = new JsonObject();
                    // Sends the msisdn and transaction id under the names MSISDN and
                    // TransactionId, then queries the result with the model's token.
                    AppUtils.addParamsAndGetService(params, msisdn, "MSISDN", transactionId, "TransactionId")
                            .getTransactionResult(serviceName, params)
                            .enqueue(new ApiCallback<>(new CreditCardPresenterCallbackB(model)));
                }
            }, 5000L);
            return;
        }
        view.showProgress(false, "");
        view.showMessage(null, response.getResponseDescription());
    }
    @Override
    public void onPaymentResponse(CommissionResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showError(null, message);
            return;
        }
        if (response.getResponseCode() == 100) {
            // Reached only when the response code is 100. Status 1 or 3 shows the description
            // without the response, while 0, 2, 4, 5 or 6 pass the response too.
            switch (response.getStatusCode()) {
                case 1:
                case 3:
                    view.showError(null, response.getResponseDescription());
                    break;
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    view.showError(response, response.getResponseDescription());
                    break;
                // Any other status, for example 7, shows nothing; the only visible change is that
                // progress has already been hidden.
                default:
            }
        } else {
            view.showError(null, response.getResponseDescription());
        }
    }
    @Override
    public void onServiceChargeResponse(TransactionDetails response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
            // Each failure path here also reports verify(false, …) to the shared SimpleTransaction
            // instance; success does not.
            SimpleTransaction.getInstance().verify(false, message);
            return;
        }
        if (response.getResponseCode() == 100) {
            try {
                // The amounts arrive as strings; a null or non-numeric value throws here and ends
                // in the catch below.
                double commissionAmount = Double.parseDouble(response.getCommissionAmount());
                double chargeAmount = Double.parseDouble(response.getChargeAmount());
                String cAmount = "";
                String chAmount = "";
                // The commission is shown only when it is positive and the receiver flag is 0. For
                // example, "5" with receiver 0 gives "5.0", while receiver 1 gives "".
                if (commissionAmount > 0 && response.getCommissionReceiver() == 0) {
                    cAmount = String.valueOf(commissionAmount);
                }
                // Same rule for the charge, keyed on a payer flag of 0.
                if (chargeAmount > 0 && response.getChargePayer() == 0) {
                    chAmount = String.valueOf(chargeAmount);
                }
                CashBackInfo cashBackInfo = new CashBackInfo(cAmount, chAmount, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                // These reward and total fields are set after construction, not passed to the
                // constructor.
                cashBackInfo.actualReward = response.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = response.getRewardMultiplier();
                cashBackInfo.totalAmount = response.getTotalAmount();
                view.showCardList(cashBackInfo, "");
            } catch (Exception e) {
                // The same fixed text goes to the view and to SimpleTransaction.
                view.showCardList(null, "Unable to parse service charge details.");
                SimpleTransaction.getInstance().verify(false, "Unable to parse service charge details.");
            }
        } else {
            view.showCardList(null, response.getResponseDescription());
            SimpleTransaction.getInstance().verify(false, response.getResponseDescription());
        }
    }
}
