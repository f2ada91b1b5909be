/*
 * Receives a bill response decoded by Gson, keeping a status code, a description, amount strings
 * and a nested properties object. Both the ResponseCode and response_code keys are mapped, each
 * into its own int field, and only the first has a getter.
 */
package app.billing.response;

import com.google.gson.annotations.SerializedName;

public class PremierBillResponse {
    @SerializedName("request_id")
    private int requestId;
    /**
     * An int that gets no value from the JSON stays 0, so a missing ResponseCode reads the same as
     * a code of 0.
     */
    @SerializedName("ResponseCode")
    private int responseCode;
    @SerializedName("response_code")
    private int legacyResponseCode;
    @SerializedName("amount")
    private String amount;
    @SerializedName("ServiceCharge")
    private String serviceCharge;
    @SerializedName("response_message")
    private String responseMessage;
    @SerializedName("TotalAmount")
    private double totalAmount;
    @SerializedName("properties")
    private PremierProperties properties;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getAmount() {
        return amount;
    }

    public PremierProperties getProperties() {
        return properties;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Lists every field, including response_code and the properties object through its own
     * toString, so it shows values that no getter exposes.
     */
    @Override
    public String toString() {
        return "PremierBillResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",response_code = '" + legacyResponseCode + '\'' +
                ",amount = '" + amount + '\'' +
                ",serviceCharge = '" + serviceCharge + '\'' +
                ",response_message = '" + responseMessage + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",totalAmount = '" + totalAmount + '\'' +
                ",request_id = '" + requestId + '\'' +
                ",properties = '" + properties + '\'' +
                "}";
    }
}
