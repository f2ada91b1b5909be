/*
 * Gson model for an image upload reply: code, description and a nested UploadImageData, plus a
 * toString that lists all three.
 */
package app.model.upload;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

public class UploadImageResponse {
    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("ResponseData")
    private UploadImageData responseData;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return this.responseCode;
    }

    public UploadImageData getResponseData() {
        return this.responseData;
    }

    public String getResponseDescription() {
        return this.responseDescription;
    }

    @Override
    public String toString() {
        // Fields are written in the order code, nested data, description, each wrapped in single
        // quotes.
        StringBuilder builder = AppUtils.newStringBuilder("UploadImageResponse{responseCode = '");
        AppUtils.appendStringCharString(builder, this.responseCode, '\'', ",responseData = '");
        // Appending the object uses its own toString, or the text null when no data came back.
        builder.append(this.responseData);
        builder.append('\'');
        builder.append(",responseDescription = '");
        return AppUtils.appendStringCharStringToString(builder, this.responseDescription, '\'', "}");
    }
}
