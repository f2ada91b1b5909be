package app.model.airline;

/**
 * Pairs a display label with a value and a selected flag, all public and mutable.
 */
public class SelectionItem {
    public String label;
    public String value;
    public boolean selected;

}
