/*
 * Declares nine handlers, each taking a model and a message. The models repeat across handlers:
 * TransactionDetails serves service charge and cashback, CommissionResponse serves transfer and
 * transaction, and TransactionResponse serves both verify results, delete and bank removal. The
 * method that is called, not the argument type, tells the implementer which request finished.
 */
package app.contract.service;

import app.bank.ApprovedBanks;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

public interface Archivable{
    void onServiceChargeResult(TransactionDetails details, String message);

    void onVerifyResult(TransactionResponse transactionResponse, String message);

    void onCashbackResult(TransactionDetails details, String message);

    void onTransferResult(CommissionResponse commissionResponse, String message);

    void onTransactionResult(CommissionResponse commissionResponse, String message);

    void onVerifyTransferResult(TransactionResponse transactionResponse, String message);

    void showApprovedBanks(ApprovedBanks approvedBanks, String message);

    void onDeleteResult(TransactionResponse transactionResponse, String message);

    void onRemoveBankResult(TransactionResponse transactionResponse, String message);


    public interface ArchivableListener{
    }

}
