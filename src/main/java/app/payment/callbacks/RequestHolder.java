/*
 * Holds a Sortable in the final field service, plus a mutable text string set at construction.
 */
package app.payment.callbacks;


import app.core.SessionData;
import app.contract.service.Sortable;
public class RequestHolder extends SessionData {
    public final Sortable service;
    public String text;

    public RequestHolder(Sortable topupPresenter, String text) {
        this.service = topupPresenter;
        this.text = text;
    }
}
