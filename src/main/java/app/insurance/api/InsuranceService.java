package app.insurance.api;

import app.model.response2.BaseResponse;
import app.insurance.data.response.BillDetailsResponse;
import app.model.response2.CommissionResponse;
import app.insurance.response.FetchDetailsResponse;
import app.insurance.data.response.general.GeneralDetailsResponse;
import app.billing.response.insurance.InsuranceBillResponse;
import app.insurance.data.response.life.LifeDetailResponse;
import app.payment.request.PaymentResponse;
import app.insurance.data.response.PlanBillResponse;
import app.payment.response.PolicyPaymentResponse;
import okhttp3.ResponseBody;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

import app.base.view.BaseView;

/**
 * Adds the nested Listener, which takes the presenter's request results, to BaseView.
 */
public interface InsuranceService extends BaseView {

    interface Listener {
        void onPaymentResult(InsuranceBillResponse response, String message);

        void onSubmitResponse(ResponseBody body, String t);

        void onCommissionResult(CommissionResponse response, String t);

        void onServiceChargeFetched(TransactionDetails response, String t);

        void onAccountResult(FetchDetailsResponse response, String t);

        void onDetailsResult(LifeDetailResponse response, String t);

        void onConfirmResponse(ResponseBody body, String t);

        void onConfirmResult(BaseResponse response, String t);

        void onVerifyResponse(ResponseBody body, String t);

        void onCancelResult(GeneralDetailsResponse response, String t);

        void onReversalResponse(ResponseBody body, String t);

        void onInquiryResult(PolicyPaymentResponse response, String t);

        void onPlanDetailsResult(PlanBillResponse response, String t);

        void onRefundResponse(ResponseBody body, String t);

        void onPremiumResult(PaymentResponse response, String t);

        void onReferenceResponse(ResponseBody body, String t);

        void onBillDetailsResult(BillDetailsResponse response, String t);

        void onStatusResponse(ResponseBody body, String t);

        void onTransactionVerified(TransactionResponse transaction, String t);

    }

}
