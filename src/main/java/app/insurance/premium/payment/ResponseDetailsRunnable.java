package app.insurance.premium.payment;

import app.mobile.core.features.insurance.premium.model.PremiumDetailsResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Posted by ResponseCallback.onSuccess. Passes the PremiumDetailsResponse to onPremiumResult with
 * an empty message.
 */
public final class ResponseDetailsRunnable implements EcommerceWebController.Task
{
  public final ResponseCallback host;
  public final PremiumDetailsResponse response;

  public ResponseDetailsRunnable(ResponseCallback host, PremiumDetailsResponse response)
  {
    this.host = host;
    this.response = response;
  }

  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onPremiumResult(response, "");
  }
}
