/*
 * Memberless interface implemented by RemittancePresenter; it adds no methods.
 */
package app.remittance.view;

public interface RemittanceScreenView {
}
