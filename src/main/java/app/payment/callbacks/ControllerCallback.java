/*
 * Handles a commission lookup's outcome for the controller held by ControllerBaseHandler. On
 * success the controller gets onRechargeResponse with the response and an empty message. On either
 * error it gets a null response with the error text. In each case the data is posted as a task
 * instead while the presenter is not detached.
 */
package app.payment.callbacks;

import app.base.BasePresenter;
import app.contract.service.Billable;
import app.model.response2.CommissionResponse;
import app.presenter.payment.MimevelPresenter;
import app.api.ApiCallback;

/**
 * Listener for a commission response. The controller must be both a BasePresenter and a
 * MimevelPresenter, or the casts throw.
 */
public class ControllerCallback implements ApiCallback.ResponseListener {
    public ControllerCallback(ControllerBaseHandler controllerBaseHandler) {
        this.handler = controllerBaseHandler;
    }

    @Override
    public void onSuccess(Object response) {
        // The listener is a raw type, so the body arrives as Object and is cast; a call typed to
        // any other response class throws here.
        CommissionResponse commissionResponse = (CommissionResponse) response;
        // The controller is read from the handler on every callback rather than kept at
        // construction, so it follows any change to handler.controller.
        Billable controller = this.handler.controller;
        // Called directly when detached, otherwise posted through the presenter's UI controller
        if (!((BasePresenter) controller).isDetached) {
            ((BasePresenter) controller).disposables.addTask(new ShowStatusTask(this, commissionResponse));
        } else {
            ((MimevelPresenter) controller).onRechargeResponse(commissionResponse, "");
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        // Both error paths report a null response, so onRechargeResponse can tell errors apart
        // from success by the null.
        Billable controller = this.handler.controller;
        if (!((BasePresenter) controller).isDetached) {
            ((BasePresenter) controller).disposables.addTask(new ShowToastTask(this, errorMessage));
        } else {
            ((MimevelPresenter) controller).onRechargeResponse(null, errorMessage);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Billable controller = this.handler.controller;
        if (!((BasePresenter) controller).isDetached) {
            ((BasePresenter) controller).disposables.addTask(new MimevelHttpErrorRunnable(this, errorMessage));
        } else {
            ((MimevelPresenter) controller).onRechargeResponse(null, errorMessage);
        }
    }

    /**
     * Shared by all three paths and fixed at construction.
     */
    public final ControllerBaseHandler handler;
}
