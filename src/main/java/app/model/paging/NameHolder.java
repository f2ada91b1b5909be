/*
 * Wraps one public, mutable name that the constructor sets and callers may later reassign.
 */
package app.model.paging;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
