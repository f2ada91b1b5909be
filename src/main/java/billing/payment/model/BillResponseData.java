/*
 * Carries the ResponseData part of a payment reply: result text, key, the bill container and
 * utility info. Callers reach the bill through getBillInfo().getBill() and must check each level
 * for null, because Gson leaves absent objects null.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillResponseData {
    @Expose
    @SerializedName("Result")
    private String result;
    @Expose
    @SerializedName("ResultMessage")
    private String resultMessage;
    @Expose
    @SerializedName("Key")
    private String key;
    @Expose
    @SerializedName("BillInfo")
    private BillContainer billInfo;
    @Expose
    @SerializedName("UtilityInfo")
    private UtilityInfo utilityInfo;

    public BillContainer getBillInfo() {
        return billInfo;
    }

    public UtilityInfo getUtilityInfo() {
        return utilityInfo;
    }


}
