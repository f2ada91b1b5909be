/*
 * Reports a bank list failure: the wrapped presenter's onBankListResult receives a null list
 * response and the message.
 */
package app.payment.presenter.callbacks;

import app.brividex.helpers.EcommerceWebController;

public final class ForwardJAltRunnable implements EcommerceWebController.Task
{
  public final BankListResultListener presenter;
  public final String message;

  @Override public final void run() {
    BankListResultListener presenter = this.presenter;
    final String message = this.message;

    // Cast fails unless the wrapped presenter is a BankLinkPresenter.
    BankLinkPresenter host = (BankLinkPresenter) presenter.wrapper.presenter;
    // Identical in effect to ForwardJRunnable.
    host.onBankListResult(null, message);
  }

  public ForwardJAltRunnable(BankListResultListener presenter, String message) {
    super();
    this.presenter = presenter;
    this.message = message;
  }
}
