/*
 * Empty marker type held by ServiceModel and cast by callbacks.
 */
package app.wallet.contract;

public interface WalletPresenterContract {
}
