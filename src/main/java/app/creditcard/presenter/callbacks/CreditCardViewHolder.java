/*
 * Lists the five result methods the presenter callbacks and their tasks call, one for each request
 * type. In every shown caller, success passes a response with an empty message and an error passes
 * null with the error text.
 */
package app.creditcard.presenter.callbacks;

import app.model.response2.CommissionResponse;
import app.creditcard.response.model.CreditCardResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

/**
 * The callbacks cast holders to BasePresenter and PaymentPresenter, so implementers must be both.
 */
public interface CreditCardViewHolder {
    void sendPaymentMessage(TransactionResponse response, String message);

    void onTransactionResponse(CreditCardResponse response, String message);

    void onTransactionStatus(TransactionResponse response, String message);

    void onPaymentResponse(CommissionResponse response, String message);

    void onServiceChargeResponse(TransactionDetails response, String message);
}
