/*
 * Runs as a delayed task that checks again on a transaction whose status reply had code 105. It
 * reads the phone number and URL from the presenter's TicketTransaction and sends them along with
 * the transaction id. The reply goes to a TransactionStatusCallback wrapping that same
 * transaction.
 */
package ticketing.presenter;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;

import com.google.gson.JsonObject;

import ticketing.data.remote.TicketTransaction;
import ticketing.data.remote.TransactionStatusCallback;

/*Transection verifier*/
public final class TransactionVerifier implements Runnable {
        public final TransactionResponse response;
        public final TicketPresenter presenter;


        public TransactionVerifier(TicketPresenter presenter, TransactionResponse response) {
            this.presenter = presenter;
            this.response = response;
        }

        @Override
        public final void run() {
            String currentTransactionId = response.getTransactionId();
            TicketTransaction transaction = presenter.transaction;
            String msisdn = transaction.getMsisdn();
            String url = presenter.transaction.getUrl();
            JsonObject params = new JsonObject();
            AppUtils.putTwoParams(params, msisdn, "MSISDN",
                    currentTransactionId, "TransactionId")
                    .verifyTransaction(url, params)
                    .enqueue(new ApiCallback<>(new TransactionStatusCallback(transaction)));
        }
    }
