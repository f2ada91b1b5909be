/*
 * Receives a mini-statement result with an msisdn string, and an offline payment hook that takes
 * only the msisdn.
 */
package app.contract.service;

import app.model.response2.TransactionResponse;

public interface Printable{
    void onMiniStatementResult(TransactionResponse response, String msisdn);

    void showOfflinePayment(String msisdn);


    public interface PrintableListener{
    }

}
