package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * The response code is a String here, unlike TransactionResponse's int, so compare it as text.
 */
public class TransactionStatusResponse {

    @a
    @c_2("ResponseCode")
    private String responseCode;
    @a
    @c_2("ReferenceId")
    private String referenceId;
    @a
    @c_2("TransactionId")
    private String transactionId;
    /**
     * status has no getter and cannot be read outside this class.
     */
    @a
    @c_2("Status")
    private String status;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;

    public String getReferenceId() {
        return referenceId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
