/*
 * Holds the backend store that the callbacks and queued tasks here reach through and cast to a
 * presenter.
 */
package app.debugger;

import app.core.SessionData;
import app.model.api.reward.RewardStore;

public class DebugSession extends SessionData implements RewardStore.RewardStoreCallback {
    public final RewardStore backend;

    public DebugSession(RewardStore backend) {
        this.backend = backend;
    }
}
