/*
 * Customer info arrives as a raw OkHttp body, while transaction data comes as a parsed wallet
 * detail model.
 */
package app.contract.service;

import okhttp3.ResponseBody;
import app.payment.wallet.WalletDetailResponse;

public interface Ratable {
    void onCustomerInfoResponse(ResponseBody body, String errorMessage);

    void onTransactionResponse(WalletDetailResponse walletDetailResponse, String errorMessage);


    public interface RatableListener{
    }

}
