/*
 * Holds the request-money presenter that callbacks and their queued tasks read at each delivery.
 * The field is public and not final, so reassigning it sends later deliveries to the new
 * presenter.
 */
package f.q.a.c.m0.a.callbacks;

import app.core.SessionData;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.wallet.client.features.requestmoney.mvp.contract.RequestMoneyPresenter;

public class RequestMoneyInteractor extends SessionData implements RequestMoneyPresenter.PresenterMarker,
        RequestMoneyContract.Interactor {

    public app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter presenter;

    public RequestMoneyInteractor(app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter presenter) {
        this.presenter = presenter;
    }
}
