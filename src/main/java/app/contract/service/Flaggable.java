/*
 * Declares four handlers, each a model plus an error message: service charge details, review
 * details as a CommissionResponse, payment initiation as a BaseResponse, and the transaction
 * result.
 */
package app.contract.service;

import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Flaggable {
    void onServiceCharge(TransactionDetails data, String errMessage);

    void onReviewDetails(CommissionResponse data, String errMessage);

    void onPaymentInit(BaseResponse data, String errMessage);

    void onTransactionResult(TransactionResponse data, String errMessage);


    public interface FlaggableListener{
    }

}
