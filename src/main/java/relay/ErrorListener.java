package relay;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.contract.service.Summarizable;
import app.payment.wallet.WalletDetailResponse;
import app.presenter.payment.AccountInfoPresenter;

/**
 * Forwards the result of a wallet-detail API call to the presenter stored in holder.client. Each
 * callback checks isDetached. If it is set, onWalletDetails is called directly. If not, an
 * ErrorStringTask, ErrorTextTask or ErrorObjectTask with the same arguments is added to the
 * presenter's disposables. Errors carry a null response and the message, and success carries the
 * response and an empty string.
 */
public class ErrorListener implements ApiCallback.ResponseListener {
   public final ClientHolder holder;

   public ErrorListener(ClientHolder holder) {
      this.holder = holder;
   }

   @Override
   public void onHttpError(String message) {
      Summarizable client = this.holder.client;
      // The client is declared Summarizable but is cast to BasePresenter and AccountInfoPresenter,
      // so it must implement both.
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onWalletDetails((WalletDetailResponse)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new ErrorStringTask(this, message));
      }

   }

   @Override
   public void onNetworkError(String message) {
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onWalletDetails((WalletDetailResponse)null, message);
      } else {
         ((BasePresenter)client).disposables.addTask(new ErrorTextTask(this, message));
      }

   }

   @Override
   public void onSuccess(Object result) {
      // Any other result type throws ClassCastException. A null result is passed on as a null
      // response.
      WalletDetailResponse response = (WalletDetailResponse)result;
      Summarizable client = this.holder.client;
      if (((BasePresenter)client).isDetached) {
         ((AccountInfoPresenter)client).onWalletDetails(response, "");
      } else {
         ((BasePresenter)client).disposables.addTask(new ErrorObjectTask(this, response));
      }

   }
}
