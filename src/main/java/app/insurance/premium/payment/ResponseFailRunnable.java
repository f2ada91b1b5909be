package app.insurance.premium.payment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by ResponseCallback.onNetworkError. Passes the message to onPremiumResult with a null
 * response.
 */
public final class ResponseFailRunnable implements EcommerceWebController.Task
{
  public final ResponseCallback host;
  public final String message;

  public ResponseFailRunnable(ResponseCallback host, String message)
  {
    this.host = host;
    this.message = message;
  }

  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onPremiumResult(null, message);
  }
}
