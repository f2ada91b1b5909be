/*
 * Gson envelope whose ResponseData reuses the UrlData type. handleNestedResult checks only the
 * code and description, and no getter returns the UrlData payload.
 */
package app.visacard.api.nested;

import app.visacard.api.urldata.UrlData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NestedUrlResponse {


    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private UrlData responseData;

    public String getResponseCode() {
        return this.responseCode;
    }


    public String getResponseDescription() {
        return this.responseDescription;
    }


}
