package app.payment.callback2;

import app.mobile.wallet.base.SessionData;

/**
 * Every callback in this package casts handler to BasePresenter and CablePresenter, so it must be
 * both.
 */
public class CallbackHolder extends SessionData implements CableContract.CableContractModel {
    public final CableContract handler;

    public CallbackHolder(CableContract       cableContract)
    {
        handler = cableContract;
    }
}
