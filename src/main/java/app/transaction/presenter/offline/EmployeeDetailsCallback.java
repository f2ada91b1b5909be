/*
 * Passes the enrolment details reply through deliver to onStatusResponse of the
 * BillResponseHandler found via interactor. It calls that method directly when isDetached is true
 * and queues it on disposables otherwise. A success carries the MerchantResponse with an empty
 * message, and network or HTTP failures carry null with the error text.
 */
package app.transaction.presenter.offline;

import app.api.ApiCallback;
import app.brividex.helpers.EcommerceWebController;
import app.model.merchant.MerchantResponse;
import app.payment.callbacks.bank.BankProviderListener;
import app.payment.callbacks.merchant.MerchantDealsInteractor;

/**
 * Delivers the employee enrolment details to BillResponseHandler.onStatusResponse; failures arrive as a
 * null response plus the message. The interactor must be the BankProviderListener of a BillResponseHandler.
 */
public class EmployeeDetailsCallback implements ApiCallback.ResponseListener {
    public final MerchantDealsInteractor interactor;

    public EmployeeDetailsCallback(MerchantDealsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(Object object) {
        deliver((MerchantResponse) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final MerchantResponse response, final String message) {
        // Throws ClassCastException if interactor is not a BankProviderListener or its provider is
        // not a BillResponseHandler.
        final BillResponseHandler presenter = (BillResponseHandler) ((BankProviderListener) interactor).provider;
        if (presenter.isDetached) {
            presenter.onStatusResponse(response, message);
        } else {
            // When not detached, a task holding the same response and message is added to the
            // presenter's disposables.
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.onStatusResponse(response, message);
                }
            });
        }
    }
}
