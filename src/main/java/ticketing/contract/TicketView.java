/*
 * Declares an empty interface with no methods, which TicketPresenter implements.
 */
package ticketing.contract;

public interface TicketView {
}
