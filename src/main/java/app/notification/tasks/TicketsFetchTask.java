/*
 * Requests the user's three ticket lists: movie tickets, tickets and event tickets. It fires them
 * one after the other from the presenter that the fragment holds as its page listener. Each
 * request reads the MSISDN and endpoint from the presenter's model, builds its own fresh
 * parameters and is enqueued with its own result handler. The three calls share no parameter
 * object, and this code sets no order among their replies.
 */
package app.notification.tasks;

import com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.contract.service.Validatable;
import app.payment.callbacks.AccountResultRelay;
import app.payment.callbacks.ManagerHolder;
import app.payment.callbacks.PaymentResultCallback;
import app.payment.callbacks.SessionResultRelay;
import app.presenter.payment.ServicePresenter;
import app.core.SessionData;
import app.util.AppUtils;

import com.google.gson.JsonObject;

public class TicketsFetchTask implements Runnable
{
    public final TicketsGroupingFragment fragment;

    public TicketsFetchTask(TicketsGroupingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        // The page listener must be a ServicePresenter, and its model must be both SessionData and
        // ManagerHolder, or one of the casts below throws.
        ServicePresenter presenter = (ServicePresenter) fragment.pageListener;
        Validatable.ValidatableListener model;
        Validatable.ValidatableListener listener = model = presenter.model;
        String msisdn = ((SessionData) model).getMsisdn();
        ManagerHolder holder = (ManagerHolder) listener;
        JsonObject params = AppUtils.newRequestParams(holder);
        // The key here is lower-case msisdn, unlike the MSISDN key used for notification messages,
        // and its value comes from the holder rather than from SessionData.
        params.addProperty("msisdn", holder.getMsisdn());
        ApiClient.createService().myMovieTickets(holder.getEndpoint(), params).enqueue(new ApiCallback<>(new SessionResultRelay(holder)));
        Validatable.ValidatableListener model2;
        Validatable.ValidatableListener listener2 = model2 = presenter.model;
        String msisdn2 = ((SessionData) model2).getMsisdn();
        ManagerHolder holder2 = (ManagerHolder) listener2;
        JsonObject params2 = AppUtils.newRequestParams(holder2);
        params2.addProperty("msisdn", holder2.getMsisdn());
        // This call reuses the pattern above with a fresh parameter object, so its properties
        // cannot leak into the movie-ticket request.
        ApiClient.createService().myTickets(holder2.getEndpoint(), params2).enqueue(new ApiCallback<>(new AccountResultRelay(holder2)));
        Validatable.ValidatableListener model3;
        Validatable.ValidatableListener listener3 = model3 = presenter.model;
        String msisdn3 = ((SessionData) model3).getMsisdn();
        ManagerHolder holder3 = (ManagerHolder) listener3;
        JsonObject params3 = AppUtils.newRequestParams(holder3);
        params3.addProperty("msisdn", holder3.getMsisdn());
        ApiClient.createService().getMyEventTicket(holder3.getEndpoint(), params3).enqueue(new ApiCallback<>(new PaymentResultCallback(holder3)));
    }
}
