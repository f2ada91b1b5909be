/*
 * Routes the details reply into JyotiInsurancePresenter.onJyotiDetails, casting the holder's view
 * to both BasePresenter and that presenter. Each callback makes the call at once when isDetached
 * is true; otherwise it queues a task with the same call on the presenter's disposables.
 */
package app.insurance.jyoti.presenter;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.jyoti.response.JyotiInsuranceResponse;

public class JyotiDetailsCallbackPresenter implements ApiCallback.ResponseListener {
    public final PresenterHolder holder;

    public JyotiDetailsCallbackPresenter(PresenterHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object object) {
        // Success passes the parsed details with an empty error text.
        JyotiInsuranceResponse details = (JyotiInsuranceResponse) object;
        PaymentView view = holder.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) ((JyotiInsurancePresenter) view).onJyotiDetails(details, "");
        else presenter.disposables.addTask(new JyotiDetailsTask(this, details));

    }


    /**
     * Network errors queue JyotiErrorTask and HTTP errors queue JyotiErrorMessageTask. Both
     * deliver null details with the message.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).onJyotiDetails(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new JyotiErrorTask(this, errorMessage));

    }


    @Override
    public void onHttpError(String errorMessage) {
        PaymentView view = holder.view;
        if (((BasePresenter) view).isDetached) ((JyotiInsurancePresenter) view).onJyotiDetails(null, errorMessage);
        else ((BasePresenter) view).disposables.addTask(new JyotiErrorMessageTask(this, errorMessage));

    }

}
