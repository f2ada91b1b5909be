package app.requestmoney.model.request;

import f.j.c.w.c_2;

/**
 * Only pin, rmId and requestedBy have setters; submitRespondRequest adds Msisdn after serializing.
 */
public class RespondRequestBody {

    @c_2("RespondType")
    private String respondType;

    @c_2("PIN")
    private String pin;

    @c_2("RequestedBy")
    private String requestedBy;

    @c_2("TransactionId")
    private String transactionId;

    @c_2("RMId")
    private String rmId;

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRmId(String rmId) {
        this.rmId = rmId;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }
}
