/*
 * Relays the result of an RxJava validation stream to the presenter's view, cast to
 * ArrowNetUserInputFragment. A String item is reported as a successful validation. Errors are
 * turned into user-facing messages. The Disposable received in onSubscribe is kept so that both
 * the error path and the completion path can release the subscription. Errors that are neither
 * network nor API failures are also sent to the session's error reporter.
 */
package app.presenter.payment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.velvivan.brividex.Views.Fragments.Internet.ArrowNet.ArrowNetUserInputFragment;

import java.io.IOException;

import app.brividex.helpers.ApiException;
import app.brividex.helpers.ErrorReporter;
import app.core.SessionData;
import com.google.gson.JsonObject;

public class ArrowNetObserver implements Observer {

    /**
     * The value the user entered; an error report sends it as "Username", separately from the
     * session's own msisdn.
     */
    public final String msisdn;
    public final ArrowNetPresenter view;
    public Disposable disposable;

    public ArrowNetObserver(ArrowNetPresenter view, String msisdn) {
        this.view = view;
        this.msisdn = msisdn;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so that onError and onComplete can dispose the subscription; it stays null until
        // subscription happens, which is why both of them check for null.
        disposable = d;
    }

    @Override
    public void onNext(Object o) {
        // The item must be a String. onComplete() runs right after it and hides progress at once.
        String result = (String) o;
        ((ArrowNetUserInputFragment)view.view).onUserValidated(result, true);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((ArrowNetUserInputFragment) view.view).setProgressVisible(false, "");

        // Checks run in this order: an IOException means no connectivity, an ApiException carries
        // an HTTP-style status code as its message, and anything else shows its raw message.
        if (e instanceof IOException) {
            ((ArrowNetUserInputFragment) view.view).onUserValidated("It seems that you are not connected to internet.", false);
        } else if (e instanceof ApiException) {

            // The message is matched as a status code string, and 404, 500 and any other code
            // share one text.
            switch (e.getMessage()) {
                case "401":
                    ((ArrowNetUserInputFragment) view.view).onUserValidated("You are unauthorized to use this service. Please contact Acme Pay Customer Support. Phone no: 015550100", false);
                    break;
                case "403":
                    ((ArrowNetUserInputFragment) view.view).onUserValidated("You are forbidden to use this service. Please contact Acme Pay Customer Support. Phone no: 015550100", false);
                    break;
                case "404":
                    ((ArrowNetUserInputFragment) view.view).onUserValidated("Something went wrong while processing your request. Please contact Acme Pay Customer Support. Phone no: 015550100", false);
                    break;
                case "500":
                default:
                    ((ArrowNetUserInputFragment) view.view).onUserValidated("Something went wrong while processing your request. Please contact Acme Pay Customer Support. Phone no: 015550100", false);
                    break;
            }

        } else {
            ((ArrowNetUserInputFragment) view.view).onUserValidated(e.getMessage(), false);

            // Only this unclassified branch sends an error report; its params pair the entered
            // value with the session msisdn so that both are recorded.
            JsonObject params = new JsonObject();
            params.addProperty("Username", msisdn);
            params.addProperty("Msisdn", ((SessionData) view.model).getMsisdn());
            ((SessionData) view.model).reportError(ErrorReporter.PaymentModule.ARROWNET_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, e.getMessage());
        }

        // The isDisposed check keeps dispose from running on a subscription that is already
        // released.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    @Override
    public void onComplete() {
        ((ArrowNetUserInputFragment) view.view).showProgress(false, "");
        // onNext also reaches this method, so the subscription is released after the first item.
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
