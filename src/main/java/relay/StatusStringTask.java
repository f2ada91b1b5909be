/*
 * Message-only form of the loan transaction callback: run() passes a null transaction response and
 * the stored message to the status listener's presenter.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AccountInfoPresenter;

public final class StatusStringTask implements EcommerceWebController.Task {
   public final StatusListener listener;
   public final String message;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onLoanTransactionResult((TransactionResponse)null, this.message);
   }

   /**
    * Both fields are final and set here.
    */
   public StatusStringTask(StatusListener listener, String message) {
      this.listener = listener;
      this.message = message;
   }
}
