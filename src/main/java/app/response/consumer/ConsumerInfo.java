/*
 * Gson model of a consumer record that maps ten JSON keys onto private string fields. Amounts and
 * due months stay text as the server sends them, so any parsing happens in callers. Getters and
 * setters let code both read a parsed record and fill one in by hand.
 */
package app.response.consumer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerInfo {

    @Expose
    @SerializedName("ConsumerId")
    private String consumerId;
    @Expose
    @SerializedName("ConsumerName")
    private String consumerName;
    @Expose
    @SerializedName("ConsumerAddress")
    private String consumerAddress;
    @Expose
    @SerializedName("BranchId")
    private String branchId;

    @Expose
    @SerializedName("CustomerNo")
    private String customerNo;

    /**
     * Kept as a string, not a number, so nothing here rejects malformed amounts; callers must
     * parse it and handle bad values.
     */
    @Expose
    @SerializedName("Amount")
    private String amount;

    /**
     * This and dueToMonth bound the due period as raw strings, and no format or ordering between
     * them is checked here.
     */
    @Expose
    @SerializedName("DueFromMonth")
    private String dueFromMonth;

    @Expose
    @SerializedName("DueToMonth")
    private String dueToMonth;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    /**
     * The JSON key Json maps to a String, so Gson accepts a JSON string value here; a nested JSON
     * object under this key would fail to parse.
     */
    @Expose
    @SerializedName("Json")
    private String json;

    public String getAmount() {
        return amount;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getConsumerAddress() {
        return consumerAddress;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getDueFromMonth() {
        return dueFromMonth;
    }

    public String getDueToMonth() {
        return dueToMonth;
    }

    public String getJson() {return json;}

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setConsumerAddress(String consumerAddress) {
        this.consumerAddress = consumerAddress;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setDueFromMonth(String dueFromMonth) {
        this.dueFromMonth = dueFromMonth;
    }

    public void setDueToMonth(String dueToMonth) {
        this.dueToMonth = dueToMonth;
    }
    public void setJson(String json) {
        this.json = json;
    }
}
