package app.contract.transfer;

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
     * TransferCallback declares no methods. Only the view methods below are required of
     * implementers.
     */
    interface TransferCallback{


    }

    void onAccountLoaded(MerchantDealsResponse merchantDealsResponse);

    void onTransferResult(DealDetails dealDetails);

    void onTransactionResult(TransactionResponse transactionResponse,String header);

    void onRequestFailed(RateMerchantRequest baseRequest);

    void onOtpRequested(MerchantListEnvelope merchantListEnvelope,String message);

    void onCardLoaded(MerchantSummary merchantSummary);

    /**
     * Coordinates arrive boxed as Double, so either may be null; check before unboxing.
     */
    void onLocationChanged(Double lat,Double lng);

    void onFundsTransferred(BannerListEnvelope bannerListEnvelope,String header);



}
