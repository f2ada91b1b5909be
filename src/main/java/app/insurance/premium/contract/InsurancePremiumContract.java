/*
 * Empty marker interface the presenter implements; it declares no methods.
 */
package app.insurance.premium.contract;

public interface InsurancePremiumContract {
}
