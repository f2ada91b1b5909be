package app.presenter.payment;
import io.reactivex.disposables.Disposable;

import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetUserInputFragment;

import io.reactivex.functions.Consumer;

/**
 * accept() receives a Disposable that is not used here. It only shows the bill-fetching progress and
 * requires the presenter's view to be an ArrowNetUserInputFragment.
 */
public final class ArrowNetLoadingConsumer implements Consumer {

    public final ArrowNetPresenter fragment;

    public ArrowNetLoadingConsumer(ArrowNetPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ArrowNetPresenter fragment = this.fragment;
        Disposable disposable = (Disposable) o;
        ((ArrowNetUserInputFragment) fragment.view).showProgress(true, "Fetching bill information...");
    }
}
