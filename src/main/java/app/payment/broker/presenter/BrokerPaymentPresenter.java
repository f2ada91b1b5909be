/*
 * Drives a broker payment screen through a chain of API calls whose callback classes route each
 * result back into a method here. loadBrokerList ends in onListResult. An accepted status response
 * passed to sendPaymentMessage triggers the payment request, which ends in onTransactionStatus. A
 * pending code there schedules one delayed lookup that ends in onBalanceResult. The holder built
 * in the constructor carries this presenter to every callback and supplies the msisdn and auth
 * token for each request.
 */
package app.payment.broker.presenter;

import android.os.Handler;

import com.google.gson.JsonObject;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.broker.response.BrokerPaymentListResponse;
import app.util.AppUtils;

public class BrokerPaymentPresenter extends BasePresenter
        implements BrokerPaymentHost,
        BrokerPaymentView.ViewContract {

    /**
     * Set by BrokerPaymentUserInputFragment before paying and used in the payment message; each
     * passes through StringBuilder.append, so a null one becomes the text null.
     */
    public String merchantCode;
    public String pin;
    public String productName;
    public String amount;

    public final BrokerPaymentView view;
    /**
     * Every callback class is given this holder and reaches this presenter again through its host
     * field.
     */
    public final PresenterHolder holder;

    public BrokerPaymentPresenter(BrokerPaymentView view) {
        this.view = view;
        this.holder = new PresenterHolder(this);
    }

    /**
     * onListResult hides this progress dialog on every path.
     */
    public void loadBrokerList() {
        view.showProgress(true, "Please wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", holder.getMsisdn());
        params.addProperty("GroupCode", "BROKER");
        ApiClient.createService().nchlAggregatorList(holder.getAuthToken(), params).enqueue(new ApiCallback<>(new ListPresenter(holder)));
    }

    /**
     * Fed by StatusPresenter. A null response, or a code other than 100 or 0, only shows the
     * message; otherwise the referenceId from this response goes into the payment message.
     */
    public void sendPaymentMessage(TransactionResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
        } else if (response.getResponseCode() == 100 || response.getResponseCode() == 0) {
            String referenceId = response.getReferenceId();

            view.showProgress(true, "Requesting...");
            // Message format: PMNT <merchantCode> <productName> <referenceId> <pin> <amount>
            StringBuilder messageBody = new StringBuilder();
            messageBody.append("PMNT ");
            messageBody.append(merchantCode);
            messageBody.append(" ");
            // appendFourStrings gets productName, a space, referenceId and a space in that order,
            // so pin follows the trailing space.
            AppUtils.appendFourStrings(messageBody, productName, " ", referenceId, " ");
            messageBody.append(pin);
            messageBody.append(" ");
            messageBody.append(amount);
            JsonObject params = new JsonObject();
            params.addProperty("Msisdn", holder.getMsisdn());
            params.addProperty("MessageBody", messageBody.toString());
            ApiClient.createService().transaction(holder.getAuthToken(), params).enqueue(new ApiCallback<>(new PaymentPresenter(holder)));
        } else {
            view.showMessage(message);
        }
    }

    /**
     * Only responseCode 100 with statusCode 0, 2, 4, 5 or 6 hands the response to the view. Status
     * 1 or 3, another responseCode, or a null response pass null. With responseCode 100 and any
     * other statusCode, such as 7, no branch matches and the view is not called.
     */
    public void onBalanceResult(CommissionResponse response, String message) {
        if (response == null) {
            view.showBalance(null, message);
        } else if (response.getResponseCode() != 100) {
            view.showBalance(null, response.getResponseDescription());
        } else if (response.getStatusCode() == 2 || response.getStatusCode() == 5 || response.getStatusCode() == 4 || response.getStatusCode() == 0 || response.getStatusCode() == 6) {
            view.showBalance(response, response.getResponseDescription());
        } else if (response.getStatusCode() == 1 || response.getStatusCode() == 3) {
            view.showBalance(null, response.getResponseDescription());
        }
    }

    /**
     * The code is a String here, matched case-insensitively against 100 or 0. Failures pass a null
     * list with the server description, or with the transport message when the response itself is
     * null.
     */
    public void onListResult(BrokerPaymentListResponse response, String message) {
        this.view.showProgress(false, "");
        if (response == null) {
            this.view.showBrokerList(null, message);
        } else if (response.getResponseCode().equalsIgnoreCase("100") || response.getResponseCode().equalsIgnoreCase("0")) {
            this.view.showBrokerList(response, "");
        } else {
            this.view.showBrokerList(null, response.getResponseDescription());
        }
    }

    public void onServiceChargeResult(TransactionDetails response, String message) {
        this.view.showProgress(false, "");
        if (response == null) {
            this.view.showMessage(message);
        } else if (response.getResponseCode() == 100) {
            try {
                // A missing or non-numeric amount throws and is caught below, so the view gets
                // null rather than partial figures.
                double commission = Double.parseDouble(response.getCommissionAmount());
                double charge = Double.parseDouble(response.getChargeAmount());
                // Commission "10" with receiver 0 becomes "10.0" through String.valueOf. With
                // receiver 1, or an amount not above zero, it becomes the empty string. The charge
                // line applies the same rule using getChargePayer.
                String commissionAmount = commission > 0 && response.getCommissionReceiver() == 0 ? String.valueOf(commission) : "";
                String chargeAmount = charge > 0 && response.getChargePayer() == 0 ? String.valueOf(charge) : "";
                CashBackInfo info = new CashBackInfo(commissionAmount, chargeAmount, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                info.actualReward = response.getActualRewardValue();
                info.rewardCustomerGroup = response.getRewardCustGroup();
                info.rewardMultiplier = response.getRewardMultiplier();
                info.totalAmount = response.getTotalAmount();
                this.view.showServiceCharge(info, "");
            } catch (Exception e) {
                this.view.showServiceCharge(null, "Unable to parse service charge details.");
            }
        } else {
            this.view.showServiceCharge(null, response.getResponseDescription());
        }
    }

    /**
     * Code 100 shows the result and 105 means the payment is pending. Any other code, or a null
     * response, shows a null result with the description or transport message.
     */
    public void onTransactionStatus(final TransactionResponse response, String message) {
        if (response == null) {
            this.view.showProgress(false, "");
            this.view.showPaymentResult(null, message);
        } else if (response.getResponseCode() == 100) {
            this.view.showProgress(false, "");
            this.view.showPaymentResult(response, response.getResponseDescription());
        } else if (response.getResponseCode() == 105) {

            this.view.showProgress(true, "Verifying your transaction...");

            // Pending transaction: check its status again after a delay.
            final Handler handler = new Handler();
            // new Handler() binds to the calling thread's Looper, so the lookup runs on that
            // thread after 5000 ms. It runs only once, since onBalanceResult never calls back into
            // this method.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BrokerPaymentPresenter presenter = BrokerPaymentPresenter.this;
                    String transactionId = response.getTransactionId();
                    PresenterHolder holder = presenter.holder;
                    String msisdn = holder.getMsisdn();
                    String hash = presenter.holder.getAuthToken();
                    JsonObject params = new JsonObject();
                    // putTwoParams gets the msisdn and transaction id with the keys MSISDN and
                    // TransactionId; getTransactionResult is then called on what it returns.
                    AppUtils.putTwoParams(params, msisdn, "MSISDN", transactionId, "TransactionId")
                            .getTransactionResult(hash, params)
                            .enqueue(new ApiCallback<>(new TransactionPresenter(holder)));
                }
            }, 5000L);
        } else {
            this.view.showProgress(false, "");
            this.view.showPaymentResult(null, response.getResponseDescription());
        }
    }
}
