/*
 * Has the same shape as Cancellable: cashback details, a transfer confirmation as a
 * CommissionResponse and a payment status, each with an error message, plus offline text.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Selectable {
    void onCashbackInfo(TransactionDetails details, String errorMessage);

    void onTransferConfirmation(CommissionResponse response, String errorMessage);

    void onPaymentStatus(TransactionResponse response, String errorMessage);

    void onOfflineProceed(String offlineText);


    public interface SelectableListener{
    }

}
