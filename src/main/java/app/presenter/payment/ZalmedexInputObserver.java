/*
 * Observer for one Zalmedex payment request. onNext passes the emitted String to the fragment as a
 * successful result, then completes. When the presenter's isDetached flag is false, the call is
 * queued through the presenter's disposables and re-run later. onError maps the failure type to a
 * user message. Errors that are neither IOException nor ApiException are also reported with the
 * customer id and MSISDN. Both terminal paths dispose the subscription stored by onSubscribe.
 */
package app.presenter.payment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.velvivan.brividex.Views.Fragments.Internet.ZalmeDex.ZalmedexUserInputFragment;

import app.brividex.helpers.ApiException;
import app.brividex.helpers.ErrorReporter;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Observer for the Zalmedex payment request. onSubscribe() must have stored the subscription for onNext(), onError() and
 * onComplete() to dispose it.
 */
public class ZalmedexInputObserver implements Observer {

    /**
     * Used only in the error report built in onError.
     */
    public final String customerId;

    /**
     * The presenter; its view field is always cast to ZalmedexUserInputFragment.
     */
    public final ZalmedexPresenter view;

    /**
     * Null until onSubscribe runs; both terminal methods check for null before disposing.
     */
    public Disposable disposable;

    public ZalmedexInputObserver(ZalmedexPresenter iZalmedexView, String customerId) {
        super();
        this.view = iZalmedexView;
        this.customerId = customerId;
    }

    @Override
    public void onNext(Object obj) {
        // A non-String emission makes this cast throw ClassCastException.
        String extractedPin = (String) obj;

        // A bill that comes while the screen is away is held until it returns, as the presenter's
        // other replies are.
        if (!view.isDetached) {
            // The queued task calls onNext again with the same value, so the isDetached check is
            // repeated when it runs.
            view.disposables.addTask(() -> onNext(obj));
            return;
        }
        ((ZalmedexUserInputFragment) view.view).handlePaymentResult(extractedPin, true);

        // A result completes the flow, so onComplete() hides progress and disposes the subscription.
        onComplete();
    }

    @Override
    public void onError(Throwable th) {

        ((ZalmedexUserInputFragment) view.view).setProgressVisible(false, "");
        // Network failures surface as IOException and get a fixed connectivity message.
        if (th instanceof IOException) {
            ((ZalmedexUserInputFragment) view.view).handlePaymentResult("It seems that you are not connected to internet.", false);
        } else if (th instanceof ApiException) {
            String message = th.getMessage();
            // The ApiException message is an HTTP code. Codes other than 401, 403, 404 and 500
            // show a general message.
            switch (message) {
                case "401":
                    ((ZalmedexUserInputFragment) view.view).handlePaymentResult("You are unauthorized to use this service. Please contact Nimbus Wallet Customer Support. Phone no: 015550123", false);
                    break;
                case "403":
                    ((ZalmedexUserInputFragment) view.view).handlePaymentResult("You are forbidden to use this service. Please contact Nimbus Wallet Customer Support. Phone no: 015550123", false);
                    break;

                // The 404 and 500 texts are the same as the default text; only 401 and 403 have
                // their own.
                case "500":
                    ((ZalmedexUserInputFragment) view.view).handlePaymentResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550123", false);
                    break;
                case "404":
                    ((ZalmedexUserInputFragment) view.view).handlePaymentResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550123", false);
                    break;
                default:
                    ((ZalmedexUserInputFragment) view.view).handlePaymentResult("Something went wrong while processing your request. Please contact Nimbus Wallet Customer Support. Phone no: 015550123", false);
                    break;
            }
        } else {

            ((ZalmedexUserInputFragment) view.view).handlePaymentResult(th.getMessage(), false);


            // Only these other errors are reported, and the user sees the throwable's own message.
            JsonObject params = new JsonObject();


            params.addProperty("CustomerId", this.customerId);
            params.addProperty("Msisdn", this.view.repository.getMsisdn());
            this.view.repository.reportError(ErrorReporter.PaymentModule.ZALMEDEX_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, th.getMessage());
        }
        Disposable disposable2 = this.disposable;
        Disposable disposable3 = disposable2;
        // This step is skipped when onSubscribe() never stored a subscription.
        if (disposable2 != null) {
            if (!disposable3.isDisposed()) {
                disposable3.dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        ((ZalmedexUserInputFragment) view.view).showProgress(false, "");
        Disposable disposable2 = this.disposable;
        Disposable disposable3 = disposable2;
        if (disposable2 != null) {
            if (!disposable3.isDisposed()) {
                disposable3.dispose();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable2) {
        // Keeps the subscription so onNext, onError and onComplete can dispose it.
        disposable = disposable2;
    }

}
