/*
 * Empty marker interface in the movie package that declares no methods.
 */
package app.ui.movie;

public interface SeatSelectable {
}
