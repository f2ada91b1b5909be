package app.payment.callbacks;

import app.api.ApiClient;
import app.api.ApiService;
import app.contract.service.Scheduled;
import app.core.SessionData;

/**
 * Session holding the original presenter object together with the API service
 */
public class ClientSession extends SessionData implements Scheduled.ScheduledListener {

    /**
     * Presenter that callbacks such as PaymentStatusCallback cast to BasePresenter and
     * PaymentPresenter; any other type fails when a response arrives.
     */
    public final Scheduled wrapped;
    public final ApiService executor;

    /**
     * Constructs class with original presenter object
     *
     * @param closureRef Original presenter
     */
    public ClientSession(Scheduled closureRef) {
        wrapped = closureRef;
        executor = ApiClient.createService();
    }
}
