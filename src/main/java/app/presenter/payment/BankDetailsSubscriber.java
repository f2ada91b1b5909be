/*
 * Observes a Maybe that yields a String and reports it through onBankListLoaded on the presenter's
 * view, which must be a BankDepositFragment. A non-empty string is reported as loaded. An empty
 * string, an empty Maybe or an error is reported as a failure. Each end path hides the progress
 * and disposes the stored subscription.
 */
package app.presenter.payment;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import com.velvivan.brividex.Views.Fragments.Banking.BankDepositFragment;

public class BankDetailsSubscriber implements MaybeObserver {


    public Disposable subscription;
    public final BankDepositPresenter presenter;
    public String message;

    public BankDetailsSubscriber(BankDepositPresenter presenter) {
        this.presenter = presenter;
        message = "";
    }

    @Override
    public void onSuccess(Object t) {
        // Reuses onComplete for the empty check and the cleanup. A Maybe signals either onSuccess
        // or onComplete, so the cleanup runs once.
        this.message = (String)t;
        onComplete();
    }

    @Override
    public void onError(Throwable error) {
        ((BankDepositFragment) this.presenter.view).onBankListLoaded(error.getMessage(), false);
        finishLoading();
    }

    @Override
    public void onComplete() {
        if (message.length() > 0) {
            ((BankDepositFragment) presenter.view).onBankListLoaded(message, true);
        } else {
            ((BankDepositFragment) presenter.view).onBankListLoaded("Unable to get Bank Details. Please connect to internet and try again.", false);
        }
        finishLoading();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.subscription = disposable;
    }

    public final void finishLoading() {
        ((BankDepositFragment) presenter.view).showProgress(false, "");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
