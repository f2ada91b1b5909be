/*
 * Mutable pair of name and value strings, set by the constructor; both fields are public.
 */
package app.remittance.model.lookup;

public class NameValuePair {
    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
