/*
 * Carries one TransactionDetails result from InsuranceDetailsCallback. The presenter's disposables
 * hold it as a task, and the result is delivered only when that task runs.
 */
package app.insurance.premium.payment;

import app.model.response2.TransactionDetails;
import app.brividex.helpers.EcommerceWebController;

/**
 * Queued by InsuranceDetailsCallback.onSuccess. Passes the TransactionDetails to
 * onServiceChargeResult with an empty message.
 */
public final class ErrorResponseRunnable implements EcommerceWebController.Task
{
  public final InsuranceDetailsCallback host;
  public final TransactionDetails response;

  public ErrorResponseRunnable(InsuranceDetailsCallback host, TransactionDetails response)
  {
    this.host = host;
    this.response = response;
  }

  /**
   * The view is read through host.host.view when the task runs, not when it is added, so it uses
   * whatever view the InsuranceHost holds at that moment.
   */
  @Override
  public final void run()
  {
    ((PremiumPaymentPresenter) host.host.view).onServiceChargeResult(response, "");
  }
}
