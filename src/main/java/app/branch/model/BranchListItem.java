/*
 * Pairs a branch's display text with its value, which Gson reads and writes under "Text" and
 * "Value".
 */
package app.branch.model;

import com.google.gson.annotations.SerializedName;

public class BranchListItem {

    @SerializedName("Value")
    private String value;
    @SerializedName("Text")
    private String text;

    /**
     * The constructor takes text first and value second, the reverse of the field order.
     */
    public BranchListItem(String text, String value) {
        this.value = value;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // For value "01" and text "Main" this gives BranchListItem{value = '01',text = 'Main'}.
        return new StringBuilder("BranchListItem{value = '").append(value).append('\'').append(",text = '").append(text).append('\'').append("}").toString();
    }
}
