/*
 * Declares the five result callbacks that the payment callbacks in this package invoke. Each pairs
 * a result document with a message, and the shown callers pass a null document with the error text
 * on failure.
 */
package app.payment.presenter2;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.payment.hons.HonsResponse;
import payment.response.InternetResponse;
import java.util.List;

/**
 * Result side of the internet payment presenter; PaymentPresenterImpl implements the inner marker.
 */
public interface PaymentContract {
    void onServiceCharge(TransactionDetails document, String message);

    void onProductsLoaded(List<InternetResponse> listDocument, String message);

    void onBalanceResult(HonsResponse balanceDocument, String message);

    void onSwitchResult(CommissionResponse document, String message);

    void onPaymentResult(TransactionResponse paymentDocument, String message);

    interface PaymentPresenterContract {

    }

}
