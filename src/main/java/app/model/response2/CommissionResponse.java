package app.model.response2;

import f.j.c.w.a;
import f.j.c.w.c_2;

/**
 * Holds two separate int codes, responseCode and statusCode; each reads 0 when never set.
 */
public class CommissionResponse {

    @a
    @c_2("TransactionId")
    private String transactionId;

    @a
    @c_2("ResponseCode")
    private int responseCode;

    @a
    @c_2("StatusCode")
    private int statusCode;

    /**
     * statusMsg has no getter, so it cannot be read outside this class.
     */
    @a
    @c_2("StatusMsg")
    private String statusMsg;

    @a
    @c_2("ResponseDescription")
    private String responseDescription;

    @a
    @c_2("Commission")
    private String commission;

    public String getCommission() {
        return commission;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
