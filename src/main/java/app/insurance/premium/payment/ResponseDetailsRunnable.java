/*
 * Holds one SuryaInsuranceResponse and its ResponseCallback so the premium result can be handed to
 * the presenter later, when the presenter's disposables run this task.
 */
package app.insurance.premium.payment;

import surya.insurance.response.SuryaInsuranceResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by ResponseCallback.onSuccess. Passes the SuryaInsuranceResponse to onPremiumResult with
 * an empty message.
 */
public final class ResponseDetailsRunnable implements EcommerceWebController.Task
{
  public final ResponseCallback host;
  public final SuryaInsuranceResponse response;

  public ResponseDetailsRunnable(ResponseCallback host, SuryaInsuranceResponse response)
  {
    this.host = host;
    this.response = response;
  }

  /**
   * The view is fetched through host.host.view only when this runs.
   */
  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onPremiumResult(response, "");
  }
}
