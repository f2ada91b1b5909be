package app.mvp.presenter;

import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvUserInputFragment;

/**
 * Shows the bill-fetching indicator when the Mero TV bill request is subscribed.
 */
public final class MeroTvFetchStartAction implements io.reactivex.functions.Consumer {
    public final MeroTvPresenter presenter;

    public MeroTvFetchStartAction(MeroTvPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ((MeroTvUserInputFragment) this.presenter.view).showProgress(true, "Fetching bill information...");
    }
}
