/*
 * Holds the bank list reply as Gson maps it: status text, response code and description, and three
 * lists typed AvailableBankList, LinkedBank and PendingBankList. Each JSON key comes from its
 * @SerializedName. When Gson is built to require @Expose, only annotated fields are bound.
 * BankListResultListener hands this object to onBankListResult, which checks getResponseCode
 * against "100".
 */
package app.mobile.core.features.banklink.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.banklink.model.AvailableBankList;
import com.velvivan.brividex.Features.banklink.model.PendingBankList;

import java.util.List;

public class AvailableBankListResponse {

    /**
     * status and message have no getters, so in this class only toString reads them.
     */
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("Message")
    private String message;
    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;

    /**
     * When the JSON lacks the key, this stays null rather than becoming an empty list, so callers
     * of the getters must handle null.
     */
    @Expose
    @SerializedName("BankList")
    private List<AvailableBankList> bankLists = null;

    @Expose
    @SerializedName("LinkedBankList")
    private List<LinkedBank> linkedBankLists = null;

    @Expose
    @SerializedName("PendingLinkBankList")
    private List<PendingBankList> pendingLinkBankLists = null;


    public List<AvailableBankList> getBankLists() {
        return bankLists;
    }

    public List<LinkedBank> getLinkedBankLists() {
        return linkedBankLists;
    }

    public List<PendingBankList> getPendingLinkBankLists() {
        return pendingLinkBankLists;
    }

    /**
     * Kept as a string, so callers compare text; onBankListResult uses equals("100").
     */
    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    /**
     * Prints all seven fields; each list is rendered through List.toString, which calls its
     * elements' toString.
     */
    @Override
    public String toString() {
        return "AvailableBankListResponse{" +
                "bankLists=" + bankLists +
                ", linkedBankLists=" + linkedBankLists +
                ", pendingLinkBankLists=" + pendingLinkBankLists +
                ", status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", responseCode='" + responseCode + '\'' +
                ", responseDescription='" + responseDescription + '\'' +
                '}';
    }
}
