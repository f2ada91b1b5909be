/*
 * Account info and recent transactions arrive as raw OkHttp bodies that the implementer must
 * parse. Loan results, wallet details and upload results come as models, each with an error
 * string.
 */
package app.contract.service;

import okhttp3.ResponseBody;
import app.model.response2.TransactionResponse;
import app.model.upload.UploadImageResponse;
import app.payment.wallet.WalletDetailResponse;

public interface Summarizable {
    void onAccountInfo(ResponseBody body, String error);

    void onLoanTransactionResult(TransactionResponse response, String error);

    void onRecentTransactions(ResponseBody body, String error);

    void onWalletDetails(WalletDetailResponse response, String error);

    void onUploadResult(UploadImageResponse response, String error);


}
