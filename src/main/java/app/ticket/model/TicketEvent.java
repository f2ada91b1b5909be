/*
 * Empty event type; BookingObserver opens the completion screen whenever one arrives.
 */
package app.ticket.model;

public class TicketEvent {
}
