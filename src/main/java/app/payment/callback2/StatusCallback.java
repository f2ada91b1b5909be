/*
 * Passes the bill status result to processBill on holder.handler: the BaseResponse with an empty
 * message on success, or null with the error text on a network or HTTP failure. Each listener
 * method checks isDetached and either calls processBill immediately or adds a task wrapping this
 * callback and the payload to disposables. Success, network and HTTP outcomes map to BillTask,
 * BillErrorTask and BillFailureTask.
 */
package app.payment.callback2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;

/**
 * Relays bill status results to the presenter; holder.handler must be both a BasePresenter and a
 * PrabhuPresenter.
 */
public class StatusCallback implements ApiCallback.ResponseListener {
    public final CallbackHolder holder;

    public StatusCallback(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object resp) {
        // The cast only requires a BaseResponse, so any subclass of it is accepted here.
        BaseResponse response = (BaseResponse) resp;
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).processBill(response, "");
        } else {
            BillTask billTask =new BillTask(this, response);
            ((BasePresenter) holder.handler).disposables.addTask(billTask);
        }
    }

    @Override
    public void onNetworkError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).processBill(null, message);
        } else {
            BillErrorTask errorTask =new BillErrorTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(errorTask);
        }
    }

    @Override
    public void onHttpError(String message) {
        if (((BasePresenter) holder.handler).isDetached) {
            ((PrabhuPresenter) holder.handler).processBill(null, message);
        } else {
            BillFailureTask failureTask =new BillFailureTask(this, message);
            ((BasePresenter) holder.handler).disposables.addTask(failureTask);
        }
    }
}
