/*
 * Empty marker interface. PresenterHolder stores the presenter as this type, and callbacks cast it
 * back.
 */
package app.insurance.jyoti.presenter;

public interface PaymentView {
}
