/*
 * Holds a transaction response and, once run, gives it to onLoanTransactionResult on the presenter
 * behind the status listener, with an empty message.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AccountInfoPresenter;

public final class StatusObjectTask implements EcommerceWebController.Task {
   public final StatusListener listener;
   public final TransactionResponse payload;

   /**
    * The message argument here is empty, not null.
    */
   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onLoanTransactionResult(this.payload, "");
   }

   public StatusObjectTask(StatusListener listener, TransactionResponse payload) {
      this.listener = listener;
      this.payload = payload;
   }
}
