/*
 * Loads the user's notification messages. It takes the presenter from the parent fragment and
 * shows a progress indicator. It then builds request parameters from the presenter's model and
 * enqueues one API call, whose response goes to a ReceiptHandler built on that same model.
 */
package app.notification.tasks;

import com.velvivan.brividex.Views.Fragments.Notification.NotificationFragment;
import com.velvivan.brividex.Views.Fragments.Notification.NotificationMessageFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.contract.service.Validatable;
import app.payment.callbacks.ManagerHolder;
import app.payment.callbacks.ReceiptHandler;
import app.presenter.payment.ServicePresenter;
import app.core.SessionData;
import app.util.AppUtils;

import com.google.gson.JsonObject;

public final class NotificationFetchTask implements Runnable
{
    public final NotificationMessageFragment fragment;

    public NotificationFetchTask(NotificationMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        // The parent fragment must be a NotificationFragment whose presenter is a ServicePresenter, or the casts
        // throw.
        ServicePresenter presenter = (ServicePresenter) ((NotificationFragment) fragment.getParentFragment()).presenter;
        // Progress is switched on here, and nothing in this method switches it off again.
        presenter.view.showProgress(true, "Fetching notifications...");
        Validatable.ValidatableListener model;
        // The same model object is read as SessionData for the MSISDN and endpoint and as
        // ManagerHolder for the parameters and handler, so it must implement both or a cast
        // throws.
        Validatable.ValidatableListener listener = model = presenter.model;
        String msisdn = ((SessionData) model).getMsisdn();
        String endpoint = ((SessionData) presenter.model).getEndpoint();
        ManagerHolder holder = (ManagerHolder) listener;
        JsonObject params = AppUtils.newRequestParams(holder);
        params.addProperty("MSISDN", msisdn);
        // Offset is always 0, so each run asks for messages from the start.
        params.addProperty("Offset", 0);
        ApiClient.createService().getMyMessagesLazyLoadingV2(endpoint, params).enqueue(new ApiCallback<>(new ReceiptHandler(holder)));
    }
}
