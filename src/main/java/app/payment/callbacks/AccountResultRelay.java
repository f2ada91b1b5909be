/*
 * Relays the outcome of a ticket request to the presenter held in owner.manager. Each of the three
 * callbacks reads that presenter and casts it to BasePresenter to test isDetached. It then either
 * calls the ServicePresenter directly or wraps the value in a task handed to disposables.addTask.
 * owner.manager must be both a BasePresenter and a ServicePresenter, or the casts throw
 * ClassCastException.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Validatable;
import app.model.response2.TicketResponse;
import app.presenter.payment.ServicePresenter;

public class AccountResultRelay
        implements ApiCallback.ResponseListener {

    public final ManagerHolder owner;

    public AccountResultRelay(ManagerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the API layer passes a TicketResponse on success; any other type throws
        // ClassCastException here, before the presenter is touched.
        TicketResponse data = (TicketResponse) result;
        Validatable strategy = owner.manager;

        // Detached presenters get handleTicketResponse directly; otherwise a task carrying the ticket is
        // added to disposables.
        if (((BasePresenter) strategy).isDetached) {
            ((ServicePresenter) strategy).handleTicketResponse(data);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new TicketDeliverTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        // Both error kinds end in view.showMessage with the raw text.
        Validatable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((ServicePresenter) strategy).view.showMessage(result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new NotifyTokenRunnable(this, result));
        }
    }

    /**
     * Routed the same way as onNetworkError, but the queued task is an AccountMessageTask instead
     * of a NotifyTokenRunnable.
     */
    @Override
    public void onHttpError(String result) {
        Validatable strategy = owner.manager;

        if (((BasePresenter) strategy).isDetached) {
            ((ServicePresenter) strategy).view.showMessage(result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new AccountMessageTask(this, result));
        }
    }
}
