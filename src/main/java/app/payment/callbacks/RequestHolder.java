package app.payment.callbacks;

import app.contract.service.Sortable;
import app.payment.BaseRequest;

public class RequestHolder extends BaseRequest {
    public final Sortable service;
    /**
     * Unlike service, text is not final and may be reassigned after construction.
     */
    public String text;

    public RequestHolder(Sortable topupPresenter, String text) {
        this.service = topupPresenter;
        this.text = text;
    }
}
