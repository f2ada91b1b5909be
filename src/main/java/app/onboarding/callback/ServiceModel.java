/*
 * Session data that also holds the wallet presenter, which the request callbacks report to.
 */
package app.onboarding.callback;

import app.wallet.contract.WalletPresenterContract;
import app.core.SessionData;

public class ServiceModel extends SessionData {

    public final WalletPresenterContract presenter;

    public ServiceModel(WalletPresenterContract presenter) {
        super();
        this.presenter = presenter;
    }
}
