package app.dish.callbacks;

import app.core.SessionData;
import app.model.api.wallet.WalletLimit;

/**
 * Holds the session that the SolroVik listeners cast to BasePresenter and SolroVikPresenter.
 */
public class SolroVikSessionHolder extends SessionData implements WalletLimit.WalletLimitListener {

    public final WalletLimit session;

    public SolroVikSessionHolder(WalletLimit session) {
        this.session = session;
    }
}
