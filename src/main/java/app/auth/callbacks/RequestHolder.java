package app.auth.callbacks;

import kyc.verify.contract.VerificationListener;
import app.wallet.core.network.SessionData;

public class RequestHolder extends SessionData {
    public final VerificationListener presenter;

    public RequestHolder(VerificationListener presenter) {
        this.presenter = presenter;
    }
}
