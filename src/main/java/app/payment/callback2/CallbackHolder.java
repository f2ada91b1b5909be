package app.payment.callback2;

import app.core.SessionData;

/**
 * Every callback in this package casts handler to BasePresenter and PrabhuPresenter, so it must be
 * both.
 */
public class CallbackHolder extends SessionData implements PrabhuContract.PrabhuContractModel {
    public final PrabhuContract handler;

    public CallbackHolder(PrabhuContract       cableContract)
    {
        handler = cableContract;
    }
}
