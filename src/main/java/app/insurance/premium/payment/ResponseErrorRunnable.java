/*
 * Keeps a CommissionResponse from PaymentCallback until the presenter's disposables run this task,
 * deferring the onInsuranceResult call.
 */
package app.insurance.premium.payment;

import app.model.response2.CommissionResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by PaymentCallback.onSuccess. Passes the CommissionResponse to onInsuranceResult with an
 * empty message.
 */
public final class ResponseErrorRunnable implements EcommerceWebController.Task
{
  public final PaymentCallback host;
  public final CommissionResponse response;

  public ResponseErrorRunnable(PaymentCallback host, CommissionResponse response)
  {
    this.host = host;
    this.response = response;
  }

  /**
   * The presenter is reached through the PaymentCallback's host.view at run time, and that view
   * must be a PremiumPaymentPresenter.
   */
  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onInsuranceResult(response, "");
  }
}
