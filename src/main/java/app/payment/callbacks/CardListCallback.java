package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Localizable;
import f.q.a.e.d.cardlist.AvailableCardListResponse;
import app.presenter.payment.ServiceChargePresenter;

/**
 * Delivers the available-card list to ServiceChargePresenter.onCardListResult. On failure it sends a
 * null list plus the error text.
 */
public class CardListCallback implements ApiCallback.ResponseListener {
    public final BaseRequestHandler owner;

    public CardListCallback(BaseRequestHandler owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object object) {
        final AvailableCardListResponse response = (AvailableCardListResponse) object;
        Localizable localizable = owner.presenter;
        BasePresenter presenter = (BasePresenter) localizable;

        // A detached presenter gets the list at once. Otherwise CardListTask, which makes the same
        // call, is added to disposables.
        if (presenter.isDetached){
            ((ServiceChargePresenter) localizable).onCardListResult(response, "");
        }else {
            CardListRunnable task = new CardListRunnable(this, response);
            presenter.disposables.addTask(task);
        }
    }

    /**
     * Network errors reach a detached presenter directly; otherwise a task is queued. Nothing is
     * reported here.
     */
    @Override
    public void onNetworkError(String error) {
        onHttpError(error);
    }

    @Override
    public void onHttpError(String error) {
        Localizable localizable = owner.presenter;
        if (((BasePresenter) localizable).isDetached){
            ((ServiceChargePresenter) localizable).onCardListResult(null, error);
        }else {
            ServiceChargeStatusRunnable task = new ServiceChargeStatusRunnable(this, error);
            ((BasePresenter) localizable).disposables.addTask(task);
        }
    }
}
