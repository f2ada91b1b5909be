/*
 * Holds the screen view that each callback in this package reads; the field is public and can be
 * reassigned.
 */
package app.remittance.presenter.callback;

import app.core.SessionData;
import app.remittance.view.RemittanceScreenView;

public class RemittancePresenterBase extends SessionData {

    public RemittanceScreenView view;

    public RemittancePresenterBase(RemittanceScreenView view) {
        this.view = view;
    }
}
