package app.presenter.payment;
import io.reactivex.disposables.Disposable;

import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexUserInputFragment;

import io.reactivex.functions.Consumer;

/**
 * accept() ignores its Disposable argument and only shows the bill-fetching progress. The presenter's view
 * must be a ZalmedexUserInputFragment.
 */
public final class ZalmedexLoadingConsumer implements Consumer {
    public final ZalmedexPresenter presenter;

    public ZalmedexLoadingConsumer(ZalmedexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        ZalmedexPresenter presenter = this.presenter;
        Disposable disposable = (Disposable) o;
        ((ZalmedexUserInputFragment) presenter.view).showProgress(true, "Fetching bill information...");
    }
}
