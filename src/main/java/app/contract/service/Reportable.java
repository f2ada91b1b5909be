/*
 * Declares three handlers, each a model with an error string: service charge details, a cashback
 * CommissionResponse and a transaction result.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Reportable {
    void showServiceCharge(TransactionDetails transactionDetails, String error);

    void handleCashbackResult(CommissionResponse commissionResponse, String error);

    void handleTransactionResult(TransactionResponse response, String error);


    public interface ReportableListener{
    }

}
