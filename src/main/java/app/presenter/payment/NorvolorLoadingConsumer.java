package app.presenter.payment;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorUserInputFragment;

public final class NorvolorLoadingConsumer implements Consumer {
  public final NorvolorPresenter presenter;

  public NorvolorLoadingConsumer(NorvolorPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Runs when the bill request starts. The presenter's view must be a NorvolorUserInputFragment
   * or the cast throws.
   */
  @Override public final void accept(Object data) {
    Disposable disposable = (Disposable) data;
    ((NorvolorUserInputFragment) presenter.view).showProgress(true,
        "Fetching bill information...");
  }
}
