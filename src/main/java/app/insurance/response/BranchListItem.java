/*
 * Gson model for one branch entry, mapped from the JSON keys Value and Text; it has no setters, so
 * its values come from deserialization.
 */
package app.insurance.response;

import com.google.gson.annotations.SerializedName;

public class BranchListItem {
    @SerializedName("Value")
    private String value;
    @SerializedName("Text")
    private String text;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "BranchListItem{" +
                "value = '" + value + '\'' +
                ",text = '" + text + '\'' +
                "}";
    }
}
