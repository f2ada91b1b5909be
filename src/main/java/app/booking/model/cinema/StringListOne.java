/*
 * Wraps a public, mutable list of strings named items, with no accessors.
 */
package app.booking.model.cinema;

import java.util.List;

public class StringListOne {
    public List<String> items;
}
