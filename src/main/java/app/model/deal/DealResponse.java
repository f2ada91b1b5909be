/*
 * Wraps a deal reply: ResponseCode and ResponseDescription as Strings, and ResponseData parsed
 * into a single DealDetails, which is null if that key is absent.
 */
package app.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DealResponse {
    @Expose

    @SerializedName("ResponseCode")
    private  String responseCode;
    @Expose

    @SerializedName("ResponseDescription")
    private  String responseDescription;

    @Expose
    @SerializedName("ResponseData")
    private DealDetails responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public DealDetails getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
