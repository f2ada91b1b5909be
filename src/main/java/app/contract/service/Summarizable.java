package app.contract.service;

import okhttp3.ResponseBody;
import app.model.response2.TransactionResponse;
import app.model.upload.UploadImageResponse;
import app.payment.wallet.WalletDetailResponse;

public interface Summarizable {
    Override  void onAccountInfo(ResponseBody body, String error);

    Override  void onLoanTransactionResult(TransactionResponse response, String error);

    Override  void onRecentTransactions(ResponseBody body, String error);

    Override  void onWalletDetails(WalletDetailResponse response, String error);

    Override  void onUploadResult(UploadImageResponse response, String error);


}
