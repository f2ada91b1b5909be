/*
 * Wraps a response body so that run() hands it, with an empty message, to onRecentTransactions on
 * the presenter held by the state listener.
 */
package relay;

import app.brividex.helpers.EcommerceWebController;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

public final class StateObjectTask implements EcommerceWebController.Task {
   public final StateListener listener;
   public final ResponseBody payload;

   @Override
   public final void run() {
      ((AccountInfoPresenter)this.listener.holder.client).onRecentTransactions(this.payload, "");
   }

   public StateObjectTask(StateListener listener, ResponseBody payload) {
      this.listener = listener;
      this.payload = payload;
   }
}
