/*
 * Stores one BaseResponse from StatusCallback.onSuccess so the sendPaymentRequest call can run
 * later, when the presenter's disposables execute this task.
 */
package app.insurance.premium.payment;

import app.model.response2.BaseResponse;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by StatusCallback.onSuccess. Passes the BaseResponse to sendPaymentRequest with an empty
 * message.
 */
public final class StatusResponseRunnable implements EcommerceWebController.Task
{
  public final StatusCallback host;
  public final BaseResponse response;

  public StatusResponseRunnable(StatusCallback host, BaseResponse response)
  {
    this.host = host;
    this.response = response;
  }

  /**
   * host.host.view is looked up when run executes and must be a PremiumPaymentPresenter.
   */
  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).sendPaymentRequest(response, "");
  }
}
