package app.requestmoney.model.request;

import android.os.Bundle;

import f.j.c.w.a;
import f.j.c.w.c_2;

import java.util.List;

/**
 * Body for requestMoney; the presenter fills msisdn from the session just before sending,
 * replacing any value set earlier.
 */
public class RequestMoneyRequest {

    @a
    @c_2("Amount")
    private String amount;

    @a
    @c_2("RequestPurpose")
    private String requestPurpose;

    @a
    @c_2("PIN")
    private String pin;

    @a
    @c_2("RequestedTo")
    private List<String> requestedTo;

    @a
    @c_2("Msisdn")
    private String msisdn;

    /**
     * Carries no annotations, unlike the fields sent to the server.
     */
    public Bundle bundle;

    public String getAmount() {
        return amount;
    }

    public String getRequestPurpose() {
        return requestPurpose;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRequestPurpose(String requestPurpose) {
        this.requestPurpose = requestPurpose;
    }

    public void setRequestedTo(List<String> requestedTo) {
        this.requestedTo = requestedTo;
    }
}
