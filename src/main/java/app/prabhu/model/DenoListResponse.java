/*
 * Gson model for the deno list reply: an integer response code, which saveDenoList treats as
 * success at 100, a description, and the amounts as a list of strings.
 */
package app.prabhu.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DenoListResponse {

    @SerializedName("ResponseCode")
    private int responseCode;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * getDenoAmounts returns this same list object, so changes made by a caller show up here.
     */
    @SerializedName("DenoAmount")
    private List<String> denoAmount;

    public List<String> getDenoAmounts() {
        return denoAmount;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }


}
