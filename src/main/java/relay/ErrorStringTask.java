/*
 * Delivers a text message to the account-info presenter's wallet-details callback, passing null
 * where ErrorObjectTask would pass the wallet response.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.AccountInfoPresenter;

public final class ErrorStringTask implements EcommerceWebController.Task {
   public final ErrorListener listener;
   public final String message;

   /**
    * The cast to AccountInfoPresenter happens each time this runs.
    */
   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onWalletDetails((WalletDetailResponse)null, this.message);
   }

   public ErrorStringTask(ErrorListener listener, String message) {
      this.listener = listener;
      this.message = message;
   }
}
