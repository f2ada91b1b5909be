package app.remittance.presenter.callback;

import app.remittance.presenter.RemittancePresenter;
import app.util.TaskExecutor;

/**
 * Built by CountryCallback. It delivers a network failure to handleServiceCharge as null details
 * plus the message.
 */
public final class ServiceChargeNetworkErrorTask implements TaskExecutor.Task {
    public final String message;
    public final CountryCallback callback;

    @Override
    public final void run() {
        ((RemittancePresenter) callback.presenter.view).handleServiceCharge(null, message);
    }

    public ServiceChargeNetworkErrorTask(CountryCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }
}
