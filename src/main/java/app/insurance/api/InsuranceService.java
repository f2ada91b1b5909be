/*
 * Declares, on top of BaseView, the callbacks through which insurance request results reach the
 * screen layer. Each Listener method pairs one result with a String message. Some take a parsed
 * response type, while others take a raw OkHttp ResponseBody that the receiver reads itself. The
 * callback owners in the callback package call the matching presenter methods with the parsed
 * object and an empty message on success, and with null and the error text on failure.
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
     * Implementers must accept a null response whenever the message carries an error, because the
     * premium and cancel paths deliver failures that way.
     */
    interface Listener {
        void onPaymentResult(InsuranceBillResponse response, String message);

        /**
         * Callbacks of this kind hand over the unparsed body, and an OkHttp body can be consumed
         * only once.
         */
        void onSubmitResponse(ResponseBody body, String message);

        void onCommissionResult(CommissionResponse response, String message);

        void onServiceChargeFetched(TransactionDetails response, String message);

        void onAccountResult(FetchDetailsResponse response, String message);

        void onDetailsResult(ImeLifeDetailResponse response, String message);

        void onConfirmResponse(ResponseBody body, String message);

        void onConfirmResult(BaseResponse response, String message);

        void onVerifyResponse(ResponseBody body, String message);

        void onCancelResult(NlgDetailsResponse response, String message);

        void onReversalResponse(ResponseBody body, String message);

        void onInquiryResult(PolicyPaymentResponse response, String message);

        void onPlanDetailsResult(PremierBillResponse response, String message);

        void onRefundResponse(ResponseBody body, String message);

        void onPremiumResult(PaymentResponse response, String message);

        void onReferenceResponse(ResponseBody body, String message);

        void onBillDetailsResult(SagarmathaBillResponse response, String message);

        void onStatusResponse(ResponseBody body, String message);

        void onTransactionVerified(TransactionResponse transaction, String message);

    }

}
