/*
 * Marker interface with no methods; VotingPresenter implements it without gaining any obligations.
 */
package app.ticketing.callback;

public interface ApiErrorCallback {
}
