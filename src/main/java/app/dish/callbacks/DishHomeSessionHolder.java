/*
 * Holder for the DishHome listeners: session is the Shareable that they cast to BasePresenter and
 * DishHomePresenter.
 */
package app.dish.callbacks;

import app.core.SessionData;
import app.contract.service.Shareable;

public class DishHomeSessionHolder extends SessionData implements Shareable.ShareableListener {

    public final Shareable session;

    public DishHomeSessionHolder(Shareable session) {
        this.session = session;
    }
}
