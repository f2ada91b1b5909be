package app.payment.callbacks;

import app.wallet.core.data.api.ApiCallback;
import app.brividex.helpers.ErrorReporter;
import app.presenter.payment.AirlinePresenter;
import f.j.c.m_2;
import n.f0;

/**
 * Updates the airline view directly on every path, with no detached check. Progress is always
 * hidden before the ticket or the error is shown.
 */
public class AirlineBookingCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder owner;
    public final m_2 request;

    public AirlineBookingCallback(CallbackHolder obj, m_2 xVar) {
        this.owner = obj;
        this.request = xVar;
    }

    @Override
    public void onSuccess(Object obj) {
        f0 responseBody = (f0) obj;
        AirlinePresenter airlinePresenter = (AirlinePresenter) this.owner.service;
        airlinePresenter.view.showProgress(false, "");
        airlinePresenter.view.showTicket(responseBody);
    }

    @Override
    public void onNetworkError(String str) {
        AirlinePresenter airlinePresenter = (AirlinePresenter) this.owner.service;
        airlinePresenter.view.showProgress(false, "");
        airlinePresenter.view.showError(str);
        // Only network errors are reported along with the original request.
        this.owner.reportDebug(ErrorReporter.PaymentModule.AIRLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, this.request, str);
    }

    @Override
    public void onHttpError(String str) {
        AirlinePresenter airlinePresenter = (AirlinePresenter) this.owner.service;
        airlinePresenter.view.showProgress(false, "");
        airlinePresenter.view.showError(str);
    }
}
