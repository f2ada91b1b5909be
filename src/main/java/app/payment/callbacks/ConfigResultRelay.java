/*
 * Hands the raw bank-list body from the API to the presenter in owner.service. Each callback tests
 * BasePresenter.isDetached. When it is set, onDepositableBanksLoaded runs at once, with the body
 * on success and null on either error; otherwise a task is queued on disposables. The error text
 * is never passed on, because the error tasks are built from this relay alone and the direct path
 * passes only null.
 */
package app.payment.callbacks;

import okhttp3.ResponseBody;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Syncable;
import app.presenter.payment.FundTransferPresenter;

/**
 * Loads depositable banks into owner.service, which must be a FundTransferPresenter.
 */
public class ConfigResultRelay
        implements ApiCallback.ResponseListener {

    public final MessageRequestSender owner;

    public ConfigResultRelay(MessageRequestSender owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // The OkHttp body is forwarded unread, so the code that consumes it must read and close
        // it.
        ResponseBody data = (ResponseBody) result;
        Syncable strategy = owner.service;

        if (((BasePresenter) strategy).isDetached) {
            ((FundTransferPresenter) strategy).onDepositableBanksLoaded(data);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ShowOptionsTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Syncable strategy = owner.service;

        if (((BasePresenter) strategy).isDetached) {
            ((FundTransferPresenter) strategy).onDepositableBanksLoaded(null);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ResetStateTask(this));
        }
    }

    @Override
    public void onHttpError(String result) {
        Syncable strategy = owner.service;

        if (((BasePresenter) strategy).isDetached) {
            ((FundTransferPresenter) strategy).onDepositableBanksLoaded(null);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ClearStateTask(this));
        }
    }
}
