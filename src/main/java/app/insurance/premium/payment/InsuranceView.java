/*
 * Declares no methods; code here casts its instances to presenter types instead.
 */
package app.insurance.premium.payment;

public interface InsuranceView
{
}
