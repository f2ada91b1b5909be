/*
 * Receives the outcome of a transaction status request for the held presenter. Each callback first
 * checks the presenter's detached flag. When it is set, the result goes straight to
 * onVerifyResult: the response and an empty message on success, or a null response and the error
 * text on failure. Otherwise a task carrying the result is added to the presenter's disposables.
 */
package app.payment.presenter.callbacks;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionStatusResponse;

public class BrokerPaymentPresenterCallback implements ApiCallback.ResponseListener
{
  public final PresenterHolder host;

  public BrokerPaymentPresenterCallback(PresenterHolder host)
  {
    this.host = host;
  }

  @Override public void onSuccess(Object o)
  {
    TransactionStatusResponse model = (TransactionStatusResponse) o;
    if (((BasePresenter) host.presenter).isDetached)
    {
      ((BankLinkPresenter) host.presenter).onVerifyResult(model, "");
      return;
    }
    SuccessTask proc = new SuccessTask(this, model);
    ((BasePresenter) host.presenter).disposables.addTask(proc);
  }

  @Override public void onNetworkError(String error)
  {
    if (((BasePresenter) host.presenter).isDetached)
    {
      ((BankLinkPresenter) host.presenter).onVerifyResult(null, error);
      return;
    }
    VerifyFailureTask proc = new VerifyFailureTask(this, error);
    ((BasePresenter) host.presenter).disposables.addTask(proc);
  }

  @Override public void onHttpError(String error)
  {
    if (((BasePresenter) host.presenter).isDetached)
    {
      ((BankLinkPresenter) host.presenter).onVerifyResult(null, error);
      return;
    }
    // HTTP errors get a different task type from network errors, though both carry only the error
    // text.
    ConfirmFailureTask proc = new ConfirmFailureTask(this, error);
    ((BasePresenter) host.presenter).disposables.addTask(proc);
  }
}
