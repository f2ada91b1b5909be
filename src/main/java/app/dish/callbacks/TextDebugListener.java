/*
 * Routes the outcome of one transaction API call to the presenter in the DishBillHolder context.
 * Every callback reads the presenter's isDetached flag. When the flag is set, handleTransaction is
 * called directly. Otherwise a SolroVik task carrying the same arguments is added to the
 * presenter's disposables. Errors send a null TransactionResponse with the message, and success
 * sends the response with an empty string.
 */
package app.dish.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.model.api.wallet.WalletProvider;
import app.model.response2.TransactionResponse;
import app.mvp.presenter.MeroTvPresenter;
import com.google.gson.JsonObject;

public class TextDebugListener implements ApiCallback.ResponseListener {
   public final DishBillHolder context;
   public final JsonObject listener;

   public TextDebugListener(DishBillHolder context, JsonObject listener) {
      this.context = context;
      this.listener = listener;
   }

   @Override
   public void onHttpError(String message) {
      // The service must be both a BasePresenter and a MeroTvPresenter, because the casts throw
      // ClassCastException otherwise.
      WalletProvider service = this.context.service;
      if (((BasePresenter)service).isDetached) {
         ((MeroTvPresenter)service).handleTransaction((TransactionResponse)null, message);
      } else {
         ((BasePresenter)service).disposables.addTask(new SolroVikStringTask(this, message));
      }

   }

   @Override
   public void onNetworkError(String message) {
      WalletProvider service = this.context.service;
      if (((BasePresenter)service).isDetached) {
         ((MeroTvPresenter)service).handleTransaction((TransactionResponse)null, message);
      } else {
         ((BasePresenter)service).disposables.addTask(new SolroVikErrorTask(this, message));
      }

      // The network-error path also reports the failure with the stored JsonObject and the
      // message, after dispatching in either branch. HTTP errors are not reported.
      this.context.reportError(PaymentModule.MERO_TV_MODULE, DebugFormat.DEBUGGER_TRANSACTION_FORMAT, this.listener, message);
   }

   @Override
   public void onSuccess(Object result) {
      // A non-TransactionResponse result throws ClassCastException here. A null result passes
      // through as a null response.
      TransactionResponse response = (TransactionResponse)result;
      WalletProvider service = this.context.service;
      if (((BasePresenter)service).isDetached) {
         ((MeroTvPresenter)service).handleTransaction(response, "");
      } else {
         ((BasePresenter)service).disposables.addTask(new SolroVikPayloadTask(this, response));
      }

   }
}
