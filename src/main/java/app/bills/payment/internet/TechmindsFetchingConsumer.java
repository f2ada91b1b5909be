/*
 * Consumer whose accept ignores the received item and only puts the presenter's fragment into a
 * progress state with a fetching-bill message. The view field must hold that fragment type.
 */
package app.bills.payment.internet;

import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsUserInputFragment;

public final class TechmindsFetchingConsumer implements io.reactivex.functions.Consumer {
    public final TechmindsUserInputPresenter presenter;

    public TechmindsFetchingConsumer(TechmindsUserInputPresenter techmindsUserInputPresenter) {
        this.presenter = techmindsUserInputPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ((TechmindsUserInputFragment) this.presenter.view).showProgress(true, "Fetching bill information...");
    }
}
