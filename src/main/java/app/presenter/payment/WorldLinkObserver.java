/*
 * Receives the result of a WorldLink bill lookup for one customer id and shows it on the input
 * fragment. The first string emitted is shown as a successful result, and the subscription is then
 * ended through onComplete, which hides progress and disposes. Errors are turned into user
 * messages by type. Errors that are neither I/O nor API errors are also reported with the customer
 * id and MSISDN. The Disposable kept from onSubscribe lets both terminal paths cancel the
 * subscription.
 */
package app.presenter.payment;

import com.velvivan.brividex.Views.Fragments.Internet.WorldLink.WorldLinkUserInputFragment;

import app.core.SessionData;
import app.brividex.helpers.ApiException;
import app.brividex.helpers.ErrorReporter;

import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class WorldLinkObserver implements Observer {
    public final WorldLinkPresenter presenter;
    public final String customerId;
    public Disposable disposable;

    public WorldLinkObserver(WorldLinkPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored so that onNext, onError and onComplete can dispose the subscription.
        this.disposable = d;
    }

    @Override
    public void onNext(Object o) {
        // Emissions must be Strings; anything else throws ClassCastException here.
        String apiResponse = (String) o;

        ((WorldLinkUserInputFragment) presenter.view).showResult(apiResponse, true);

        // Ending after the first item hides progress and disposes, so any later items are not
        // delivered.
        onComplete();

    }

    @Override
    public void onError(Throwable e) {
        ((WorldLinkUserInputFragment) presenter.view).setProgressVisible(false, "");

        // A network failure surfaces as IOException and gets a connectivity message instead of its
        // own text.
        if (e instanceof IOException) {
            ((WorldLinkUserInputFragment) presenter.view).showResult("It seems that you are not connected to internet.", false);

        } else if (e instanceof ApiException) {
            String errorCode = e.getMessage();
            // The message must be non-null, because a switch on a null String throws
            // NullPointerException. Codes other than 500, 404, 403 and 401 share the 500
            // text.
            switch (errorCode) {
                case "500": // internal server error
                default:
                    ((WorldLinkUserInputFragment) presenter.view).showResult("Something went wrong while processing your request. Please contact Example Wallet Customer Support. Phone no: 015550100", false);
                    break;

                case "404":
                    ((WorldLinkUserInputFragment) presenter.view).showResult("Something went wrong while processing your request. Please contact Example Wallet Customer Support. Phone no: 015550100", false);
                    break;

                case "403":
                    ((WorldLinkUserInputFragment) presenter.view).showResult("You are forbidden to use this service. Please contact Example Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case "401":
                    ((WorldLinkUserInputFragment) presenter.view).showResult("You are unauthorized to use this service. Please contact Example Wallet Customer Support. Phone no: 015550100", false);

                    break;
            }
        } else {
            ((WorldLinkUserInputFragment) presenter.view).showResult(e.getMessage(), false);

            // The report carries the customer id and MSISDN; the presenter's model must also be a
            // SessionData for these casts.
            JsonObject params = new JsonObject();
            params.addProperty("CustomerId", customerId);
            params.addProperty("Msisdn", ((SessionData) presenter.model).getMsisdn());

            ((SessionData) presenter.model).reportError(ErrorReporter.PaymentModule.WORLDLINK_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, e.getMessage());
        }


        // The isDisposed check keeps a second dispose from running. onError does not call
        // onComplete, so progress is hidden by the call at the top instead.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public void onComplete() {
        ((WorldLinkUserInputFragment) presenter.view).showProgress(false, "");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }
}
