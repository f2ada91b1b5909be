/*
 * Routes a premium API result, a SuryaInsuranceResponse, to
 * PremiumPaymentPresenter.onPremiumResult. Each of the three callbacks checks the presenter's
 * isDetached flag. When true, it calls the presenter at once. When false, it adds a
 * ResponseDetailsRunnable, ResponseFailRunnable or ResponseMessageRunnable to the presenter's
 * disposables, which makes the same call when it runs.
 */
package app.insurance.premium.payment;

import app.api.ApiCallback;
import app.base.BasePresenter;
import surya.insurance.response.SuryaInsuranceResponse;

public class ResponseCallback implements ApiCallback.ResponseListener
{
  public final InsuranceHost host;

  public ResponseCallback(InsuranceHost host)
  {
    this.host = host;
  }

  /**
   * The object must be a SuryaInsuranceResponse. Success passes an empty message, and both error
   * paths pass a null response with the message.
   */
  @Override
  public void onSuccess(Object o)
  {
    SuryaInsuranceResponse response = (SuryaInsuranceResponse) o;
    final InsuranceView view = host.view;
    // For example, a success arriving while isDetached is false creates
    // ResponseDetailsRunnable(this, response), and onPremiumResult runs only when that task is
    // executed.
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onPremiumResult(response, "");
    else
      ((BasePresenter) view).disposables.addTask(new ResponseDetailsRunnable(this, response));
  }

  @Override
  public void onNetworkError(String message)
  {
    final InsuranceView view = host.view;
    if (((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onPremiumResult(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new ResponseFailRunnable(this, message));
  }

  @Override
  public void onHttpError(String message)
  {
    final InsuranceView view = host.view;
    if(((BasePresenter) view).isDetached)
      ((PremiumPaymentPresenter) view).onPremiumResult(null, message);
    else
      ((BasePresenter) view).disposables.addTask(new ResponseMessageRunnable(this, message));
  }
}
