/*
 * Handles the reply to a new-PIN request for the RequestNewPinPresenter behind owner.view. When
 * the presenter's isDetached flag is true, the callbacks act directly. Success splits the
 * ReferenceResponse into its code and description for onConfirmationResult, and an HTTP error
 * passes a null code with the error text. When the flag is false, CredentialsTask,
 * PinConfirmationTask or PinConfirmationHttpErrorTask is built with this callback and the data and
 * passed to disposables.addTask.
 */
package app.payment.callbacks;

import app.api.ApiCallback;
import app.contract.service.Expirable;
import app.model.response2.ReferenceResponse;
import app.base.BasePresenter;
import app.presenter.payment.RequestNewPinPresenter;
import com.velvivan.brividex.Views.Fragments.Security.RequestNewPinConfirmationV2;

public class PinResetCallback implements ApiCallback.ResponseListener {
    public final PinHolder owner;

    public PinResetCallback(PinHolder pinHolder) {
        this.owner = pinHolder;
    }

    @Override
    public void onSuccess(Object response) {
        ReferenceResponse referenceResponse = (ReferenceResponse) response;
        Expirable view = this.owner.view;
        BasePresenter presenter = (BasePresenter) view;
        if (presenter.isDetached) {
            // The code and description go on as two strings, so onConfirmationResult never
            // receives the response object itself.
            String responseCode = referenceResponse.getResponseCode();
            String responseDescription = referenceResponse.getResponseDescription();
            ((RequestNewPinPresenter) view).onConfirmationResult(responseCode, responseDescription);
        } else {
            CredentialsTask task = new CredentialsTask(this, referenceResponse);
            presenter.disposables.addTask(task);
        }
    }

    /**
     * When detached, the call goes through the presenter's own view, which must be a
     * RequestNewPinConfirmationV2. The error text and 1 are passed to showMessageWithCode.
     */
    @Override
    public void onNetworkError(String errorMessage) {
        Expirable view = this.owner.view;
        if (((BasePresenter) view).isDetached) {
            ((RequestNewPinConfirmationV2) ((RequestNewPinPresenter) view).view).listener.showMessageWithCode(errorMessage, 1);
        } else {
            PinConfirmationTask task = new PinConfirmationTask(this, errorMessage);
            ((BasePresenter) view).disposables.addTask(task);
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        Expirable view = this.owner.view;
        // The null first argument takes the place of the response code, and the error text takes
        // the place of the description.
        if (((BasePresenter) view).isDetached) {
            ((RequestNewPinPresenter) view).onConfirmationResult(null, errorMessage);
        } else {
            PinConfirmationHttpErrorTask task = new PinConfirmationHttpErrorTask(this, errorMessage);
            ((BasePresenter) view).disposables.addTask(task);
        }
    }
}
