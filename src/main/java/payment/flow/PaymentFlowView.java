/*
 * Display calls made by PaymentFlow and the providers path; each pairs a payload, which the flow
 * may pass as null, with a message. showProgress and showMessage, also used, come from BaseView,
 * and Callback declares nothing.
 */
package payment.flow;

import app.base.view.BaseView;

import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;

import com.velvivan.brividex.Features.Dmat.Model.ProviderModel.ProviderResponse;

import java.util.List;

public interface PaymentFlowView extends BaseView {

    void showPayment(TransactionResponse response, String message);

    void showProviders(List<ProviderResponse> providers);

    void showServiceCharge(CashBackInfo info, String message);

    void showReceipt(String referenceId, String description);

    void showFailure(CommissionResponse response, String message);

    public interface Callback {
    }
}
