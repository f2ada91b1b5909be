package app.payment.callbacks;

import app.contract.service.Flaggable;
import app.payment.BaseRequest;

/**
 * Holds the Flaggable it was built with and adds no behaviour of its own.
 */
public class ListenerHolder extends BaseRequest implements Flaggable.FlaggableListener {
    public final Flaggable listener;

    public ListenerHolder(Flaggable flaggableListener) {
        this.listener = flaggableListener;
    }

}
