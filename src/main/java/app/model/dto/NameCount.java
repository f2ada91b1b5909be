/*
 * Pairs a name with an integer count in public mutable fields; count starts at 0 and name at null.
 */
package app.model.dto;

public class NameCount {
    public String name;
    public int count;
}
