package app.model.response2;

/**
 * This class represents a named value with a key and a value.
 */
public class NamedValue {

    /**
     * The key or name for the value.
     */
    public String key;

    /**
     * The actual value associated with the key.
     */
    public String value;

    /**
     * Constructor for creating a new instance of NamedValue with the given key and value.
     *
     * @param key   The key or name for the value.
     * @param value The value associated with the key.
     */
    public NamedValue(String key, String value) {
        // Both fields are public and mutable, so holders can change them later.
        this.key = key;
        this.value = value;
    }

}
