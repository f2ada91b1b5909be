/*
 * Wraps a list of strings in one public, mutable field.
 */
package app.model.remit;

import java.util.List;

public class NameListHolder {
    public List<String> names;
}
