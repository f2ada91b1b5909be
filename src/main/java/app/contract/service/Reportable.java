package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Reportable {
    Override  void showServiceCharge(TransactionDetails transactionDetails, String error);

    Override  void handleCashbackResult(CommissionResponse commissionResponse, String error);

    Override  void handleTransactionResult(TransactionResponse response, String error);


    public interface ReportableListener{
    }

}
