/*
 * An interface that declares no methods and no nested types.
 */
package app.model.api.wallet;

public interface WalletBalance {

}
