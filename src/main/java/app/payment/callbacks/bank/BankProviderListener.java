/*
 * Pairs the merchant deals session with a BankProvider; the deal callbacks cast their interactor
 * to this type to reach provider, and through it the presenter.
 */
package app.payment.callbacks.bank;

import app.model.api.bank.BankProvider;
import app.payment.callbacks.merchant.MerchantDealsInteractor;

/**
 * Holds the bank provider whose responses it relays.
 */
public class BankProviderListener extends MerchantDealsInteractor implements BankProvider.BankProviderCallback {
    public final BankProvider provider;

    public BankProviderListener(BankProvider provider) {
        this.provider = provider;
    }
}
