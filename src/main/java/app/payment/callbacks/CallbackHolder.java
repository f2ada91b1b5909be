/*
 * Holds a Priceable service for callbacks to read, and extends SessionData while implementing
 * Priceable.PriceableListener.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Priceable;

public class CallbackHolder extends SessionData implements Priceable.PriceableListener{
    public Priceable service;

    public CallbackHolder(Priceable service){
        this.service = service;
    }
}
