/*
 * Gson model of the NLG details reply, which arrives in the presenter's onCancelResult. It holds
 * response codes, messages, an amount and a nested Properties object.
 */
package app.nlg.response;

import com.google.gson.annotations.SerializedName;

public class NlgDetailsResponse {
    /**
     * ResponseCode and response_code are separate JSON keys mapped to separate fields, and only
     * this one has a getter.
     */
    @SerializedName("ResponseCode")
    private String responseCode;
    /**
     * The amount arrives as a string and stays one; nothing here parses it.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("response_code")
    private String response_code;
    @SerializedName("response_message")
    private String response_message;
    @SerializedName("Message")
    private String Message;
    /**
     * Because request_id is an int, it reads 0 when the reply omits it.
     */
    @SerializedName("request_id")
    private int request_id;
    /**
     * Null when the reply has no properties object.
     */
    @SerializedName("properties")
    private Properties properties;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getAmount() {
        return amount;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * toString is the only code in this class that reads response_code, response_message, Message
     * and request_id.
     */
    @Override
    public String toString() {
        return "NLGDetailsResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",response_code = '" + response_code + '\'' +
                ",amount = '" + amount + '\'' +
                ",response_message = '" + response_message + '\'' +
                ",message = '" + Message + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",request_id = '" + request_id + '\'' +
                ",properties = '" + properties + '\'' +
                "}";
    }
}
