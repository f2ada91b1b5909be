/*
 * Declares the view contract for the insurance payment screens: a BaseView extension whose nested
 * Listener has one callback per request result. Each callback pairs a result with a String, and
 * the result is either a parsed response model or a raw OkHttp body. The task classes in
 * app.insurance.callback call presenter methods with these same names. On success they pass the
 * parsed response with an empty string; on failure they pass null with the error text.
 */
package app.insurance.api;

import app.model.response2.BaseResponse;
import app.billing.response.SagarmathaBillResponse;
import app.model.response2.CommissionResponse;
import app.insurance.response.FetchDetailsResponse;
import app.nlg.response.NlgDetailsResponse;
import app.billing.response.insurance.InsuranceBillResponse;
import app.billing.response.detail.ImeLifeDetailResponse;
import app.payment.request.PaymentResponse;
import app.billing.response.PremierBillResponse;
import app.payment.response.PolicyPaymentResponse;
import okhttp3.ResponseBody;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

import app.base.view.BaseView;

/**
 * Adds the nested Listener, which takes the presenter's request results, to BaseView.
 */
public interface InsuranceService extends BaseView {

    /**
     * On the paths the tasks show, a null response always comes with message text, so receivers
     * should check for null before reading the response.
     */
    interface Listener {
        void onPaymentResult(InsuranceBillResponse response, String message);

        /**
         * An OkHttp ResponseBody, here and in the other raw-body callbacks, can be read only once
         * and should be closed by whoever consumes it.
         */
        void onSubmitResponse(ResponseBody body, String t);

        void onCommissionResult(CommissionResponse response, String t);

        void onServiceChargeFetched(TransactionDetails response, String t);

        void onAccountResult(FetchDetailsResponse response, String t);

        void onDetailsResult(ImeLifeDetailResponse response, String t);

        void onConfirmResponse(ResponseBody body, String t);

        void onConfirmResult(BaseResponse response, String t);

        void onVerifyResponse(ResponseBody body, String t);

        void onCancelResult(NlgDetailsResponse response, String t);

        void onReversalResponse(ResponseBody body, String t);

        void onInquiryResult(PolicyPaymentResponse response, String t);

        void onPlanDetailsResult(PremierBillResponse response, String t);

        void onRefundResponse(ResponseBody body, String t);

        void onPremiumResult(PaymentResponse response, String t);

        void onReferenceResponse(ResponseBody body, String t);

        void onBillDetailsResult(SagarmathaBillResponse response, String t);

        void onStatusResponse(ResponseBody body, String t);

        void onTransactionVerified(TransactionResponse transaction, String t);

    }

}
