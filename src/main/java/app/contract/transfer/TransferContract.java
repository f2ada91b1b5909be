/*
 * Couples a BaseView with a nested callback whose seven handlers each take a model and a message,
 * and adds eight view methods. Read each handler's argument type from its signature rather than
 * its name. For example, the service charge handler takes a banner list envelope, the list handler
 * merchant deals, the status handler a merchant response, the account handler a merchant list and
 * the balance handler a rating response.
 */
package app.contract.transfer;

import app.model.deal.DealResponse;
import app.merchant.deals.MerchantDealsEnvelope;
import app.model.merchant.MerchantResponse;
import app.model.rating.RateMerchantResponse;

import app.base.view.BaseView;
import app.merchant.banner.BannerListEnvelope;
import app.merchant.deals.MerchantDealsResponse;
import app.merchant.list.MerchantListEnvelope;
import app.model.deal.DealDetails;
import app.model.merchant.MerchantSummary;
import app.model.rating.RateMerchantRequest;
import app.model.response2.TransactionResponse;

public interface TransferContract extends BaseView {

    /**
     * TransferCallback is the presenter side; the view methods below are required of
     * implementers.
     */
    interface TransferCallback{
        void onPaymentResponse(TransactionResponse body, String message);

        void onServiceChargeResponse(BannerListEnvelope serviceChargeResponse, String message);

        void onListResponse(MerchantDealsEnvelope systems, String message);

        void onDetailsResponse(DealResponse resultObj, String message);

        void onStatusResponse(MerchantResponse result, String message);

        void onAccountResponse(MerchantListEnvelope result, String message);

        void onBalanceResponse(RateMerchantResponse response, String message);



    }

    void onAccountLoaded(MerchantDealsResponse merchantDealsResponse);

    void onTransferResult(DealDetails dealDetails);

    void onTransactionResult(TransactionResponse transactionResponse,String header);

    /**
     * Receives the rating request object itself, not a response.
     */
    void onRequestFailed(RateMerchantRequest baseRequest);

    void onOtpRequested(MerchantListEnvelope merchantListEnvelope,String message);

    void onCardLoaded(MerchantSummary merchantSummary);

    /**
     * Coordinates arrive as boxed Double values, so either one may be null.
     */
    void onLocationChanged(Double lat,Double lng);

    void onFundsTransferred(BannerListEnvelope bannerListEnvelope,String header);



}
