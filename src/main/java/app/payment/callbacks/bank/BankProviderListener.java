package app.payment.callbacks.bank;

import app.model.api.bank.BankProvider;

/**
 * Holds the bank provider whose responses it relays.
 */
public class BankProviderListener implements BankProvider.BankProviderCallback {
    public final BankProvider provider;

    public BankProviderListener(BankProvider provider) {
        this.provider = provider;
    }
}
