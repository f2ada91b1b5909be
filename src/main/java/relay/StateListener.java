package relay;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Summarizable;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

/**
 * Relays a recent-transactions API result, as a raw ResponseBody, to the presenter in
 * holder.client through onRecentTransactions. Each callback checks isDetached. When it is set, the
 * call is direct. Otherwise a State task with the same arguments is added to the presenter's
 * disposables. Errors pass a null body with the message, and success passes the body with an empty
 * string.
 */
public class StateListener implements ApiCallback.ResponseListener {
   public final ClientHolder holder;

   public StateListener(ClientHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onHttpError(String message) {
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onRecentTransactions((ResponseBody)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new StateStringTask(this, message));
      }

   }

   @Override
   public void onNetworkError(String message) {
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onRecentTransactions((ResponseBody)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new StateTextTask(this, message));
      }

   }

   @Override
   public void onSuccess(Object result) {
      // A result that is not a ResponseBody throws ClassCastException. A null result arrives as a
      // null body.
      ResponseBody response = (ResponseBody)result;
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onRecentTransactions(response, "");
      } else {
         ((BasePresenter)client).disposables.addTask(new StateObjectTask(this, response));
      }

   }
}
