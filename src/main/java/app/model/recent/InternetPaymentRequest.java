/*
 * Holds an internet payment for Gson: customer ID, amount, a volume-based flag, username, mobile
 * number and three extra strings, together with the inherited dateTime. The accessors only pass
 * values through. toString builds a readable dump of the fields for logging.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

public class InternetPaymentRequest extends PaymentRequestBase {

    @SerializedName("customerID")
    private String customerID;

    @SerializedName("amount")
    private String amount;

    /**
     * The field is named volumeBased but maps to the JSON key isVolumeBased; when that key is
     * missing, the field keeps Java's boolean default, false.
     */
    @SerializedName("isVolumeBased")
    private boolean volumeBased;

    @SerializedName("username")
    private String username;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("extra1")
    private String extra1;

    @SerializedName("extra2")
    private String extra2;

    @SerializedName("extra3")
    private String extra3;

    public InternetPaymentRequest() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Uses the is-prefix getter form for the boolean, so bean-style tools see a property named
     * volumeBased.
     */
    public boolean isVolumeBased() {
        return volumeBased;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVolumeBased(boolean volumeBased) {
        this.volumeBased = volumeBased;
    }

    /**
     * Joins the field values with quotes around the strings; a null field prints literally, e.g.
     * customerID='null'. The boolean appears unquoted, as isVolumeBased=true or
     * isVolumeBased=false.
     */
    @Override
    public String toString() {
        return "InternetEntity{" +
                "customerID='" + customerID + '\'' +
                ", amount='" + amount + '\'' +
                ", isVolumeBased=" + volumeBased +
                ", username='" + username + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", extra1='" + extra1 + '\'' +
                ", extra2='" + extra2 + '\'' +
                '}';
    }
}
