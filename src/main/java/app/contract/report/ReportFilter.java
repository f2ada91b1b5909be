/*
 * Pairs a BaseView report-filter screen with a listener for four outcomes: service charge,
 * payment, transaction and refund. Each outcome arrives as a response model with an error string
 * beside it.
 */
package app.contract.report;

import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

import app.base.view.BaseView;

/**
 * ReportFilterListener takes the presenter's request results.
 */
public interface ReportFilter extends BaseView {

    interface ReportFilterListener {
        void onServiceChargeResult(TransactionDetails response, String error);

        void onPaymentResult(BaseResponse baseResponse, String error);

        void onTransactionResult(TransactionResponse response, String error);

        void onRefundResult(CommissionResponse response, String error);

    }


}
