package app.payment.presenter2;

/**
 * Marker interfaces with no methods. PaymentPresenterImpl implements the inner one.
 */
public interface PaymentContract {
    interface PaymentPresenterContract {

    }

}
