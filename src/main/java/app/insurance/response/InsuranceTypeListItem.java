/*
 * Gson model for one insurance type entry in InsuranceDetailsResponse, mapped from the JSON keys
 * Value and Text; it has no setters.
 */
package app.insurance.response;

import com.google.gson.annotations.SerializedName;

public class InsuranceTypeListItem {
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
        return "InsuranceTypeListItem{" +
                "value = '" + value + '\'' +
                ",text = '" + text + '\'' +
                "}";
    }
}
