/*
 * Declares an empty interface with no methods; LoopInternetPresenter implements it.
 */
package loop.internet.contract;

public interface BillPresenterContract {
}
