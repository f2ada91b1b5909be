package app.contract.service;

import app.model.response2.CommissionResponse;
import app.payment.hons.HonsResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

/**
 * No methods here or in LockableListener, so implementing costs nothing.
 */
public interface Lockable {
    Override  void onBillDetails(TransactionDetails details, String message);

    Override  void onPaymentResponse(CommissionResponse response, String message);

    Override  void onTransactionStatus(TransactionResponse response, String message);

    Override  void onRetryRequired(HonsResponse response, String message);


    public interface LockableListener{
    }

}
