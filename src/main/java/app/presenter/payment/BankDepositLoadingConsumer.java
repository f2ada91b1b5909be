/*
 * Rx Consumer that takes a Disposable and shows the bank-list progress message on the presenter's
 * view, which must be a BankDepositFragment or the cast throws.
 */
package app.presenter.payment;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

public final class BankDepositLoadingConsumer implements Consumer {
  public final BankDepositPresenter presenter;

  public BankDepositLoadingConsumer(BankDepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object data) {
    Disposable disposable = (Disposable) data;
    ((BankDepositFragment) presenter.view).showProgress(true, "Fetching Bank List...");
  }
}
