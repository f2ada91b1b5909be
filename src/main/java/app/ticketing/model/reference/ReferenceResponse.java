/*
 * Envelope for a reference lookup reply whose ResponseData is a ReferenceRequest.
 * LanteTorPresenter.handleReferenceResponse hands the whole object to the view only when
 * ResponseCode equals "100", ignoring case.
 */
package app.ticketing.model.reference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferenceResponse {

    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private ReferenceRequest responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public ReferenceRequest getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }


}
