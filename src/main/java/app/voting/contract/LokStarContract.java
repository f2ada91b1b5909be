/*
 * Declares an empty interface with no methods, which LokStarPresenter implements.
 */
package app.voting.contract;

public interface LokStarContract {
}
