/*
 * Makes the same null-payload, message-only wallet-details call as ErrorStringTask: run() forwards
 * the stored message to the account-info presenter.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.AccountInfoPresenter;

public final class ErrorTextTask implements EcommerceWebController.Task {
   public final ErrorListener listener;
   public final String message;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onWalletDetails((WalletDetailResponse)null, this.message);
   }

   /**
    * Both arguments are stored as given, nulls included.
    */
   public ErrorTextTask(ErrorListener listener, String message) {
      this.listener = listener;
      this.message = message;
   }
}
