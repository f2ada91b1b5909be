/*
 * Declares no methods, and the nested RedeemableListener is empty.
 */
package app.contract.service;

public interface Redeemable {

    public interface RedeemableListener{
    }

}
