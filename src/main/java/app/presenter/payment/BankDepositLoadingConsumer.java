package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

public final class BankDepositLoadingConsumer implements h.a.w.c_2 {
  public final BankDepositPresenter presenter;

  public BankDepositLoadingConsumer(BankDepositPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Runs when the bank list request starts. The presenter's view must be a BankDepositFragment or
   * the cast throws.
   */
  @Override public final void a(Object data) {
    h.a.u.b disposable = (h.a.u.b) data;
    ((BankDepositFragment) presenter.view).showProgress(true, "Fetching Bank List...");
  }
}
