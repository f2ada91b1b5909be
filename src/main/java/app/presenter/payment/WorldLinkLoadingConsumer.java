/*
 * RxJava Consumer that ignores the value it receives and shows the WorldLink input fragment's
 * progress with a bill-fetching message; the presenter's view must be that fragment.
 */
package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkUserInputFragment;

import io.reactivex.functions.Consumer;

public final class WorldLinkLoadingConsumer implements Consumer {
    public final WorldLinkPresenter presenter;

    @Override
    public final void accept(Object it) {
        ((WorldLinkUserInputFragment) this.presenter.view).showProgress(true, "Fetching bill information...");
    }

    public WorldLinkLoadingConsumer(WorldLinkPresenter presenter) {
        this.presenter = presenter;
    }
}
