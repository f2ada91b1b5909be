/*
 * Empty marker interface with no methods to implement or call.
 */
package app.wallet.contract;

public interface LoggedInContract {
}
