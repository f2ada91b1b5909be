package app.rewards;

/**
 * Mutable key and value pair of strings, both public and set by the constructor.
 */
public class NamedValue {
    public NamedValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public String key, value;
}
