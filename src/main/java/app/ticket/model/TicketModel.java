/*
 * Declares an empty class with no fields or methods.
 */
package app.ticket.model;

public class TicketModel {
}
