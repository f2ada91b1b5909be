/*
 * Holds the Dismissible given at construction and, as a SessionData subclass, implements that
 * Dismissible's listener interface.
 */
package app.payment.callbacks;

import app.contract.service.Dismissible;
import app.core.SessionData;

public class CallbackAdapter extends SessionData implements Dismissible.DismissibleListener {
    public CallbackAdapter(Dismissible dismissible) {
        this.dismissible = dismissible;
    }

    public Dismissible dismissible;
}
