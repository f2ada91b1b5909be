/*
 * Wraps one mutable int count, starting at 0, in an object that callers can share and change by
 * reference.
 */
package app.model.paging;

public class CountHolder {

    public int count;

}
