/*
 * Response envelope for the request list, filled by Gson from ResponseCode, ResponseData and
 * ResponseDescription and read through getters. toString prints all three.
 */
package app.requestmoney.model.response;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GetAllListResponse {
    @SerializedName("ResponseCode")
    private String responseCode;
    /**
     * Stays null when the JSON has no ResponseData key, so callers of getResponseData should
     * expect null as well as an empty list.
     */
    @SerializedName("ResponseData")
    private List<RequestSentReceivedData> responseData;
    @SerializedName("ResponseDescription")
    private String responseDescription;

    public String getResponseCode() {
        return responseCode;
    }

    public List<RequestSentReceivedData> getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    @Override
    public String toString() {
        return "GetAllListResponse{" +
                "responseCode = '" + responseCode + '\'' +
                ",responseData = '" + responseData + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                "}";
    }
}
