/*
 * Holds the VerificationListener that the request callbacks cast to BasePresenter and
 * ApiVerificationPresenter before delivering results.
 */
package app.auth.callbacks;

import kyc.verify.contract.VerificationListener;
import app.core.SessionData;

public class RequestHolder extends SessionData {
    public final VerificationListener presenter;

    public RequestHolder(VerificationListener presenter) {
        this.presenter = presenter;
    }
}
