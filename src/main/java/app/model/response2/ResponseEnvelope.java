/*
 * Generic reply envelope: an int code, a description, and the ResponseData payload kept as an
 * untyped Gson JsonObject for the caller to map later.
 */
package app.model.response2;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {
    @Expose
    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("ResponseData")
    private JsonObject data;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public int getResponseCode() {
        return responseCode;
    }

    public JsonObject getData() {
        return data;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

}
