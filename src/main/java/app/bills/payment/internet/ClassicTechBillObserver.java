/*
 * Receives the outcome of the bill lookup stream and turns it into calls on the fragment behind
 * the presenter. A value is the bill text and is passed on as a success. An error is sorted into a
 * connectivity message, a message chosen by HTTP status, or the error's own text, which is also
 * reported with the username and MSISDN. Both terminal paths hide the progress indicator and
 * dispose the stored subscription.
 */
package app.bills.payment.internet;

import com.velvivan.brividex.Views.Fragments.Internet.ClassicTech.ClassicTechUserInputFragment;

import app.core.SessionData;
import app.brividex.helpers.ApiException;
import app.brividex.helpers.ErrorReporter;

import com.google.gson.JsonObject;

import java.io.IOException;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class ClassicTechBillObserver implements Observer {
    /**
     * Set in onSubscribe and null until then, which is why both disposal checks test it first.
     */
    public Disposable disposable;
    public final ClassicTechPaymentPresenter presenter;
    /**
     * Sent as the Username field when an unexpected error is reported.
     */
    public final String username;

    public ClassicTechBillObserver(ClassicTechPaymentPresenter presenter, String username) {
        this.presenter = presenter;
        this.username = username;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(Object data) {
        ((ClassicTechUserInputFragment) this.presenter.view).onBillCheckResult((String) data, true);
        // Routing through onComplete hides the progress indicator and disposes the subscription as
        // soon as the result is shown.
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        ((ClassicTechUserInputFragment) this.presenter.view).setProgressVisible(false, "");
        if (e instanceof IOException) {
            ((ClassicTechUserInputFragment) this.presenter.view).onBillCheckResult("It seems that you are not connected to internet.", false);
        } else if (e instanceof ApiException) {
            // 65535 is the char maximum and matches no case in the second switch, so any status
            // text other than the four listed gets no message.
            char c = 65535;
            switch (e.getMessage()) {
                case "401":
                    c = 0;
                    break;
                case "403":
                    c = 1;
                    break;
                case "404":
                    c = 2;
                    break;
                case "500":
                    c = 3;
                    break;
                default:
                    break;
            }
            // 404 and 500 share the generic processing message, while 401 and 403 each have their
            // own.
            switch (c) {
                case 0:
                    ((ClassicTechUserInputFragment) this.presenter.view).onBillCheckResult("You are unauthorized to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case 1:
                    ((ClassicTechUserInputFragment) this.presenter.view).onBillCheckResult("You are forbidden to use this service. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
                case 2:
                case 3:
                    ((ClassicTechUserInputFragment) this.presenter.view).onBillCheckResult("Something went wrong while processing your request. Please contact Acme Wallet Customer Support. Phone no: 015550100", false);
                    break;
            }
        } else {
            ((ClassicTechUserInputFragment) this.presenter.view).onBillCheckResult(e.getMessage(), false);
            // Only errors that are neither IOException nor ApiException are reported. The username
            // and session MSISDN go in as request params and the error message as detail.
            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("Username", this.username);
            requestParams.addProperty("Msisdn", ((SessionData) this.presenter.paymentModel).getMsisdn());
            ((SessionData) this.presenter.paymentModel).reportError(ErrorReporter.PaymentModule.CLASSIC_TECH_PAYMENT_MODULE, ErrorReporter.DebugFormat.DEBUGGER_JSON_FORMAT, requestParams, e.getMessage());
        }
        // Dispose only if a subscription was received and it is still live.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }

    @Override
    public void onComplete() {
        ((ClassicTechUserInputFragment) this.presenter.view).showProgress(false, "");
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
    }
}
