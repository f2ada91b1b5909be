/*
 * Receives the result of a bill fetch as an RxJava observer and passes it to the user-input screen
 * reached through the presenter's view. A successful emission is handed on as a string and ends
 * the flow at once by calling onComplete. Errors are sorted into connection failures, API status
 * codes and everything else, and only the last group is reported with the username and session
 * number. The disposable captured in onSubscribe is disposed when either path finishes.
 */
package app.bills.payment.internet;

import com.velvivan.brividex.Views.Fragments.Internet.TechMInds.TechmindsUserInputFragment;

import app.brividex.helpers.ApiException;
import app.brividex.helpers.ErrorReporter;
import app.core.SessionData;
import com.google.gson.JsonObject;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class TechmindsPaymentObserver implements Observer<Object> {
    /**
     * Supplies the view that shows results and the payment API object, which is cast to
     * SessionData for error reporting.
     */
    public final TechmindsUserInputPresenter presenter;
    public final String username;
    /**
     * Set in onSubscribe and may still be null when a terminal call arrives, which is why both
     * disposal sites check for null.
     */
    public Disposable disposable;

    public TechmindsPaymentObserver(TechmindsUserInputPresenter presenter, String username) {
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable= d;
    }

    @Override
    public void onNext(Object o) {
        // The source must emit strings, since any other type throws ClassCastException at this
        // cast.
        String data = (String) o;
        ((TechmindsUserInputFragment) presenter.view).handleBillFetch(data,true);
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((TechmindsUserInputFragment) presenter.view).setProgressVisible(false, "");
       if (e instanceof IOException){
           ((TechmindsUserInputFragment) presenter.view).handleBillFetch("It seems that you are not connected to internet.",false);
       }
       else  if (e instanceof ApiException){
           // The message is switched on as a status-code string, so "401" selects the unauthorized
           // text and "403" the forbidden text.
           String errorMsg = e.getMessage();
           // 404, 500 and any other code share one message.
           switch (errorMsg) {
               case "401":
                   ((TechmindsUserInputFragment) presenter.view).handleBillFetch("You are unauthorized to use this service. " +
                           "Please contact ZETA Wallet Customer Support. Phone no: 0100000000", false);
                   break;
               case "403":
                   ((TechmindsUserInputFragment) presenter.view).handleBillFetch("You are forbidden to use this service. " +
                           "Please contact ZETA Wallet Customer Support. Phone no: 0100000000", false);
                   break;
               case "404":
                   ((TechmindsUserInputFragment) presenter.view).handleBillFetch("Something went wrong while processing your request. " +
                           "Please contact ZETA Wallet Customer Support. Phone no: 0100000000", false);
                   break;
               case "500":
               default:
                   ((TechmindsUserInputFragment) presenter.view).handleBillFetch("Something went wrong while processing your request. " +
                           "Please contact ZETA Wallet Customer Support. Phone no: 0100000000", false);
                   break;
           }
       }
       else {
           ((TechmindsUserInputFragment) presenter.view).handleBillFetch(e.getMessage(),false);
           // The report JSON holds the username given at construction and the MSISDN read from the
           // session.
           JsonObject params = new JsonObject();
           params.addProperty("Username", username);
           params.addProperty("Msisdn", ((SessionData)presenter.paymentApi).getMsisdn());
            ((SessionData)presenter.paymentApi).reportError(
                   ErrorReporter.PaymentModule.TECHMINDS_PAYMENT_MODULE,
                   ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, params, e.getMessage());
       }

        // Disposing here means this observer stops acting on the subscription after any error.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        ((TechmindsUserInputFragment) presenter.view).showProgress(false, "");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
