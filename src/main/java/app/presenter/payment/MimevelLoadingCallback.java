package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Mimevel.MimevelUserInputFragment;

import io.reactivex.functions.Consumer;

/**
 * Shows the fetching-bill progress. owner.view is cast to MimevelUserInputFragment, so it must
 * be one.
 */
public final class MimevelLoadingCallback implements Consumer {

    public final MimevelPresenter owner;

    public MimevelLoadingCallback(MimevelPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) {
        ((MimevelUserInputFragment) this.owner.view).showProgress(true, "Fetching bill information...");
    }
}
