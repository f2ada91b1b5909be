package app.wallet.client.features.requestmoney.mvp.contract;

import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;

/**
 * Callers cast to the request-money presenter
 * (app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter) and BasePresenter
 * to reach handlers and state.
 */
public interface RequestMoneyPresenter {
    void handleServiceCharge(TransactionDetails response, String msg);

    void handleTransactionStatus(CommissionResponse response, String msg);

    interface PresenterMarker {

    }
}
