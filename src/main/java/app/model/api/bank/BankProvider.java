/*
 * Declares no methods, and BankProviderCallback is empty too.
 */
package app.model.api.bank;

public interface BankProvider {

    public interface BankProviderCallback{
    }

}
