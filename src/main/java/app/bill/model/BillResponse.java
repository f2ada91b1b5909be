/*
 * Wraps a bill lookup reply decoded by Gson: a response code and description, plus the nested bill
 * details read through getDetail.
 */
package app.bill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillResponse {
    @SerializedName("ResponseCode")
    @Expose
    private String responseCode;

    @SerializedName("ResponseDescription")
    @Expose
    private String responseDescription;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("sn")
    @Expose
    private String sn;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    /**
     * Decoded into a BillInfo object, and null when the reply has no detail key.
     */
    @SerializedName("detail")
    @Expose
    private BillInfo detail;

    public BillInfo getDetail() {
        return detail;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
