/*
 * Routes the outcome of a commission API call to PremiumPaymentPresenter.onInsuranceResult.
 * Success passes the CommissionResponse with an empty message, and both error paths pass a null
 * response with the message. When the presenter's isDetached flag is true, the call is made at
 * once. Otherwise a task wrapping this callback is added to the presenter's disposables and makes
 * the same call when it runs.
 */
package app.insurance.premium.payment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;

public class PaymentCallback implements ApiCallback.ResponseListener
{
  public final InsuranceHost host;

  public PaymentCallback(InsuranceHost host)
  {
    this.host = host;
  }

  @Override
  public void onSuccess(Object o)
  {
    CommissionResponse response = (CommissionResponse) o;
    final InsuranceView view = host.view;
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onInsuranceResult(response, "");
    else
      ((BasePresenter) view).disposables.addTask(new ResponseErrorRunnable(this, response));
  }

  @Override
  public void onNetworkError(String message)
  {
    final InsuranceView view = host.view;
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onInsuranceResult(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new StringErrorRunnable(this, message));
  }

  @Override
  public void onHttpError(String message)
  {
    final InsuranceView view = host.view;
    // HTTP and network errors reach the presenter with identical arguments; only the task class
    // added to disposables differs.
    if(((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onInsuranceResult(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new StringFailRunnable(this, message));
  }
}
