/*
 * SessionData subclass that creates an ApiService through ApiClient.createService when
 * constructed; the Loggable argument is ignored.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.api.ApiClient;
import app.api.ApiService;
import app.contract.service.Loggable;

public class ConnectionAdapter
        extends SessionData {

    public final ApiService handler = ApiClient.createService();

    public ConnectionAdapter(Loggable manager) {
        // do nothing
    }
}
