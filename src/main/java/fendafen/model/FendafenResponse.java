/*
 * Holds a reply decoded by Gson. The payload is read from "ResponseData", and "ResponseCode" and
 * "ResponseDescription" are plain strings, each read through a getter. No setter or constructor
 * assigns the fields, so only deserialization fills them.
 */
package fendafen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.internet.palsnet.model.FendafenDetails;

public class FendafenResponse {

    @SerializedName("ResponseData")
    @Expose
    private FendafenDetails responseData;
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    public FendafenDetails getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
