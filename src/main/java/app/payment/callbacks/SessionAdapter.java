/*
 * Session-data object that keeps a reference to a Rewardable and implements its RewardableListener
 * callback interface.
 */
package app.payment.callbacks;

import app.contract.service.Rewardable;
import app.core.SessionData;

public class SessionAdapter extends SessionData implements Rewardable.RewardableListener {
    public final Rewardable session;

    public SessionAdapter(Rewardable session) {
        this.session = session;
    }
}
