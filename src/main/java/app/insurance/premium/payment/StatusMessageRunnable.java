package app.insurance.premium.payment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by StatusCallback.onNetworkError. Passes the message to sendPaymentRequest with a null
 * response.
 */
public final class StatusMessageRunnable implements EcommerceWebController.Task
{
  public final StatusCallback host;
  public final String message;

  public StatusMessageRunnable(StatusCallback host, String message)
  {
    this.host = host;
    this.message = message;
  }

  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).sendPaymentRequest(null, message);
  }
}
