/*
 * Receives an API result and forwards it to onPinCheckResult on listener.listener, which must be
 * both a BasePresenter and a PinChangePresenter or the casts throw. Each of the three outcomes
 * takes the same branch. A detached presenter is called at once; otherwise the call is wrapped in
 * a task and added to the presenter's disposables. Success passes the response with an empty error
 * string, while network and HTTP failures pass a null response and the error text.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Confirmable;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.PinChangePresenter;

public class ArrownetCallback implements ApiCallback.ResponseListener {

    public final ArrowNetListener listener;

    public ArrownetCallback(ArrowNetListener listener) {
        this.listener = listener;
    }


    @Override
    public void onSuccess(Object data) {
        final Confirmable p = listener.listener;
        // The cast needs data to be a TransactionResponse or null; any other type throws
        // ClassCastException before the presenter is reached.
        final TransactionResponse response= (TransactionResponse) data;
        // A detached presenter is called directly; otherwise the call is queued on
        // disposables until the screen resumes.
        if(((BasePresenter) p).isDetached)
            ((PinChangePresenter)p).onPinCheckResult(response,"");
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((PinChangePresenter)p).onPinCheckResult(response,"");
                }
            });
    }

    @Override
    public void onNetworkError(final String error) {
        final Confirmable p = listener.listener;
        if(((BasePresenter) p).isDetached)
            ((PinChangePresenter)p).onPinCheckResult(null,error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((PinChangePresenter)p).onPinCheckResult(null,error);
                }
            });

    }

    @Override
    public void onHttpError(final String error) {
        final Confirmable p = listener.listener;
        if(((BasePresenter) p).isDetached)
            ((PinChangePresenter)p).onPinCheckResult(null,error);
        else
            ((BasePresenter)p).disposables.addTask(new EcommerceWebController.Task() {
                public void run() {
                    ((PinChangePresenter)p).onPinCheckResult(null,error);
                }
            });
    }
}
