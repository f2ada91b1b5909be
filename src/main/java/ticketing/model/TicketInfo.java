/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package ticketing.model;

public class TicketInfo {
}
