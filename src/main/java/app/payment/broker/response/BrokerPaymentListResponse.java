/*
 * Gson model of the broker list reply: a code, a description and a list of
 * BrokerPaymentListDetails, each read from the JSON key named in its SerializedName.
 */
package app.payment.broker.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.brokerPayment.model.BrokerPaymentListDetails;

import java.util.List;

public class BrokerPaymentListResponse {

    /**
     * Kept as a String, so onListResult compares it as text against 100 or 0.
     */
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;
    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;
    @SerializedName("ResponseData")
    @Expose
    private List<BrokerPaymentListDetails> responseData = null;

    public String getResponseCode() {
        return responseCode;
    }

    public List<BrokerPaymentListDetails> getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
