package f.q.a.c.m0.a.callbacks;

import app.wallet.client.core.SessionData;
import app.wallet.client.features.requestmoney.mvp.contract.RequestMoneyPresenter;

public class RequestMoneyInteractor extends SessionData implements RequestMoneyPresenter.PresenterMarker {

    /**
     * Mutable. Callbacks and queued tasks read it when used, so reassignment reaches pending
     * deliveries.
     */
    public RequestMoneyPresenter presenter;

    public RequestMoneyInteractor(RequestMoneyPresenter presenter) {
        this.presenter = presenter;
    }
}
