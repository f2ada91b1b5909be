/*
 * Pairs a verification presenter with SessionData, whose getToken the presenter uses when
 * submitting requests.
 */
package app.auth.callbacks;

import app.core.SessionData;
import kyc.verify.contract.VerificationPresenter;

public class VerificationBridge extends SessionData {
    public final VerificationPresenter presenter;

    public VerificationBridge(VerificationPresenter bridge) {
        this.presenter=bridge;
    }


}
