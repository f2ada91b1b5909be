/*
 * Same shape as StringListOne: a public, mutable list of strings named items.
 */
package app.booking.model.cinema;

import java.util.List;

public class StringListTwo {
    public List<String> items;
}
