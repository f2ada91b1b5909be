package app.mvp.presenter;

import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikUserInputFragment;

/**
 * Shows the bill-fetching indicator when the Sky TV customer check is subscribed.
 */
public final class SolroVikFetchStartAction implements io.reactivex.functions.Consumer {
    public final SolroVikPresenter presenter;

    public SolroVikFetchStartAction(SolroVikPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ((SolroVikUserInputFragment) this.presenter.view).showProgress(true, "Fetching bill information...");
    }
}
