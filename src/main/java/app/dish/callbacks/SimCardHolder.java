/*
 * Session data holding the WalletStatus that three listeners cast to BasePresenter and
 * SimTvPresenter.
 */
package app.dish.callbacks;

import app.model.api.wallet.WalletStatus;
import app.core.SessionData;

public class SimCardHolder extends SessionData implements WalletStatus.WalletStatusListener {

    public final WalletStatus service;

    public SimCardHolder(WalletStatus service) {
        this.service = service;
    }
}
