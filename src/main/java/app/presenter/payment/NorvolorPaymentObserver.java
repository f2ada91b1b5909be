package app.presenter.payment;

import app.brividex.helpers.ApiException;
import app.brividex.helpers.ErrorReporter.DebugFormat;
import app.brividex.helpers.ErrorReporter.PaymentModule;
import app.core.SessionData;
import com.velvivan.brividex.Views.Fragments.Internet.Norvolor.NorvolorUserInputFragment;
import com.google.gson.JsonObject;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Passes a bill lookup result or error to the presenter's view. That view must be a
 * NorvolorUserInputFragment, and the presenter's paymentCallback must be a SessionData.
 */
public class NorvolorPaymentObserver implements Observer {

    public Disposable subscription;
    public final NorvolorPresenter presenter;
    public final String customerId, username;

    public NorvolorPaymentObserver(NorvolorPresenter presenter, String customerId, String username) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.username = username;
    }

    @Override
    public void onNext(Object s) {
        // The value must be a String, or the cast throws. The text is passed on with true, and onComplete()
        // then hides the progress indicator.
        String result = (String)s;
        ((NorvolorUserInputFragment) this.presenter.view).onBillResult(result, true);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((NorvolorUserInputFragment) this.presenter.view).setProgressVisible(false, "");
        // IOException gets a fixed no-connection message. An ApiException is matched by its
        // message text against "401", "403", "404" and "500"; 404, 500 and any other code share
        // one message.
        if (e instanceof IOException) {
            ((NorvolorUserInputFragment) this.presenter.view).onBillResult("It seems that you are not connected to internet.", false);
        } else if(e instanceof ApiException){
            // Handle API error
            switch (e.getMessage()) {
                case "401":
                    ((NorvolorUserInputFragment) this.presenter.view).onBillResult("You are unauthorized to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "403":
                    ((NorvolorUserInputFragment) this.presenter.view).onBillResult("You are forbidden to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "404":
                    ((NorvolorUserInputFragment) this.presenter.view).onBillResult("Something went wrong while processing your request. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "500":
                default:
                    ((NorvolorUserInputFragment) this.presenter.view).onBillResult("Something went wrong while processing your request. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
            }
        } else {
            ((NorvolorUserInputFragment) this.presenter.view).onBillResult(e.getMessage(), false);
            // Only errors that are neither IOException nor ApiException go to reportError. The
            // context sent with them is the msisdn, customer id and username.
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("Msisdn", ((SessionData) presenter.paymentCallback).getMsisdn());
            requestParams.addProperty("CustomerId", customerId);
            requestParams.addProperty("Username", username);
            ((SessionData) presenter.paymentCallback).reportError(PaymentModule.NORVOLOR_PAYMENT_MODULE,
                    DebugFormat.DEBUGGER_JSON_FORMAT,
                    requestParams,
                    e.getMessage());
        }

        // Same guard as in onComplete(): the stored handle is used only when it was set and isDisposed() returns
        // false.
        if(subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onComplete() {
        ((NorvolorUserInputFragment) this.presenter.view).showProgress(false, "");
        if(subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Stored here so that onError() and onComplete() can act on the same handle later.
        this.subscription = disposable;
    }
}
