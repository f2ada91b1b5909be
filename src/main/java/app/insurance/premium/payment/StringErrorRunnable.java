package app.insurance.premium.payment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by PaymentCallback.onNetworkError. Passes the message to onInsuranceResult with a null
 * response.
 */
public final class StringErrorRunnable implements EcommerceWebController.Task
{
  public final PaymentCallback host;
  public final String message;

  public StringErrorRunnable(PaymentCallback host, String message)
  {
    this.host = host;
    this.message = message;
  }

  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onInsuranceResult(null, message);
  }
}
