/*
 * Shows the view's progress indicator with a fetching message whenever it is given a Disposable,
 * the value RxJava hands to subscription callbacks.
 */
package app.bill.mimevel;

import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class BillLoadingStartConsumerA implements Consumer {

    @Override
    public final void accept(Object t) {
        // Any other argument throws ClassCastException; beyond the cast the Disposable is not
        // used.
        Disposable it = (Disposable) t;
        ((DiyaloMimevelUserInputFragment) this.presenter.view).showProgress(
                true, "Fetching bill information...");
    }

    public BillLoadingStartConsumerA(MimevelBillPresenter presenter) {
        this.presenter = presenter;
    }

    public final MimevelBillPresenter presenter;
}
