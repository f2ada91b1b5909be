/*
 * Wraps one mutable int index that starts at 0.
 */
package app.model.paging;

public class PageIndex {

    public int index;

}
