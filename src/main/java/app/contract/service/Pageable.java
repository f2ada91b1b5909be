package app.contract.service;

import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Pageable {
    Override  void reviewTransactionDetails(TransactionDetails details, String error);

    Override  void makeCashBackPayment(CommissionResponse commissionResponse, String error);

    Override  void getAccountDetails(BaseResponse response, String IDkey);

    Override  void verifyTransaction(TransactionResponse response, String error);


}
