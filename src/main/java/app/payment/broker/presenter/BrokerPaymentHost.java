/*
 * Empty marker type; PresenterHolder stores one, and the callback classes cast it to
 * BrokerPaymentPresenter.
 */
package app.payment.broker.presenter;

public interface BrokerPaymentHost {}
