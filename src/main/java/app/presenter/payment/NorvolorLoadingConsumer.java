package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorUserInputFragment;

public final class NorvolorLoadingConsumer implements h.a.w.c_2 {
  public final NorvolorPresenter presenter;

  public NorvolorLoadingConsumer(NorvolorPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Runs when the bill request starts. The presenter's view must be a NorvolorUserInputFragment
   * or the cast throws.
   */
  @Override public final void a(Object data) {
    h.a.u.b disposable = (h.a.u.b) data;
    ((NorvolorUserInputFragment) presenter.view).showProgress(true,
        "Fetching bill information...");
  }
}
