/*
 * Carries an amount, a mobile number and a postpaid flag, plus the inherited dateTime, for Gson
 * mapping.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class PostpaidRequest extends PaymentRequestBase {

    @SerializedName("amount")
    private String amount;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    /**
     * Gson matches the key exactly as spelled here, isPospaid, so incoming JSON must use that
     * spelling or the flag stays false.
     */
    @SerializedName("isPospaid")
    private boolean postpaid;

    public PostpaidRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPostpaid(boolean postpaid) {
        this.postpaid = postpaid;
    }
}
