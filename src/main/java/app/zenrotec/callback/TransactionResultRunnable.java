package app.zenrotec.callback;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link TransactionCallback} to send result of
 * api call
 */
public final class TransactionResultRunnable implements EcommerceWebController.Task {

    public final TransactionCallback callback;
    public final CommissionResponse result;

    /**
     * Posted by TransactionCallback on success when runImmediately is false. run passes an empty
     * message along with the result.
     */
    public TransactionResultRunnable(TransactionCallback callback, CommissionResponse result) {
        this.callback = callback;
        this.result = result;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onTransactionResult(result, "");
    }

}
