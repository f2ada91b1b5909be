/*
 * Gson fills these fields from the capitalised JSON keys named in SerializedName. Expose counts
 * only when the Gson instance is built to exclude fields that lack it. All values, amount and
 * balance included, are kept as strings, so any arithmetic needs parsing first.
 */
package app.internet.prabhunet.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The Prabhu Net customer a payment is for: username, service, amount and balance. */
public class InternetHomeResult {

    @Expose
    @SerializedName("ServiceName")
    private String serviceName;

    @Expose
    @SerializedName("Amount")
    private String amount;

    /**
     * Balance has a getter but no setter in this class.
     */
    @Expose
    @SerializedName("Balance")
    private String balance;

    @Expose
    @SerializedName("Msisdn")
    private String msisdn;

    @Expose
    @SerializedName("SenderMsisdn")
    private String senderMsisdn;

    /**
     * Username has a setter but no getter in this class, so here it is written and read back only
     * by Gson when serialised.
     */
    @Expose
    @SerializedName("Username")
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSenderMsisdn() {
        return senderMsisdn;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSenderMsisdn(String senderMsisdn) {
        this.senderMsisdn = senderMsisdn;
    }
}
