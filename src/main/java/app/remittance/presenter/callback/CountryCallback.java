/*
 * Routes the outcome of one API call to the presenter's view through handleServiceCharge. Each
 * listener method reads presenter.view on every call, so it uses whichever view the presenter
 * holds when the response arrives. It checks isDetached on that view and either calls the handler
 * at once or adds a task to the view's disposables. Success passes the TransactionDetails with an
 * empty message, and both error paths pass null with the message.
 */
package app.remittance.presenter.callback;

import app.base.BasePresenter;
import app.api.ApiCallback;
import app.model.response2.TransactionDetails;
import app.remittance.presenter.RemittancePresenter;
import app.remittance.view.RemittanceScreenView;

public class CountryCallback implements ApiCallback.ResponseListener {
    public final RemittancePresenterBase presenter;

    public CountryCallback(RemittancePresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Object t) {
        // A payload that is not a TransactionDetails makes this cast throw ClassCastException.
        final TransactionDetails ele = (TransactionDetails) t;
        final RemittanceScreenView listener = presenter.view;
        // The view object must be both a BasePresenter and a RemittancePresenter, or these casts
        // throw.
        final BasePresenter v = (BasePresenter) listener;
        // deliver right away, or queue a task that delivers it later
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleServiceCharge(ele, "");
        } else {
            v.disposables.addTask(new ServiceChargeSuccessTask(this, ele));
        }
    }

    @Override
    public void onNetworkError(final String message) {
        final RemittanceScreenView listener = presenter.view;
        final BasePresenter v = ((BasePresenter) listener);
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleServiceCharge(null, message);
        } else {
            v.disposables.addTask(new ServiceChargeNetworkErrorTask(this, message));
        }
    }

    @Override
    public void onHttpError(final String message) {
        final RemittanceScreenView listener = presenter.view;
        final BasePresenter v = ((BasePresenter) listener);
        if (v.isDetached) {
            ((RemittancePresenter) listener).handleServiceCharge(null, message);
        } else {
            v.disposables.addTask(new ServiceChargeHttpErrorTask(this, message));
        }
    }
}
