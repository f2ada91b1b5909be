/*
 * Carries a wallet detail response to the account-info presenter behind the listener, and run()
 * passes it with an empty message, which makes this the payload-bearing form of the call.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.AccountInfoPresenter;

public final class ErrorObjectTask implements EcommerceWebController.Task {
   public final ErrorListener listener;
   public final WalletDetailResponse payload;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onWalletDetails(this.payload, "");
   }

   public ErrorObjectTask(ErrorListener listener, WalletDetailResponse payload) {
      this.listener = listener;
      this.payload = payload;
   }
}
