/*
 * Declares four handlers, each taking a model and a string: transaction details, a cashback
 * CommissionResponse, account details as a BaseResponse and a verification TransactionResponse.
 * The account handler names its string IDkey rather than error.
 */
package app.contract.service;

import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Pageable {
    void reviewTransactionDetails(TransactionDetails details, String error);

    void makeCashBackPayment(CommissionResponse commissionResponse, String error);

    void getAccountDetails(BaseResponse response, String IDkey);

    void verifyTransaction(TransactionResponse response, String error);


}
