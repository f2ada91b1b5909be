/*
 * Gson model for one policy entry in InsuranceDetailsResponse, mapped from the JSON keys Value and
 * Text; its values come from deserialization because it has no setters.
 */
package app.insurance.response;

import com.google.gson.annotations.SerializedName;

public class InsurancePolicyListItem {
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
        return "InsurancPolicyListItem{" +
                "value = '" + value + '\'' +
                ",text = '" + text + '\'' +
                "}";
    }
}
