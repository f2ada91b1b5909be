/*
 * Consumes one bill-detail JSON string and parses it into a model chosen by the serviceType passed
 * at construction. It stores that model on the presenter, then either hands the JSON to the view's
 * handleBillData or shows an alert. Errors are mapped to texts by exception type and status text,
 * and they also go through handleBillData. The only state kept is the Disposable from onSubscribe,
 * which each terminal path disposes if it is still live, so one result ends the subscription.
 */
package app.bill.mimevel;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.DiyaloMimevelResponse2;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

import f.q.a.e.d.mimevel.H2OResponse;
import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import io.reactivex.Observer;

import java.io.IOException;
import io.reactivex.disposables.Disposable;

/**
 * Receives bill details. The serviceType given at construction picks the response model:
 * H2OResponse for "H2O", DiyaloMimevelResponse2 otherwise.
 */
public class BillTypeFetchObserver implements Observer {
    /**
     * Null until onSubscribe runs. Both onError and onComplete check it before disposing.
     */
    public Disposable subscription;
    public final MimevelBillPresenter presenter;
    public final String serviceType;

    @Override
    public void onNext(Object result) {

        // The upstream must emit the body as a String. Any other item fails this cast.
        String json = (String) result;

        // "H2O" responses are parsed into their own model
        if (serviceType.equalsIgnoreCase("H2O")) {

            presenter.lookupResponse = AppUtils.fromJson(json, H2OResponse.class);
            // For H2O only code 0 is success, and the raw JSON goes to the view rather than the
            // parsed model. The view receives presenter.serviceType, which may differ from the
            // serviceType field that chose the model.
            if (presenter.lookupResponse.getResponseCode() == 0)
                ((DiyaloMimevelUserInputFragment) this.presenter.view).handleBillData(json, true, this.presenter.serviceType);
            else
                app.util.AppUtils.showAlert(presenter.lookupResponse.getResponseDescription(), ((DiyaloMimevelUserInputFragment) presenter.view).getView());

        } else {
            presenter.billResponse = AppUtils.fromJson(json, DiyaloMimevelResponse2.class);

            // Both 100 and 0 count as success here, unlike the H2O branch, where 100 would show
            // the alert.
            if (presenter.billResponse.getResponseCode() == 100 || presenter.billResponse.getResponseCode() == 0) {
                ((DiyaloMimevelUserInputFragment) this.presenter.view).handleBillData(json, true, this.presenter.serviceType);

            } else
                app.util.AppUtils.showAlert(presenter.billResponse.getResponseDescription(), ((DiyaloMimevelUserInputFragment) presenter.view).getView());

        }
        // Ends the stream from inside onNext. showProgress(false) hides the spinner and the
        // disposable is released, so later items are not received.
        this.onComplete();

    }

    @Override
    public void onError(Throwable error) {

        ((DiyaloMimevelUserInputFragment) this.presenter.view).setProgressVisible( false, "");
        // Unlike BillFetchObserver, error texts go through handleBillData with success false and
        // a null service type. ApiException messages other than the four listed share the 500 text.
        if (error instanceof IOException) {
            ((DiyaloMimevelUserInputFragment) this.presenter.view).handleBillData(
                    "Could not fetch your bill information at the moment.", false, null);
        } else if (error instanceof ApiException) {
            String code = error.getMessage();
            // On this path "404" and "500" share one text, while "403" and "401" each get their
            // own.
            switch (code){
                case "500":
                default:
                    ((DiyaloMimevelUserInputFragment)presenter.view).handleBillData("Something went wrong while processing your request. Please contact WalletCo Customer Support. Phone no: 0100000000",false,null);
                    break;
                case "404":
                    ((DiyaloMimevelUserInputFragment)presenter.view).handleBillData("Something went wrong while processing your request. Please contact WalletCo Customer Support. Phone no: 0100000000",false,null);
                    break;
                case "403":
                    ((DiyaloMimevelUserInputFragment)presenter.view).handleBillData("You are forbidden to use this service. Please contact WalletCo Customer Support. Phone no: 0100000000",false,null);
                    break;
                case "401":
                    ((DiyaloMimevelUserInputFragment)presenter.view).handleBillData("You are unauthorized to use this service. Please contact WalletCo Customer Support. Phone no: 0100000000",false,null);
                    break;
            }

        } else {
            ((DiyaloMimevelUserInputFragment) presenter.view).handleBillData(error.getMessage(), false, null);

        }
        // Releases only a subscription that was received and passes the isDisposed() check. Progress was
        // already hidden by setProgressVisible above.
        if (this.subscription != null && !this.subscription.isDisposed())
            this.subscription.dispose();

    }

    @Override
    public void onComplete() {
        ((DiyaloMimevelUserInputFragment) this.presenter.view).showProgress( false, "");
        // The isDisposed check means a second call, for example onComplete arriving after the one
        // made from onNext, only hides progress again.
        if (this.subscription != null && !this.subscription.isDisposed())
            this.subscription.dispose();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.subscription = disposable;
    }


    /**
     * serviceType must not be null, since onNext calls equalsIgnoreCase on it.
     */
    public BillTypeFetchObserver(MimevelBillPresenter presenter, String serviceType) {
        this.presenter = presenter;
        this.serviceType = serviceType;
    }
}
