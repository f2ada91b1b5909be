/*
 * Declares four handlers, each a model with a message: bill details, a payment response as a
 * CommissionResponse, a transaction status, and a retry signal carrying a HonsResponse.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.payment.hons.HonsResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Lockable {
    void onBillDetails(TransactionDetails details, String message);

    void onPaymentResponse(CommissionResponse response, String message);

    void onTransactionStatus(TransactionResponse response, String message);

    void onRetryRequired(HonsResponse response, String message);


    public interface LockableListener{
    }

}
