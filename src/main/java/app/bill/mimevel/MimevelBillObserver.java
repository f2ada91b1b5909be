/*
 * Receives the result of a bill lookup as a reactive observer and passes it to the presenter's
 * input fragment. onSubscribe keeps the Disposable. onNext parses the JSON string into the
 * presenter's billInfo, then either opens the details screen or shows the server's description.
 * onError turns the throwable into a text for the details screen. Both onError and onComplete
 * dispose the stored subscription, and onNext ends by calling onComplete itself.
 */
package app.bill.mimevel;

import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

import app.brividex.helpers.ApiException;
import app.util.AppUtils;
import app.payment.response2.HeartSunResponse;

import com.google.gson.Gson;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * Handles the bill lookup result. The presenter's view must be a DiyaloMimevelUserInputFragment,
 * since every callback casts it to one.
 */
public class MimevelBillObserver implements Observer
{

    public final MimevelBillPresenter presenter;
    /**
     * Set by onSubscribe and null until then, which is why both disposal sites check for null
     * before disposing.
     */
    public Disposable disposable;

    public MimevelBillObserver(MimevelBillPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object response)
    {
        // The emitted item must be a String holding JSON; any other type throws ClassCastException
        // here.
        String responseVal = (String) response;
        // Stored on the presenter so other code can read the parsed bill after this callback
        // returns.
        presenter.billInfo = new Gson().fromJson(responseVal, HeartSunResponse.class);
        // Response code 0 counts as success: the raw JSON string, not the parsed object, goes to
        // the details screen, with true marking success.
        if (presenter.billInfo.getResponseCode() == 0)
        {
            ((DiyaloMimevelUserInputFragment) presenter.view).openHeartSunDetails(responseVal, true);
        }
        else
        {
            AppUtils.showMessage(presenter.billInfo.getResponseDescription(),
                    ((DiyaloMimevelUserInputFragment) presenter.view).getView());
        }
        // Called directly so the progress indicator is hidden and the subscription is disposed
        // right after the first item.
        onComplete();
    }

    @Override
    public void onError(Throwable e)
    {
        ((DiyaloMimevelUserInputFragment) presenter.view).setProgressVisible(false, "");
        // Network failures arrive as IOException and get a generic try-later text, passed with
        // false so the details screen treats it as an error.
        if (e instanceof IOException)
        {
            ((DiyaloMimevelUserInputFragment) presenter.view)
                    .openHeartSunDetails("Could not fetch your bill information at the moment.", false);
        }
        else if (e instanceof ApiException)
        {
            // getMessage() must not be null here, since a switch on a null String throws
            // NullPointerException. Codes other than 401, 403, 404 and 500 share the 500
            // text.
            switch (e.getMessage())
            {
                case "401":
                    ((DiyaloMimevelUserInputFragment) presenter.view)
                            .openHeartSunDetails("You are unauthorized to use this service. Please contact Walletly Customer Support. Phone no: 015550100",
                                    false);
                    break;
                case "403":
                    ((DiyaloMimevelUserInputFragment) presenter.view)
                            .openHeartSunDetails("You are forbidden to use this service. Please contact Walletly Customer Support. Phone no: 015550100",
                                    false);
                    break;
                case "404":
                case "500":
                default:
                    ((DiyaloMimevelUserInputFragment) presenter.view)
                            .openHeartSunDetails("Something went wrong while processing your request. Please contact Walletly Customer Support. Phone no: 015550100",
                                    false);
                    break;
            }
        }
        else
        {
            ((DiyaloMimevelUserInputFragment) presenter.view)
                    .handleBillData(e.getMessage(), false, null);
        }

        // onComplete is not called on the error path, so this is the only cleanup there, and it
        // runs after the message is shown.
        if (disposable != null && !disposable.isDisposed())
        {
            disposable.dispose();
        }
    }

    @Override
    public void onComplete()
    {
        ((DiyaloMimevelUserInputFragment) presenter.view).showProgress(false, "");
        if (disposable != null && !disposable.isDisposed())
        {
            disposable.dispose();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
        // Kept so onError and onComplete can cancel the stream once a result has been handled.
        this.disposable = disposable;
    }

}
