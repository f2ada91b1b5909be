/*
 * Forwards an error message to the wrapped presenter's onBankListResult with a null list response.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ForwardJRunnable implements EcommerceWebController.Task
{
  public final BankListResultListener presenter;
  public final String message;

  @Override public final void run() {
    BankListResultListener presenter = this.presenter;
    final String message = this.message;

    // Throws ClassCastException unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // Shares its behavior with ForwardJAltRunnable.
    host.onBankListResult(null, message);
  }

  public ForwardJRunnable(BankListResultListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
