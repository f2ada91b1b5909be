/*
 * Declares no methods, and the nested WalletLimitListener is empty.
 */
package app.model.api.wallet;

public interface WalletLimit {

    public interface WalletLimitListener{
    }

}
