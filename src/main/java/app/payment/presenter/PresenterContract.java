/*
 * Empty marker type for the presenter that a PresenterHolder carries.
 */
package app.payment.presenter;

public interface PresenterContract {
}
