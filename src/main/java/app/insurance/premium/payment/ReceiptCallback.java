/*
 * Routes a transaction-status API result to PremiumPaymentPresenter.onTransactionStatus. It passes
 * the TransactionResponse with an empty message on success, or null with the message on either
 * error. With isDetached true, the presenter is called inside the callback. With it false, a
 * ReceiptResponseRunnable, ReceiptErrorRunnable or ReceiptMessageRunnable is added to the
 * presenter's disposables instead.
 */
package app.insurance.premium.payment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;

public class ReceiptCallback implements ApiCallback.ResponseListener
{
  public final InsuranceHost host;

  public ReceiptCallback(InsuranceHost host)
  {
    this.host = host;
  }

  @Override
  public void onSuccess(Object o)
  {
    // A null result object casts to a null response and still arrives with an empty message, the
    // same message a real success carries.
    TransactionResponse response = (TransactionResponse) o;
    final InsuranceView view = host.view;
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onTransactionStatus(response, "");
    else
      ((BasePresenter) view).disposables.addTask(new ReceiptResponseRunnable(this, response));
  }

  @Override
  public void onNetworkError(String message)
  {
    final InsuranceView view = host.view;
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onTransactionStatus(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new ReceiptErrorRunnable(this, message));
  }

  @Override
  public void onHttpError(String message)
  {
    final InsuranceView view = host.view;
    if(((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onTransactionStatus(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new ReceiptMessageRunnable(this, message));
  }
}
