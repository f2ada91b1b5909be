package relay;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Summarizable;
import app.model.response2.TransactionResponse;
import app.presenter.payment.AccountInfoPresenter;

/**
 * Forwards a loan transaction API result to the AccountInfoPresenter in holder.client through
 * onLoanTransactionResult. Each callback reads isDetached. If it is set, the presenter is called
 * directly. If not, a StatusStringTask, StatusTextTask or StatusObjectTask with the same arguments
 * is added to its disposables. Errors carry a null TransactionResponse and the message, and
 * success carries the response and an empty string.
 */
public class StatusListener implements ApiCallback.ResponseListener {
   public final ClientHolder holder;

   public StatusListener(ClientHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onHttpError(String message) {
      Summarizable client = this.holder.client;
      // The client must be both BasePresenter and AccountInfoPresenter, or these casts throw
      // ClassCastException.
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onLoanTransactionResult((TransactionResponse)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new StatusStringTask(this, message));
      }

   }

   @Override
   public void onNetworkError(String message) {
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onLoanTransactionResult((TransactionResponse)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new StatusTextTask(this, message));
      }

   }

   @Override
   public void onSuccess(Object result) {
      // A result of another type throws ClassCastException. A null result is passed on as a null
      // TransactionResponse.
      TransactionResponse response = (TransactionResponse)result;
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onLoanTransactionResult(response, "");
      } else {
         ((BasePresenter)client).disposables.addTask(new StatusObjectTask(this, response));
      }

   }
}
