package app.bills.payment.internet;

import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechUserInputFragment;

public final class ClassicTechFetchingConsumer implements h.a.w.c_2 {
    public final ClassicTechPaymentPresenter presenter;

    public ClassicTechFetchingConsumer(ClassicTechPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores its argument; each call shows the bill-fetching indicator. The view must be a
     * ClassicTechUserInputFragment or the cast throws.
     */
    @Override
    public final void a(Object obj) {
        ((ClassicTechUserInputFragment) this.presenter.view).setBillFetchingVisible(true, "Fetching bill information...");
    }
}
