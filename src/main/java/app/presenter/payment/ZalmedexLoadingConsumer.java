package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexUserInputFragment;

import h.a.w.c_2;

/**
 * a() ignores its h.a.u.b argument and only shows the bill-fetching progress. The presenter's view
 * must be a ZalmedexUserInputFragment.
 */
public final class ZalmedexLoadingConsumer implements c_2 {
    public final ZalmedexPresenter fragment;

    public ZalmedexLoadingConsumer(ZalmedexPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        ZalmedexPresenter fragment = this.fragment;
        h.a.u.b disposable = (h.a.u.b) o;
        ((ZalmedexUserInputFragment) fragment.view).showProgress(true, "Fetching bill information...");
    }
}
