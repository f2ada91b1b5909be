/*
 * Forwards a partner list lookup to the view held by the presenter by calling
 * handleStatusResponse. On each callback the view is fetched fresh, cast to BasePresenter, and its
 * isDetached flag decides the path. When the flag is true, the handler runs immediately. When it
 * is false, a task holding this callback and the payload is added to disposables. A
 * PartnerListResponse with an empty message signals success, and null with a message signals
 * network or HTTP failure.
 */
package app.remittance.presenter.callback;

import app.base.BasePresenter;
import app.api.ApiCallback;
import app.remittance.model.lookup.PartnerListResponse;
import app.remittance.presenter.RemittancePresenter;
import app.remittance.view.RemittanceScreenView;

public class PartnerCallback implements ApiCallback.ResponseListener {
    public final RemittancePresenterBase presenter;

    public PartnerCallback(RemittancePresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object t) {
        // The cast throws ClassCastException unless the payload is a PartnerListResponse.
        final PartnerListResponse ele = (PartnerListResponse) t;
        final RemittanceScreenView listener = presenter.view;
        // This view object must implement BasePresenter and RemittancePresenter as well as
        // RemittanceScreenView.
        final BasePresenter v = (BasePresenter) listener;
        // deliver right away, or queue a task that delivers it later
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleStatusResponse(ele, "");
        } else {
            v.disposables.addTask(new PartnerSuccessTask(this, ele));
        }
    }

    @Override
    public void onNetworkError(final String message) {
        final RemittanceScreenView listener = presenter.view;
        final BasePresenter v = ((BasePresenter) listener);
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleStatusResponse(null, message);
        } else {
            v.disposables.addTask(new PartnerNetworkErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(final String message) {
        final RemittanceScreenView listener = presenter.view;
        final BasePresenter v = ((BasePresenter) listener);
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleStatusResponse(null, message);
        } else {
            v.disposables.addTask(new PartnerHttpErrorTask(this, message));
        }
    }
}
