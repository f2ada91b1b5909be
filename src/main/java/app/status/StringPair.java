package app.status;

/**
 * Mutable pair of strings; the separate note field is not set by the constructor and starts as
 * null.
 */
public class StringPair {
    public String first;
    public String second;
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
    public String note;
}
