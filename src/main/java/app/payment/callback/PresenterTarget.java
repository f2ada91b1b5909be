/*
 * Empty marker type; callbacks cast it to BasePresenter and PaymentPresenter.
 */
package app.payment.callback;

public interface PresenterTarget {
}
