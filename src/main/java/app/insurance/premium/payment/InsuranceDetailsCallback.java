/*
 * Receives the result of a transaction-details API call and routes it to
 * PremiumPaymentPresenter.onServiceChargeResult. It either calls the presenter directly or adds an
 * ErrorResponseRunnable or ErrorMessageRunnable task to the presenter's disposables. host.view
 * must be both a BasePresenter and a PremiumPaymentPresenter, or the casts throw
 * ClassCastException.
 */
package app.insurance.premium.payment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.TransactionDetails;

public class InsuranceDetailsCallback implements ApiCallback.ResponseListener
{
  public final InsuranceHost host;

  public InsuranceDetailsCallback(InsuranceHost host)
  {
    this.host = host;
  }

  @Override
  public void onSuccess(Object o)
  {
    // Any object that is not a TransactionDetails throws ClassCastException here; a null object
    // passes through as a null response with an empty message.
    TransactionDetails response = (TransactionDetails) o;
    final InsuranceView view = host.view;
    // deliver right away, or queue the delivery on the presenter
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onServiceChargeResult(response, "");
    else
      ((BasePresenter) view).disposables.addTask(new ErrorResponseRunnable(this, response));
  }

  /**
   * Unlike onSuccess and onHttpError, a network error skips the isDetached check and calls the
   * presenter directly every time.
   */
  @Override
  public void onNetworkError(String message)
  {
    ((PremiumPaymentPresenter) host.view).onServiceChargeResult(null, message);
  }

  @Override
  public void onHttpError(String message)
  {
    final InsuranceView view = host.view;
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onServiceChargeResult(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new ErrorMessageRunnable(this, message));
  }
}
