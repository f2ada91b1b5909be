package app.remittance.presenter.callback;

import app.core.SessionData;
import app.remittance.view.RemittanceListener;

public class RemittancePresenterBase extends SessionData {

    /**
     * Public and reassignable. Callbacks and queued tasks read it only at delivery time.
     */
    public RemittanceListener view;

    public RemittancePresenterBase(RemittanceListener view) {
        this.view = view;
    }
}
