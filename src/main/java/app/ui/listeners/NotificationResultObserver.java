/*
 * Observes values from the notification flow. Based on each value's runtime type, it stores the
 * value in the matching field of the notification activity and then opens the completion screen. A
 * send result clears moneyRequest and a payment result clears pendingSendRequest, while values of
 * any other type are ignored.
 */
package app.ui.listeners;

import com.velvivan.brividex.Views.Activity.NotificationHandlerActivity;

import app.cache.store.PaymentDetails;
import app.cache.store.RequestDetails;
import app.requestmoney.model.request.RequestMoneyRequest;
import app.requestmoney.model.request.RespondRequestBody;
import androidx.lifecycle.Observer;

public class NotificationResultObserver implements Observer {
    public final NotificationHandlerActivity activity;

    public NotificationResultObserver(NotificationHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if(o instanceof RespondRequestBody) {
            activity.moneyRequest = null;
            activity.pendingSendRequest = (RespondRequestBody) o;
            activity.openCompletionScreen(null);
        }else if(o instanceof RequestDetails) {
            activity.requestDetails = (RequestDetails) o;
            activity.openCompletionScreen(null);
        }else if(o instanceof PaymentDetails) {
            activity.pendingSendRequest = null;
            activity.moneyRequest = (PaymentDetails) o;
            activity.openCompletionScreen(null);
        }else if(o instanceof RequestMoneyRequest) {
            activity.pendingReceiveRequest = (RequestMoneyRequest) o;
            activity.openCompletionScreen(null);
        }
    }
}
