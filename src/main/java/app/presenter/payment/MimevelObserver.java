package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Mimevel.MimevelUserInputFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Passes a bill lookup result or error to a MimevelUserInputFragment view. Its coded branch
 * matches MimevelException, not ApiException, and it reports no errors.
 */
public class MimevelObserver implements Observer {

    public Disposable subscription;
    public final MimevelPresenter presenter;

    public MimevelObserver(MimevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object s) {
        // The value must be a String, or the cast throws. After it is shown, onComplete() hides the
        // progress indicator.
        String result = (String)s;
        ((MimevelUserInputFragment) this.presenter.view).showBillResult(result, true);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((MimevelUserInputFragment) this.presenter.view).setProgressVisible(false, "");
        // IOException gets a fixed fetch-failure message.
        if (e instanceof IOException) {
            ((MimevelUserInputFragment) this.presenter.view).showBillResult("Could not fetch your bill information at the moment.", false);
        } else if(e instanceof MimevelPresenter.MimevelException){
            // Handle API error
            switch (e.getMessage()) {
                case "401":
                    ((MimevelUserInputFragment) this.presenter.view).showBillResult("You are unauthorized to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "403":
                    ((MimevelUserInputFragment) this.presenter.view).showBillResult("You are forbidden to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "404":
                    ((MimevelUserInputFragment) this.presenter.view).showBillResult("Something went wrong while processing your request. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "500":
                default:
                    ((MimevelUserInputFragment) this.presenter.view).showBillResult("Something went wrong while processing your request. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
            }
        } else {
            ((MimevelUserInputFragment) this.presenter.view).showBillResult(e.getMessage(), false);
        }

        // Same guard as in onComplete(): the stored handle is used only when it was set and isDisposed() returns
        // false.
        if(subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onComplete() {
        ((MimevelUserInputFragment) this.presenter.view).showProgress(false, "");
        if(subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored here so that onError() and onComplete() can act on it later.
        this.subscription = disposable;
    }
}
