/*
 * Reports the outcome of a payment request from the API back to the presenter in owner.controller.
 * Each callback tests BasePresenter.isDetached: when it is set, requestPayment is called
 * immediately, otherwise a task holding the same value is queued on disposables. Success sends the
 * BaseResponse with an empty message. Network and HTTP errors both send null with the error text,
 * through separate task classes.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Billable;
import app.model.response2.BaseResponse;
import app.presenter.payment.MimevelPresenter;

/**
 * Routes BaseResponse results into requestPayment on owner.controller, which must be a
 * MimevelPresenter.
 */
public class ReceiptResultRelay
        implements ApiCallback.ResponseListener {

    public final ControllerBaseHandler owner;

    public ReceiptResultRelay(ControllerBaseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast happens before the detached check, so an unexpected result type fails here in
        // either branch.
        BaseResponse data = (BaseResponse) result;
        Billable strategy = owner.controller;

        if (((BasePresenter) strategy).isDetached) {
            ((MimevelPresenter) strategy).requestPayment(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new NotifyOrderTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Billable strategy = owner.controller;

        if (((BasePresenter) strategy).isDetached) {
            ((MimevelPresenter) strategy).requestPayment(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ReportNoticeTask(this, result));
        }
    }

    @Override
    public void onHttpError(String result) {
        Billable strategy = owner.controller;

        if (((BasePresenter) strategy).isDetached) {
            ((MimevelPresenter) strategy).requestPayment(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ReceiptMessageTask(this, result));
        }
    }
}
