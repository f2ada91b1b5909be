/*
 * Top-level Gson model of a payment reply: a numeric response code and its description, the bill
 * data nested under ResponseData, and voucher and transaction fields. Callers descend from
 * getResponseData to the bill and utility info.
 */
package billing.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse {
    @Expose
    @SerializedName("ResponseCode")
    private Integer responseCode;
    @Expose
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @Expose
    @SerializedName("ResponseData")
    private BillResponseData responseData;
    /**
     * Object-typed, so Gson keeps a JSON number here as a Double and a JSON string as a String.
     */
    @Expose
    @SerializedName("TransactionId")
    private Object transactionId;
    @Expose
    @SerializedName("VoucherCode")
    private String voucherCode;
    @Expose
    @SerializedName("VoucherId")
    private String voucherId;

    public Integer getResponseCode() {
        return responseCode;
    }

    public BillResponseData getResponseData() {
        return responseData;
    }

    public String getResponseDescription() {
        return responseDescription;
    }
}
