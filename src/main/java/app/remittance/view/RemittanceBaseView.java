/*
 * Memberless interface implemented by RemittanceBasePresenter; it adds no methods.
 */
package app.remittance.view;

public interface RemittanceBaseView {
}
