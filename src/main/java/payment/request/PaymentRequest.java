/*
 * Payment fields that Gson writes and reads under their SerializedName keys, such as CustomerNo
 * for customerNo, rather than the Java names; every value, Amount and Duration included, is a
 * String.
 */
package payment.request;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @SerializedName("MerchantCode")
    public String merchantCode;

    @SerializedName("Service")
    public String service;

    @SerializedName("CustomerNo")
    public String customerNo;

    @SerializedName("Amount")
    public String amount;

    @SerializedName("DPId")
    public String dpId;

    @SerializedName("ClientId")
    public String clientId;

    @SerializedName("Msisdn")
    public String msisdn;

    @SerializedName("Duration")
    public String duration;

    @SerializedName("CustomerName")
    public String customerName;

}
