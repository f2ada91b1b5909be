/*
 * Declares no methods, and WalletStatusListener declares none either.
 */
package app.model.api.wallet;

public interface WalletStatus {

    public interface WalletStatusListener{
    }

}
