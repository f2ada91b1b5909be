/*
 * Gson model for a card list reply that maps the ResponseCode, ResponseData and
 * ResponseDescription JSON keys onto fields exposed only through getters.
 */
package app.creditcard.response.model;

import com.velvivan.brividex.Features.credicard.model.creditcardResponse.CreditCardDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCardResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    /**
     * Holds null when the JSON has no ResponseData key, so callers of getResponseData must allow
     * for null.
     */
    @SerializedName("ResponseData")
    @Expose
    private List<CreditCardDetails> responseData = null;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public List<CreditCardDetails> getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
