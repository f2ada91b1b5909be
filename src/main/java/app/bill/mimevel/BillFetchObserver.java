/*
 * Consumes one bill JSON string, parses it into a BillResponse stored on the presenter, and either
 * opens the monthly details screen or shows an alert on the view, which must be a
 * DiyaloMimevelUserInputFragment. Errors become user-facing texts chosen by exception type and by
 * the status text of an ApiException. The only state kept here is the Disposable received in
 * onSubscribe. onNext, onError and onComplete each dispose it if it is still live, so a single
 * result ends the subscription.
 */
package app.bill.mimevel;

import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

import app.bill.model.BillResponse;
import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import io.reactivex.Observer;

import java.io.IOException;
import io.reactivex.disposables.Disposable;

/**
 * Receives the bill fetch result, shows it on DiyaloMimevelUserInputFragment and releases the
 * stored subscription afterwards.
 */
public class BillFetchObserver implements Observer {
    /**
     * Null until onSubscribe runs. Each terminal path checks for null before disposing, so an
     * early callback does not fail on it.
     */
    public Disposable subscription;
    public final MimevelBillPresenter presenter;

    @Override
    public void onNext(Object t) {
        // The upstream must emit the raw body as a String, as the mappers in this package do. Any
        // other item type fails this cast.
        String json = (String)t;

        presenter.paymentInfo = AppUtils.fromJson(json, BillResponse.class);
        // Success is the text "0", compared ignoring case. Any other code, for example "1", shows
        // an alert with the response description.
        if (  presenter.paymentInfo.getResponseCode().equalsIgnoreCase("0")) {
            // A success with zero monthly entries still shows an alert instead of opening an empty
            // details screen.
            if (presenter.paymentInfo.getDetail().getMonthlyDetails().size() <= 0)
                app.util.AppUtils.showAlert( presenter.paymentInfo.getResponseDescription(), ((DiyaloMimevelUserInputFragment) presenter.view).getView());
            else
                ((DiyaloMimevelUserInputFragment) this.presenter.view).openHetaudaDetails( json, true);
        } else
            app.util.AppUtils.showAlert( presenter.paymentInfo.getResponseDescription(), ((DiyaloMimevelUserInputFragment) presenter.view).getView());
        // onComplete() is called directly, so progress is hidden and the subscription released after a
        // single result.
        this.onComplete();
    }

    @Override
    public void onError(Throwable e) {

        ((DiyaloMimevelUserInputFragment) this.presenter.view).setProgressVisible( false, "");
        // IOException gets a fixed network message. ApiException messages other than the four
        // listed share the 500 text, and any other error shows its own message.
        if (e instanceof IOException) {
            ((DiyaloMimevelUserInputFragment) this.presenter.view).openHetaudaDetails(
                    "Could not fetch your bill information at the moment.", false);
        } else if (e instanceof ApiException) {
            String code = e.getMessage();
            // Every branch reports through openHetaudaDetails with success false, and "404" shows
            // the same text as "500".
            switch (code){
                case "500":
                default:
                    ((DiyaloMimevelUserInputFragment)presenter.view).openHetaudaDetails("Something went wrong while processing your request. Please contact WalletCo Customer Support. Phone no: 0100000000",false);
                    break;
                case "404":
                    ((DiyaloMimevelUserInputFragment)presenter.view).openHetaudaDetails("Something went wrong while processing your request. Please contact WalletCo Customer Support. Phone no: 0100000000",false);
                    break;
                case "403":
                    ((DiyaloMimevelUserInputFragment)presenter.view).openHetaudaDetails("You are forbidden to use this service. Please contact WalletCo Customer Support. Phone no: 0100000000",false);
                    break;
                case "401":
                    ((DiyaloMimevelUserInputFragment)presenter.view).openHetaudaDetails("You are unauthorized to use this service. Please contact WalletCo Customer Support. Phone no: 0100000000",false);
                    break;
            }
        } else {
            ((DiyaloMimevelUserInputFragment) this.presenter.view).handleBillData( e.getMessage(), false, null);
        }

        if (this.subscription != null && !this.subscription.isDisposed())
            this.subscription.dispose();
    }

    @Override
    public void onComplete() {
        ((DiyaloMimevelUserInputFragment) this.presenter.view).showProgress( false, "");
        if (this.subscription != null && !this.subscription.isDisposed())
            this.subscription.dispose();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept so that this observer can end the stream itself after its first result.
        this.subscription = disposable;
    }


    public BillFetchObserver(MimevelBillPresenter presenter) {
        this.presenter = presenter;
    }

}
