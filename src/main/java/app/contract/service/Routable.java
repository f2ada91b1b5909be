/*
 * Declares four handlers, each a model with an error string: status as a CommissionResponse,
 * payment as a BaseResponse, verification as a TransactionResponse and review as a
 * TransactionDetails.
 */
package app.contract.service;

import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Routable {
    void onStatusResult(CommissionResponse response, String error);

    void onPaymentResult(BaseResponse response, String error);

    void onVerificationResult(TransactionResponse response, String error);

    void onReviewResult(TransactionDetails response, String error);


    public interface RoutableListener{
    }

}
