/*
 * SessionData subclass whose constructor takes a view but keeps no reference to it.
 */
package app.remittance.presenter.callback;

import app.core.SessionData;
import app.remittance.view.RemittanceBaseView;

public class RemittanceSessionData extends SessionData {

    public RemittanceSessionData(RemittanceBaseView view) {
    }
}
