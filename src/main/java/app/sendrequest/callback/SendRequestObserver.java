package app.sendrequest.callback;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.sendmoney.model.EmptyResponse;
import app.sendmoney.model.request.SendMoneyParams;
import app.payment.callbacks4.ReceiptCallback;
import app.payment.callbacks4.TransactionSender;
import app.sendrequest.presenter.SendOrRequestPresenter;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

import androidx.lifecycle.Observer;
import com.google.gson.JsonObject;
public class SendRequestObserver implements Observer {
    public final SendOrRequestFragment fragment;  // Reference to the fragment

    /**
     * Constructor for SendRequestObserver.
     *
     * @param fragment The SendOrRequestFragment instance
     */
    public SendRequestObserver(SendOrRequestFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a new value is observed.
     *
     * @param sentObject The observed value
     */
    @Override
    public void onChanged(Object sentObject) {
        // An EmptyResponse (from the cash pickup amount screen) loads the charge slab, whose reply
        // ReceiptCallback hands to handleTransactionResult. SendMoneyParams copies the
        // picked values into the fragment, and other types are ignored.
        if (sentObject instanceof EmptyResponse) {
            SendOrRequestPresenter presenter = fragment.presenter;
            // isDetached is cleared before the request is sent.
            presenter.isDetached = false;
            presenter.progressShown = true;
            ((SendOrRequestFragment) presenter.view).setProgressVisible(true, "Please wait...");
            JsonObject params = new JsonObject();
            // The body carries one field, "Msisdn". The reply goes to ReceiptCallback
            // together with the same interactor.
            params.addProperty("Msisdn", presenter.transactionService.getMsisdn());
            TransactionSender interactor = presenter.transactionService;
            ApiClient.createService().getPurposeChargeSlab(interactor.getUrl(), params).enqueue(new ApiCallback<>(new ReceiptCallback(interactor)));
        } else if (sentObject instanceof SendMoneyParams) {
            SendMoneyParams sendMoneyParams = (SendMoneyParams) sentObject;
            // The mapping mirrors AmountSelectRunnable. primary, the option key, goes to both
            // contactName and fullName. tertiary goes to pendingValue, secondary to remarks and
            // quaternary to amount.
            fragment.contactName = sendMoneyParams.primary;
            fragment.fullName = sendMoneyParams.primary;
            fragment.pendingValue = sendMoneyParams.tertiary;
            fragment.remarks = sendMoneyParams.secondary;
            fragment.amount = sendMoneyParams.quaternary;
            fragment.listener.openCompletionScreen(null);
        }
    }
}
