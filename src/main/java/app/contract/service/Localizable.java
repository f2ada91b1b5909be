/*
 * Delivers an available-card list and service charge details, each with a message, and the nested
 * listener declares nothing.
 */
package app.contract.service;

import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.model.response2.TransactionDetails;

public interface Localizable {
    void onCardListResult(AvailableCardListResponse availableCardListResponse, String message);

    void onServiceChargeResult(TransactionDetails details, String message);


    public interface LocalizableListener{
    }

}
