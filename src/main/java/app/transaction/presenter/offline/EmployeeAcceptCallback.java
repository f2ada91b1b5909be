/*
 * Hands the enrolment accept reply through deliver to onPaymentResponse of the BillResponseHandler
 * reached via interactor. When isDetached is true the call is made at once; otherwise it is queued
 * as a task on the presenter's disposables. Success sends the TransactionResponse with an empty
 * message, and both failure kinds send null with the error text.
 */
package app.transaction.presenter.offline;

import app.api.ApiCallback;
import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.payment.callbacks.bank.BankProviderListener;
import app.payment.callbacks.merchant.MerchantDealsInteractor;

/**
 * Delivers the reply to the employee enrolment accept to BillResponseHandler.onPaymentResponse; failures arrive as a
 * null response plus the message. The interactor must be the BankProviderListener of a BillResponseHandler.
 */
public class EmployeeAcceptCallback implements ApiCallback.ResponseListener {
    public final MerchantDealsInteractor interactor;

    public EmployeeAcceptCallback(MerchantDealsInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onSuccess(Object object) {
        deliver((TransactionResponse) object, "");
    }

    @Override
    public void onNetworkError(String message) {
        deliver(null, message);
    }

    @Override
    public void onHttpError(String message) {
        deliver(null, message);
    }

    public void deliver(final TransactionResponse response, final String message) {
        // The presenter is reached by two casts, through BankProviderListener.provider, and either
        // throws ClassCastException if the wiring uses other types.
        final BillResponseHandler presenter = (BillResponseHandler) ((BankProviderListener) interactor).provider;
        if (presenter.isDetached) {
            presenter.onPaymentResponse(response, message);
        } else {
            // The presenter is not detached here, so the call is queued on disposables and the
            // task keeps the captured response and message.
            presenter.disposables.addTask(new EcommerceWebController.Task() {
                @Override
                public void run() {
                    presenter.onPaymentResponse(response, message);
                }
            });
        }
    }
}
