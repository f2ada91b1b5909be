/*
 * Delivers a loaded bank list response to the wrapped presenter's onBankListResult with an empty
 * message. The failure variants send null and the error text instead.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;

public final class ForwardJModelRunnable implements EcommerceWebController.Task
{
  public final BankListResultListener presenter;
  public final AvailableBankListResponse model;

  @Override public final void run() {
    BankListResultListener presenter = this.presenter;
    final AvailableBankListResponse model = this.model;

    // Cast fails unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // The stored model is passed as is; no null check happens before the call.
    host.onBankListResult(model, "");
  }

  public ForwardJModelRunnable(BankListResultListener presenter, AvailableBankListResponse model) {
    super();
    this.presenter = presenter;
    this.model = model;
  }
}
