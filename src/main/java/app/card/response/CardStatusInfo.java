/*
 * Gson payload holding transaction and card status strings; only the card status has a getter.
 */
package app.card.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardStatusInfo {
    @SerializedName("TxnStatus")
    @Expose
    private String txnStatus;
    @SerializedName("CardStatus")
    @Expose
    private String cardStatus;


    public String getCardStatus() {
        return cardStatus;
    }
}
