/*
 * Three public strings, icn, type and number, all set by the single constructor.
 */
package app.remittance.model.request;

public class ReferenceInfo {

    public String icn;
    public String type;
    public String number;

    public ReferenceInfo(String icn, String type, String number) {
        this.icn = icn;
        this.type = type;
        this.number = number;
    }
}
