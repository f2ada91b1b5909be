/*
 * Screen contract that PaymentPresenter drives; each show method gets either a response with text
 * or null with an error message, while showProgress and showMessage come from BaseView.
 */
package app.payment.callback;

import com.velvivan.brividex.Features.governmentPayment.Model.PaymentProviderResponse;

import app.base.view.BaseView;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

public interface PaymentView extends BaseView {
    void showServiceCharge(CashBackInfo info, String message);
    void showStatus(TransactionResponse response, String message);
    void showProviderResult(CommissionResponse response, String message);
    void showPaymentResult(PaymentProviderResponse response, String message);
}
