/*
 * Declares one handler, which receives a code and an msisdn string, and the nested listener is
 * empty.
 */
package app.contract.service;

public interface Expirable {
    void onConfirmationResult(String code, String msisdn);


    public interface ExpirableListener{
    }

}
