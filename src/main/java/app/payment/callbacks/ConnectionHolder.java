package app.payment.callbacks;

import app.api.ApiClient;
import app.api.ApiService;
import app.contract.service.Retryable;
import app.core.SessionData;

/**
 * Session providing the API service; the presenter passed in is not retained
 */
public class ConnectionHolder extends SessionData implements Retryable.RetryableListener {

    /**
     * Set once at construction from ApiClient.createService and never reassigned.
     */
    public final ApiService executor;

    /**
     * Constructs class with original presenter object
     *
     * @param closureRef Original presenter
     */
    public ConnectionHolder(Retryable closureRef) {
        executor = ApiClient.createService();
    }
}
