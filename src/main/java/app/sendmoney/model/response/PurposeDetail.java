/*
 * Gson model for one purpose entry that maps the Text, Url and Value keys to read-only fields;
 * toString prints text, value and url in that order.
 */
package app.sendmoney.model.response;

import com.google.gson.annotations.SerializedName;
@SuppressWarnings("unused")
public class PurposeDetail {

    @SerializedName("Text")
    @com.google.gson.annotations.Expose
    private String text;
    @SerializedName("Url")
    @com.google.gson.annotations.Expose
    private String url;
    @SerializedName("Value")
    @com.google.gson.annotations.Expose
    private String value;

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "PurposeDetail{" +
                "text='" + text + '\'' +
                ", value='" + value + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
