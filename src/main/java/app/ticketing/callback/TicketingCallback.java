package app.ticketing.callback;

/**
 * Declares no methods; LanteTorPresenter implements it, which adds no obligations.
 */
public interface TicketingCallback {
}
