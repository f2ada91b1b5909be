package relay;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Summarizable;
import app.presenter.payment.AccountInfoPresenter;
import okhttp3.ResponseBody;

/**
 * Relays an account-info API result, a raw ResponseBody, to the AccountInfoPresenter in
 * holder.client. Each callback tests isDetached. When it is set, onAccountInfo is invoked
 * immediately. Otherwise a Report task holding the same arguments is added to the presenter's
 * disposables. Failures give a null body and the message, and success gives the body and an empty
 * string.
 */
public class EventListener implements ApiCallback.ResponseListener {
   public final ClientHolder holder;

   public EventListener(ClientHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onHttpError(String message) {
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onAccountInfo((ResponseBody)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new ReportStringTask(this, message));
      }

   }

   @Override
   public void onNetworkError(String message) {
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onAccountInfo((ResponseBody)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new ReportTextTask(this, message));
      }

   }

   @Override
   public void onSuccess(Object result) {
      // Results that are not ResponseBody throw ClassCastException. A null result passes as a null
      // body.
      ResponseBody response = (ResponseBody)result;
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onAccountInfo(response, "");
      } else {
         ((BasePresenter)client).disposables.addTask(new ReportObjectTask(this, response));
      }

   }
}
