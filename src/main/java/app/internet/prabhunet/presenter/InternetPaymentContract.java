package app.internet.prabhunet.presenter;

import app.internet.prabhunet.response.InternetVerificationResponse;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

/**
 * The replies of the Prabhu Net payment steps, as InternetPaymentPresenter receives them from its
 * callbacks, and the session holder (Model) those callbacks are built with.
 */
public interface InternetPaymentContract {

    void onAccountVerified(InternetVerificationResponse result, String message);

    void onServiceChargeReceived(TransactionDetails result, String message);

    void onPaymentInitiated(BaseResponse result, String message);

    void onConfirmationReceived(CommissionResponse result, String message);

    void onTransactionStatusReceived(TransactionResponse result, String message);

    interface Model {
    }
}
