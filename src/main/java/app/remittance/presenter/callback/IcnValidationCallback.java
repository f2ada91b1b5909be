/*
 * Hands the ValidateICNResponse from an ICN validation call to the presenter's view through
 * handleValidateIcnResponse. The view is read from presenter.view on each call and must be both a
 * BasePresenter and a RemittancePresenter, or the casts throw ClassCastException. A true
 * isDetached means direct delivery. Otherwise the callback and its payload go into a task added to
 * disposables. Success pairs the response with an empty string, and both failures pair null with
 * the error message.
 */
package app.remittance.presenter.callback;

import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;

import app.base.BasePresenter;
import app.api.ApiCallback;
import app.remittance.presenter.RemittancePresenter;
import app.remittance.view.RemittanceScreenView;

public class IcnValidationCallback implements ApiCallback.ResponseListener {
    public final RemittancePresenterBase presenter;

    public IcnValidationCallback(RemittancePresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object t) {
        // A payload of another type throws ClassCastException at this cast.
        final ValidateICNResponse ele = (ValidateICNResponse) t;
        final RemittanceScreenView listener = presenter.view;
        final BasePresenter v = (BasePresenter) listener;
        // deliver right away, or queue a task that delivers it later
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleValidateIcnResponse(ele, "");
        } else {
            v.disposables.addTask(new ValidateIcnSuccessTask(this, ele));
        }
    }

    @Override
    public void onNetworkError(final String message) {
        final RemittanceScreenView listener = presenter.view;
        BasePresenter v = ((BasePresenter) listener);
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleValidateIcnResponse(null, message);
        } else {
            // The task receives this callback, giving it access to presenter and therefore to the
            // view at run time.
            v.disposables.addTask(new ValidateIcnNetworkErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(final String message) {
        final RemittanceScreenView listener = presenter.view;
        final BasePresenter v = ((BasePresenter) listener);
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleValidateIcnResponse(null, message);
        } else {
            v.disposables.addTask(new ValidateIcnHttpErrorTask(this, message));
        }
    }
}
