package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * status has no getter. The code is an int here, unlike the String code in
 * TransactionStatusResponse.
 */
public class TransactionResponse {

    @a
    @c_2("ReferenceId")
    private String referenceId;
    @a
    @c_2("TransactionId")
    private String transactionId;
    /**
     * An int field, so it reads 0 when never set.
     */
    @a
    @c_2("ResponseCode")
    private int responseCode;
    @a
    @c_2("ResponseDescription")
    private String responseDescription;
    @a
    @c_2("Status")
    private String status;
    @a
    @c_2("Commission")
    private String commission;

    public String getCommission() {
        return commission;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getTransactionId() {
        return transactionId;
    }

}
