/*
 * Outer Gson wrapper of a reply: a string response code and description around the
 * ZalmedexResponse body, from which callers read the profile and the bill list.
 */
package zalmedex.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZalmedexEnvelope {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ZalmedexResponse")
    @Expose
    private ZalmedexResponse zalmedexResponse;

    public String getResponseCode() {
        return responseCode;
    }

    public ZalmedexResponse getZalmedexResponse() {
        return zalmedexResponse;
    }
}
