/*
 * Session data plus a fixed reference back to the object that receives callback results.
 */
package app.fiber.callback;

import app.core.SessionData;

public class RequestContext extends SessionData {
    public final PaymentHost host;

    public RequestContext(PaymentHost host) {
        this.host = host;
    }
}
