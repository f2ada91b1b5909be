/*
 * Extends SessionData with one final Timestampable; OtpCallback2 casts it to ViewPresenter to
 * reach the OTP fragment.
 */
package app.payment.callbacks;

import app.core.SessionData;
import app.contract.service.Timestampable;

public class TimestampableHolder extends SessionData implements Timestampable.TimestampableListener {
    public final Timestampable timestampable;

    public TimestampableHolder(Timestampable timestampable) {
        this.timestampable = timestampable;
    }
}
