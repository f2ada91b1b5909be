/*
 * Declares an error-message handler and an insurance info handler whose error code comes before
 * the response model.
 */
package app.contract.service;

import app.insurance.InsuranceResponse;

public interface Rechargeable {
    void insuranceError(String errorMessage);

    void getMyInsuranceInfo(String errorCode, InsuranceResponse response);


    public interface RechargeableListener{
    }

}
