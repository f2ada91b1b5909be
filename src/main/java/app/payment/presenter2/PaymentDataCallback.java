/*
 * Passes the result of a commission request to the screen's onSwitchResult, either at once or as a
 * queued runnable. Each callback reads presenter.contract under two casts, so that object must be
 * both a BasePresenter and an InternetPaymentPresenter. Success sends the response with an empty
 * message, and each error sends a null response with its message.
 */
package app.payment.presenter2;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class PaymentDataCallback implements ApiCallback.ResponseListener {
    /**
     * Each queued runnable is given this callback rather than the contract itself.
     */
    public final PaymentPresenterImpl presenter;

    public PaymentDataCallback(PaymentPresenterImpl presenter) {
        this.presenter=presenter;

    }

    @Override
    public void onSuccess(Object response) {
        // A response of any other type throws ClassCastException here, before anything is
        // delivered or queued.
        CommissionResponse commissionResponse = (CommissionResponse) response;
        // A true isDetached delivers immediately. Otherwise a runnable is queued on
        // disposables until the screen returns.
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onSwitchResult(commissionResponse,"");
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentSuccessDataRunnable(this, commissionResponse));
        }
    }

    @Override
    public void onNetworkError(String message) {
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onSwitchResult(null,message);
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentFailureMessageRunnable(this, message));
        }
    }

    /**
     * Routes the same way as onNetworkError but queues a different runnable type. Neither error
     * path reports the failure.
     */
    @Override
    public void onHttpError(String errorMessage) {
        if(((BasePresenter) this.presenter.contract).isDetached){
            ((InternetPaymentPresenter) this.presenter.contract).onSwitchResult(null,errorMessage);
        }else{
            ((BasePresenter) this.presenter.contract).disposables.addTask(new PaymentFailureRunnable(this, errorMessage));
        }
    }

}
