/*
 * Delivers the event ticket reply to the ServicePresenter behind session.manager. When isDetached
 * is true, it calls handleTicketDetails at once; otherwise it adds a task to the presenter's
 * disposables. A success passes the response with an empty message, and either failure passes a
 * null response with the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.ticketing.model.tickets.EventTicketsResponse;
import app.presenter.payment.ServicePresenter;

/**
 * Handles the event ticket list reply; every outcome ends in handleTicketDetails. session.manager
 * must be both a BasePresenter and a ServicePresenter.
 */
public class PaymentResultCallback implements ApiCallback.ResponseListener {
    public final ManagerHolder session;

    public PaymentResultCallback(ManagerHolder session) {
        this.session = session;
    }

    @Override
    public void onSuccess(Object object) {
        // The cast throws ClassCastException unless the reply is an EventTicketsResponse.
        EventTicketsResponse response = (EventTicketsResponse) object;
        if (((BasePresenter) session.manager).isDetached) {
            ((ServicePresenter) session.manager).handleTicketDetails(response, "");
        } else {
            ((BasePresenter) session.manager).disposables.addTask(new ServiceEventRunnable(this, response));
        }
    }

    @Override
    public void onNetworkError(String message) {
        // Network and HTTP errors take the same path, both queuing a ServiceNotifyRunnable. The
        // presenter receives identical arguments for both and cannot tell them apart.
        if (((BasePresenter) session.manager).isDetached) {
            ((ServicePresenter) session.manager).handleTicketDetails(null, message);
        } else {
            ((BasePresenter) session.manager).disposables.addTask(new ServiceNotifyRunnable(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) session.manager).isDetached) {
            ((ServicePresenter) session.manager).handleTicketDetails(null, message);
        } else {
            ((BasePresenter) session.manager).disposables.addTask(new ServiceNotifyRunnable(this, message));
        }
    }
}
