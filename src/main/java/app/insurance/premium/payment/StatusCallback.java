/*
 * Routes the BaseResponse of a status API call into PremiumPaymentPresenter.sendPaymentRequest.
 * Success passes the response with an empty message, and network or HTTP errors pass null with the
 * message. Delivery is immediate when the presenter's isDetached flag is true. Otherwise a
 * StatusResponseRunnable, StatusMessageRunnable or StatusErrorRunnable task is added to its
 * disposables.
 */
package app.insurance.premium.payment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.model.response2.BaseResponse;

public class StatusCallback implements ApiCallback.ResponseListener
{
  public final InsuranceHost host;

  public StatusCallback(InsuranceHost host)
  {
    this.host = host;
  }

  @Override
  public void onSuccess(Object o)
  {
    BaseResponse response = (BaseResponse) o;
    final InsuranceView view = host.view;
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).sendPaymentRequest(response, "");
    else
      ((BasePresenter) view).disposables.addTask(new StatusResponseRunnable(this, response));
  }

  @Override
  public void onNetworkError(String message)
  {
    final InsuranceView view = host.view;
    // The presenter receives the same arguments for network and HTTP failures, so it cannot tell
    // the two apart from these calls.
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).sendPaymentRequest(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new StatusMessageRunnable(this, message));
  }

  @Override
  public void onHttpError(String message)
  {
    final InsuranceView view = host.view;
    if(((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).sendPaymentRequest(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new StatusErrorRunnable(this, message));
  }
}
