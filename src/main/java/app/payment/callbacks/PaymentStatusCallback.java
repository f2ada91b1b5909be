/*
 * Routes the wallet criteria check back to PaymentPresenter.onCheckResult, reached through the
 * ClientSession's wrapped presenter. Every callback casts that presenter to BasePresenter and
 * tests isDetached. True calls onCheckResult within the callback, and false posts a task carrying
 * this callback and the value to disposables. Success sends the response with an empty message,
 * and errors send null with the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Scheduled;
import app.payment.presenter3.PaymentPresenter;
import app.payment.wallet.WalletCriteriaResponse;

/**
 * Implementation of the callback interface {@code ResponseListener} for handling
 * the wallet criteria response
 */
public class PaymentStatusCallback implements ApiCallback.ResponseListener {

    /**
     * Session whose wrapped field is the presenter; tasks posted from here reach it again through
     * owner.owner.wrapped.
     */
    public final ClientSession owner;

    /**
     * Constructs callback with the session holding the original presenter
     *
     * @param closureRef session of the original presenter
     */
    public PaymentStatusCallback(ClientSession closureRef) {
        owner = closureRef;
    }

    @Override
    public void onSuccess(Object response) {
        WalletCriteriaResponse result = (WalletCriteriaResponse) response;
        Scheduled holder = owner.wrapped;
        BasePresenter basePresenter = (BasePresenter) holder;
        if (basePresenter.isDetached) {
            ((PaymentPresenter) holder).onCheckResult(result, "");
        } else {
            ShowEventDetailTask task = new ShowEventDetailTask(this, result);
            basePresenter.disposables.post(task);
        }
    }

    @Override
    public void onNetworkError(String error) {
        Scheduled holder = owner.wrapped;
        BasePresenter basePresenter = (BasePresenter) holder;
        if (basePresenter.isDetached) {
            ((PaymentPresenter) holder).onCheckResult(null, error);
        } else {
            // FinishTask and ShowEventTask receive the same arguments, so network and HTTP errors
            // differ only in which task runs.
            FinishTask task = new FinishTask(this, error);
            basePresenter.disposables.post(task);
        }
    }

    @Override
    public void onHttpError(String error) {
        Scheduled holder = owner.wrapped;
        BasePresenter basePresenter = (BasePresenter) holder;
        if (basePresenter.isDetached) {
            ((PaymentPresenter) holder).onCheckResult(null, error);
        } else {
            ShowEventTask task = new ShowEventTask(this, error);
            basePresenter.disposables.post(task);
        }
    }
}
