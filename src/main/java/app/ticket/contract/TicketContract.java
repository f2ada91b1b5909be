/*
 * Declares method-less interfaces that serve only as marker types for presenters and their
 * holders.
 */
package app.ticket.contract;

public interface TicketContract {

    interface Presenter {

    }
}
