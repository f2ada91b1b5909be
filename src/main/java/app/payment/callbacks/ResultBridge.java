/*
 * Session data that also acts as a Taggable.TaggableListener, holding the Taggable it was created
 * with.
 */
package app.payment.callbacks;

import app.contract.service.Taggable;
import app.core.SessionData;

public class ResultBridge extends SessionData implements Taggable.TaggableListener {

    public final Taggable bridge;

    public ResultBridge(Taggable bridge) {
        this.bridge = bridge;
    }


}
