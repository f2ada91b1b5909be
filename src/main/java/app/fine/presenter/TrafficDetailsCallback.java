/*
 * Routes the result of the traffic details request to FinePaymentPresenter.handleTrafficDetails.
 * Each listener method checks the presenter's isDetached flag. When the flag is set, the handler
 * runs at once; when it is clear, a task with the same arguments goes to the presenter's
 * disposables. A network error is wrapped in TrafficDetailsErrorTask and an HTTP error in
 * TrafficDetailsFailureTask. Both pass null and the message, so the form shows that text.
 */
package app.fine.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.fine.model.details.TrafficDetailsResponse;

public class TrafficDetailsCallback implements ApiCallback.ResponseListener<TrafficDetailsResponse> {
    public final PresenterHolder holder;

    public TrafficDetailsCallback(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(TrafficDetailsResponse data) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleTrafficDetails(data, "");
        } else {
            ((BasePresenter) presenter).disposables.addTask(new TrafficDetailsSuccessTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleTrafficDetails(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new TrafficDetailsErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(String message) {
        PresenterContract presenter = this.holder.presenter;
        if (((BasePresenter) presenter).isDetached) {
            ((FinePaymentPresenter) presenter).handleTrafficDetails(null, message);
        } else {
            ((BasePresenter) presenter).disposables.addTask(new TrafficDetailsFailureTask(this, message));
        }
    }
}
