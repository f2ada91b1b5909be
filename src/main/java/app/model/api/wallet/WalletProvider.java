/*
 * Declares no methods, and its nested WalletProviderCallback is empty.
 */
package app.model.api.wallet;

public interface WalletProvider {


    public interface WalletProviderCallback{
    }

}
