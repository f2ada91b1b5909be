/*
 * Handles service charge details, a landline confirmation as a CommissionResponse and a
 * transaction result, each with an error message. It also receives an encrypted PIN section as a
 * string.
 */
package app.contract.service;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Mergeable {
    void onServiceCharge(TransactionDetails data, String errMessage);

    void onLandlineConfirm(CommissionResponse data, String errMessage);

    void onTransactionResult(TransactionResponse data, String errMessage);

    void onPinEncrypted(String pinSection);


}
