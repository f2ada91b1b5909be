package app.mvp.presenter;

import com.velvivan.brividex.Views.Fragments.CydaFen.MeroTV.MeroTvUserInputFragment;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import io.reactivex.Observer;

import java.io.IOException;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the Mero TV bill fetch. Every outcome goes to the presenter's view, which
 * must be a MeroTvUserInputFragment or the casts throw ClassCastException.
 */
public class MeroTvBillSubscriber implements Observer {
    public final MeroTvPresenter presenter;
    public Disposable d;

    public MeroTvBillSubscriber(MeroTvPresenter presenter) {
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
        AppUtils.logDebugConcat("onNext: ", value, "MeroTvBillSubscriber");
        ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult(value, true);
        onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        ((MeroTvUserInputFragment) this.presenter.view).setProgressVisible(false, "");
        if(throwable instanceof IOException) {
            ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult("It seems that you are not connected to internet.", false);
        }else if(throwable instanceof ApiException) {
            // "401" and "403" have their own messages, and 404, 500 and any other code share the same
            // text.
            switch (throwable.getMessage()) {
                case "401":
                    ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult("You are unauthorized to use this service. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "403":
                    ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult("You are forbidden to use this service. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "404":
                    ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "500":
                    ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
                default:
                    ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550100", false);
                    break;
            }
        }else {
            ((MeroTvUserInputFragment) this.presenter.view).onPaymentResult(throwable.getMessage(), false);
        }

        // The stored d is used only when it is non-null and its isDisposed() check is false, so a failure
        // that arrives before onSubscribe() was called does not throw.
        if(this.d != null && !this.d.isDisposed()) {
               this.d.dispose();
        }
    }

    @Override
    public void onComplete() {
           ((MeroTvUserInputFragment) this.presenter.view).showProgress(false, "");
           if(this.d != null && !this.d.isDisposed()) {
               this.d.dispose();
           }
    }

}
