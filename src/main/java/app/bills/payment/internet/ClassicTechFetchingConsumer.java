/*
 * Consumer whose accept ignores the received item. It only switches the presenter's fragment into
 * a progress state with a fetching-bill message.
 */
package app.bills.payment.internet;

import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechUserInputFragment;

public final class ClassicTechFetchingConsumer implements io.reactivex.functions.Consumer {
    public final ClassicTechPaymentPresenter presenter;

    public ClassicTechFetchingConsumer(ClassicTechPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ((ClassicTechUserInputFragment) this.presenter.view).showProgress(true, "Fetching bill information...");
    }
}
