/*
 * Holds a payment reply: two transaction ids, a response code and its description, and Msisdn.
 * Only the code has a getter.
 */
package app.model.response2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResult {

    @SerializedName("PmntTransactionId")
    @Expose
    private String pmntTransactionId;
    @SerializedName("CsbkTransactionId")
    @Expose
    private String csbkTransactionId;
    /**
     * A primitive int, so a reply without ResponseCode reads as 0.
     */
    @SerializedName("ResponseCode")
    @Expose
    private int responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives, such as a String, a Double or a
     * map.
     */
    @SerializedName("Msisdn")
    @Expose
    private Object msisdn;


    public int getResponseCode() {
        return responseCode;
    }


}
