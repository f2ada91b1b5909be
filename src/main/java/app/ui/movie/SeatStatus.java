/*
 * Eight seat states, from Normal through Empty, listed in declaration order.
 */
package app.ui.movie;

public enum SeatStatus {
    Normal, Sold, Selected, Booked, Unavailable, Info, Reserved, Empty
}
