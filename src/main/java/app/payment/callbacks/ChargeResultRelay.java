/*
 * Feeds wallet detail results to the CustomerPayPresenter stored in owner.settingsPresenter. Every
 * callback first casts that presenter to BasePresenter and reads isDetached; detached presenters
 * receive onTransactionResponse immediately, others get a task queued on disposables. Success
 * passes the WalletDetailResponse with an empty message. Network and HTTP errors both pass null
 * and the error string, so the presenter tells outcomes apart by which argument is set.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Ratable;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.CustomerPayPresenter;

public class ChargeResultRelay
        implements ApiCallback.ResponseListener {

    public final PreferenceHandler owner;

    public ChargeResultRelay(PreferenceHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not a WalletDetailResponse throws ClassCastException here, before
        // either branch runs.
        WalletDetailResponse data = (WalletDetailResponse) result;
        Ratable strategy = owner.settingsPresenter;

        if (((BasePresenter) strategy).isDetached) {
            ((CustomerPayPresenter) strategy).onTransactionResponse(data, "");
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ChargeResultDeliverTask(this, data));
        }
    }

    @Override
    public void onNetworkError(String result) {
        Ratable strategy = owner.settingsPresenter;

        if (((BasePresenter) strategy).isDetached) {
            ((CustomerPayPresenter) strategy).onTransactionResponse(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new NotifyNoticeRunnable(this, result));
        }
    }

    @Override
    public void onHttpError(String result) {
        Ratable strategy = owner.settingsPresenter;

        if (((BasePresenter) strategy).isDetached) {
            ((CustomerPayPresenter) strategy).onTransactionResponse(null, result);
        } else {
            ((BasePresenter) strategy).disposables.addTask(new ChargeResultErrorTask(this, result));
        }
    }
}
