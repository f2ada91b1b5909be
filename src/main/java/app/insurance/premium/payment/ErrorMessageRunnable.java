package app.insurance.premium.payment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by InsuranceDetailsCallback.onHttpError. Passes the message to onServiceChargeResult with
 * a null response.
 */
public final class ErrorMessageRunnable implements EcommerceWebController.Task
{
  public final InsuranceDetailsCallback host;
  public final String message;

  public ErrorMessageRunnable(InsuranceDetailsCallback host, String message)
  {
    this.host = host;
    this.message = message;
  }

  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onServiceChargeResult(null, message);
  }
}
