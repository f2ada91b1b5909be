/*
 * Delivers bill-detail results either immediately or through a queued task, depending on the
 * presenter's isDetached flag. Success carries the response with an empty message, and network and
 * HTTP errors carry null with the error text. When queued, TransferNotifyTask, TransferStringTask
 * or TransferStringTaskB holds this listener and the result until the contract's disposables run
 * it.
 */
package app.insurance.callback;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.billing.response.SagarmathaBillResponse;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.insurance.premium.presenter.InsurancePremiumPresenter;

/**
 * Routes Sagarmatha bill details to onBillDetailsResult. On success the target must be a
 * SagarmathaBillResponse, or the cast throws ClassCastException.
 */
public class TransferListener implements ApiCallback.ResponseListener {
    public final PaymentGateway owner;

    public TransferListener(PaymentGateway owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object target) {
        SagarmathaBillResponse response = (SagarmathaBillResponse) target;
        InsurancePremiumContract contract = owner.contract;
        // When isDetached is true, the presenter is called on the calling thread without going
        // through disposables.
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onBillDetailsResult(response, "");
        else {
            TransferNotifyTask task = new TransferNotifyTask(this, response);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onBillDetailsResult(null, errorMessage);
        else {
            TransferStringTask task = new TransferStringTask(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        InsurancePremiumContract contract = owner.contract;
        // The detached branch is identical for both error kinds: a null response with the error
        // message.
        if (((BasePresenter) contract).isDetached)
            ((InsurancePremiumPresenter) contract).onBillDetailsResult(null, errorMessage);
        else {
            TransferStringTaskB task = new TransferStringTaskB(this, errorMessage);
            ((BasePresenter) contract).disposables.addTask(task);
        }
    }
}
