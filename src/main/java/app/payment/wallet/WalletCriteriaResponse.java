/*
 * Wraps a wallet criteria reply: an integer ResponseCode, a description, a Status, and a list that
 * Gson parses element by element into WalletCriteriaItem objects.
 */
package app.payment.wallet;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class WalletCriteriaResponse {

    /**
     * Typed as Object so any JSON value fits; Gson yields a Boolean, Double, String, map or list
     * depending on the JSON token.
     */
    @SerializedName("Status")
    private Object status;

    /**
     * A missing ResponseCode key leaves this at the int default, 0.
     */
    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("WalletCriteria")
    private List<WalletCriteriaItem> walletCriteria;

    public int getResponseCode() {
        return responseCode;
    }

    public List<WalletCriteriaItem> getWalletCriteria() {
        return walletCriteria;
    }

    @Override
    public String toString() {
        return "SuperWalletCriteriaResponse{" +
                "status = '" + status + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",walletCriteria = '" + walletCriteria + '\'' +
                "}";
    }
}
