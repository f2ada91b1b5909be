package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetUserInputFragment;

import h.a.w.c_2;

/**
 * a() receives an h.a.u.b that is not used here. It only shows the bill-fetching progress and
 * requires the presenter's view to be an ArrowNetUserInputFragment.
 */
public final class ArrowNetLoadingConsumer implements c_2 {

    public final ArrowNetPresenter fragment;

    public ArrowNetLoadingConsumer(ArrowNetPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        ArrowNetPresenter fragment = this.fragment;
        h.a.u.b disposable = (h.a.u.b) o;
        ((ArrowNetUserInputFragment) fragment.view).showProgress(true, "Fetching bill information...");
    }
}
