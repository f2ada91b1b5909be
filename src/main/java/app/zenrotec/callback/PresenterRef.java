/*
 * Session data paired with the presenter that the listeners report back to.
 */
package app.zenrotec.callback;

import app.core.SessionData;

public class PresenterRef extends SessionData {

    public final DataPackageContract presenter;

    public PresenterRef(DataPackageContract presenter) {
        this.presenter = presenter;
    }
}
