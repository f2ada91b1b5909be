/*
 * Declares the four result methods through which request outcomes reach the presenter; each takes
 * a result object and an error message.
 */
package app.insurance.premium.payment;

import app.model.response2.CommissionResponse;
import surya.insurance.response.SuryaInsuranceResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

import app.base.view.BaseView;

/**
 * Extends BaseView; its nested Listener takes the presenter's request results.
 */
public interface InsuranceContract extends BaseView
{
  interface Listener
  {
      /**
       * In the calls made in this package, success pairs a result with an empty message and
       * failure pairs null with the message.
       */
      void onServiceChargeResult(TransactionDetails serviceCharge, String errorMessage);

      void onPremiumResult(SuryaInsuranceResponse response, String errorMessage);

      void onInsuranceResult(CommissionResponse insuranceResult, String errorMessage);

      void onTransactionStatus(TransactionResponse transactionResponse, String errorMessage);

  }
}
