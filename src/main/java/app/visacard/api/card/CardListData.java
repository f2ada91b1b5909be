/*
 * Gson model for the card-list payload: the Cards, TxnHistory and TxnLimit keys map to the fields
 * below. @Expose keeps them in play when Gson is set to use only exposed fields.
 */
package app.visacard.api.card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardConfig;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardTransactionLimit;

import java.util.List;

public class CardListData {

    /**
     * Starts as null and stays null when the JSON lacks the key, so callers must null-check both
     * lists before iterating.
     */
    @SerializedName("Cards")
    @Expose
    private List<VisaCardConfig> cards = null;
    @SerializedName("TxnHistory")
    @Expose
    private List<VisaTransaction> txnHistory = null;
    @SerializedName("TxnLimit")
    @Expose
    private VisaCardTransactionLimit txnLimit;


    public List<VisaCardConfig> getCards() {
        return this.cards;
    }


    public List<VisaTransaction> getTxnHistory() {
        return this.txnHistory;
    }


    public VisaCardTransactionLimit getTxnLimit() {
        return this.txnLimit;
    }


}
