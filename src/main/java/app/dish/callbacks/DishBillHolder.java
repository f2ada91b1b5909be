/*
 * Session data that keeps the WalletProvider which DishBillListener casts to BasePresenter and
 * MeroTvPresenter.
 */
package app.dish.callbacks;

import app.model.api.wallet.WalletProvider;
import app.core.SessionData;

public class DishBillHolder extends SessionData implements WalletProvider.WalletProviderCallback {

    public final WalletProvider service;

    public DishBillHolder(WalletProvider service) {
        this.service = service;
    }

}
