/*
 * Holds a wallet detail reply: interest amount and date, status, an integer response code, a
 * description and an account number. Only interestAmount has a setter, so callers may replace it
 * after parsing. The other fields keep the values Gson read.
 */
package app.payment.wallet;

import com.google.gson.annotations.SerializedName;

public class WalletDetailResponse {

    @SerializedName("InterestAmount")
    private String interestAmount;

    @SerializedName("Status")
    private String status;

    /**
     * A missing ResponseCode key leaves the int at its default, 0.
     */
    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("InterestDate")
    private String interestDate;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("AccountNumber")
    private String accountNumber;

    public String getInterestAmount() {
        return interestAmount;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    /**
     * Every field prints in quotes, including the int code, e.g. responseCode = '0' when the key
     * was absent.
     */
    @Override
    public String toString() {
        return "SuperWalletDetailResponse{" +
                "interestAmount = '" + interestAmount + '\'' +
                ",status = '" + status + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",interestDate = '" + interestDate + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",accountNumber = '" + accountNumber + '\'' +
                "}";
    }
}
