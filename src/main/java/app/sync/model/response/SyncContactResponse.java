/*
 * Holds the server's reply to a contact sync: a response code, its description and a list of
 * SyncContactItem entries. Gson fills the fields from the ResponseCode, ResponseDescription and
 * ResponseData keys, and the class exposes them only through getters.
 */
package app.sync.model.response;

import requestmoney.model.response.SyncContactItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncContactResponse {

    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;

    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @Expose
    @SerializedName("ResponseData")
    private List<SyncContactItem> responseData;

    public List<SyncContactItem> getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Prints the item list under the label walletUser rather than responseData.
     */
    @Override
    public String toString() {
        return "SyncContactResponse{" +
                "responseCode='" + responseCode + '\'' +
                ", responseDescription='" + responseDescription + '\'' +
                ", walletUser=" + responseData +
                '}';
    }
}
