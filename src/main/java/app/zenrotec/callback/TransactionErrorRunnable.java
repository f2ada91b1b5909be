package app.zenrotec.callback;

import app.brividex.helpers.EcommerceWebController;

/**
 * A task of {@link TransactionCallback} to send result of
 * api call
 */
public final class TransactionErrorRunnable implements EcommerceWebController.Task {

    public final TransactionCallback callback;
    public final String message;

    /**
     * Posted by TransactionCallback on network errors when runImmediately is false. run passes a
     * null result along with this message.
     */
    public TransactionErrorRunnable(TransactionCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    /**
     * Sends the result to presenter
     */
    @Override
    public final void run() {
        ((DataPackagePresenter) callback.presenter.presenter).onTransactionResult(null, message);
    }
}
