/*
 * Wraps one public icn string; the no-argument constructor leaves it null.
 */
package app.remittance.model.request;

public class IcnRequest {

    public IcnRequest(String icn) {
        this.icn = icn;
    }

    public IcnRequest() { }

    public String icn;
}
