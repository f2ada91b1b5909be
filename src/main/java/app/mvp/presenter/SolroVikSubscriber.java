package app.mvp.presenter;

import com.velvivan.brividex.Views.Fragments.CydaFen.sky_tv.SolroVikUserInputFragment;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import io.reactivex.Observer;

import java.io.IOException;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the subscriber verification call. Every outcome goes to the presenter's view, which
 * must be a SolroVikUserInputFragment or the casts throw ClassCastException.
 */
public class SolroVikSubscriber implements Observer {
    public final SolroVikPresenter presenter;
    public Disposable d;

    public SolroVikSubscriber(SolroVikPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
       this.d = d;
    }

    @Override
    public void onNext(Object o) {
        // The value must be a String, or the cast throws. After the success result is shown, onComplete()
        // runs so its cleanup also happens on success.
        String value = (String) o;
        AppUtils.logDebugConcat("onNext: ", value, "SolroVikSubscriber");
        ((SolroVikUserInputFragment) this.presenter.view).onVerifyResult(value, true);
        onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        ((SolroVikUserInputFragment) this.presenter.view).setProgressVisible(false, "");
        if(throwable instanceof IOException) {
            ((SolroVikUserInputFragment) this.presenter.view).onVerifyResult("It seems that you are not connected to internet.", false);
        }else if(throwable instanceof ApiException) {
            // "401" and "403" have their own messages, and 404, 500 and any other code share the same
            // text.
            switch (throwable.getMessage()) {
                case "401":
                    ((SolroVikUserInputFragment) this.presenter.view).onVerifyResult("You are unauthorized to use this service. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "403":
                    ((SolroVikUserInputFragment) this.presenter.view).onVerifyResult("You are forbidden to use this service. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "404":
                    ((SolroVikUserInputFragment) this.presenter.view).onVerifyResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "500":
                default:
                    ((SolroVikUserInputFragment) this.presenter.view).onVerifyResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
            }
        }else {
            ((SolroVikUserInputFragment) this.presenter.view).onVerifyResult(throwable.getMessage(), false);
        }

        // The stored d is used only when it is non-null and its isDisposed() check is false, so a failure
        // that arrives before onSubscribe() was called does not throw.
        if(this.d != null && !this.d.isDisposed()) {
               this.d.dispose();
        }
    }

    @Override
    public void onComplete() {
           ((SolroVikUserInputFragment) this.presenter.view).showProgress(false, "");
           if(this.d != null && !this.d.isDisposed()) {
               this.d.dispose();
           }
    }

}
