package app.payment.callbacks;

import app.payment.core.data.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Priceable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AirlinePresenter;
import app.brividex.helpers.ErrorReporter;
import f.j.c.m_2;

/**
 * Handles the airline confirmation response. owner.service is read again on every call, so the
 * presenter set at that moment is used.
 */
public class AirlineCallback implements ApiCallback.ResponseListener{
    public final CallbackHolder owner;
    public final m_2 params;

    public AirlineCallback(CallbackHolder owner, m_2 params){
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        final TransactionResponse response = (TransactionResponse) object;

        // Only a non-null response with code 100 counts as confirmed. Any other outcome takes the
        // cancellation-error branch.
        if (response != null && response.getResponseCode() == 100) {
            Priceable service = owner.service;
            BasePresenter presenter = (BasePresenter) service;
            if (presenter.isDetached) {
                String message = response.getResponseDescription();
                AirlinePresenter airline = (AirlinePresenter) service;
                // On every detached path, loading is switched off before the result or error is
                // shown on the view.
                airline.view.onLoading(false, "");
                airline.view.onConfirmResult(message);

            }else {
                // This replaces the direct view update. SessionPayloadTask gets the whole
                // response, not just its description.
                SessionPayloadTask task = new SessionPayloadTask(this, response);
                presenter.mDisposable.add(task);
            }
        }else {
            Priceable service = owner.service;
            BasePresenter presenter = (BasePresenter) service;
            if (presenter.isDetached){
                String message = response.getResponseDescription();
                ((AirlinePresenter) service).onCancellationError(message);

            }else {
                SessionRunnable task = new SessionRunnable(this, response);
                presenter.mDisposable.add(task);
            }
        }
    }

    @Override
    public void onNetworkError(String error) {
        Priceable service = owner.service;
        if (((BasePresenter) service).isDetached){
            AirlinePresenter airline = (AirlinePresenter) service;
            airline.view.onLoading(false, "");
            airline.view.onCancellationError(error);

        }else {
            ClearAndSetTask task = new ClearAndSetTask(this, error);
            ((BasePresenter) service).mDisposable.add(task);
        }

        // The error is reported after the UI step in both branches. HTTP errors are not reported.
        owner.reportError(ErrorReporter.PaymentModule.AIRLINE_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, error);
    }

    @Override
    public void onHttpError(String error) {
        Priceable service = owner.service;
        if (((BasePresenter) service).isDetached){
            AirlinePresenter airline = (AirlinePresenter) service;
            airline.view.onLoading(false, "");
            airline.view.onCancellationError(error);

        }else {
            CloseSessionTask task = new CloseSessionTask(this, error);
            ((BasePresenter) service).mDisposable.add(task);
        }
    }
}
