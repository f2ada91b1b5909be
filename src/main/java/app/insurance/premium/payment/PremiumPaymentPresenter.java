/*
 * Receives the result of each insurance premium step and turns it into calls on the input
 * fragment, hiding or showing the fragment's progress indicator along the way. Each callback
 * treats a null response as a failed request and shows the passed errorMessage; otherwise it
 * checks the server's response code and, on failure, shows the server's description.
 * sendPaymentRequest turns a successful reference response into a PMNT text message built from the
 * merchantCode, productCode, pin and amount fields, so those fields must be set first.
 * onTransactionStatus polls: a pending status schedules a result query five seconds later.
 */
package app.insurance.premium.payment;
import com.google.gson.JsonObject;

import android.os.Handler;

import com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.view.SuryaInsuranceUserInputFragment;

import app.base.BasePresenter;
import app.api.ApiClient;
import app.api.ApiCallback;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.transaction.simple.SimpleTransaction;
import app.util.AppUtils;
import surya.insurance.response.SuryaInsuranceResponse;

public class PremiumPaymentPresenter extends BasePresenter implements InsuranceView, InsuranceContract.Listener  {

    /**
     * Created with this presenter as its listener; it supplies the mobile number and token for the
     * requests sent from here.
     */
    public final InsuranceHost repository;
    /**
     * Every callback casts this to SuryaInsuranceUserInputFragment, so the contract given to the
     * constructor must be that fragment or each callback throws ClassCastException.
     */
    public final InsuranceContract view;

    /**
     * Only sendPaymentRequest reads these fields. A merchantCode, pin or amount still null is
     * appended by StringBuilder as the text "null".
     */
    public String merchantCode;
    public String productCode;
    public String pin;
    public String amount;

    public PremiumPaymentPresenter(InsuranceContract view) {
        this.view = view;
        repository = new InsuranceHost(this);
    }

    @Override
    public void onServiceChargeResult(TransactionDetails serviceCharge, String errorMessage) {

        ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");

        // A null result means the request itself failed. The error screen shows errorMessage, and
        // verify(false, ...) is reported to the SimpleTransaction singleton with the same text.
        if(serviceCharge == null) {
            ((SuryaInsuranceUserInputFragment)this.view).showErrorScreen(errorMessage,null);
            SimpleTransaction.getInstance().verify(false, errorMessage);
        }
        else{
            int responseCode = serviceCharge.getResponseCode();
            if( responseCode == 100)
            {
                try {
                    String commission = "";
                    String serviceChargeStr = "";

                    // Both amounts arrive as strings. A null or non-numeric value throws here and
                    // lands in the catch below, which shows the review with no charge.
                    double cm = Double.parseDouble(serviceCharge.getCommissionAmount());
                    double sc = Double.parseDouble(serviceCharge.getChargeAmount());

                    // The commission is shown only when it is positive and the receiver flag is 0,
                    // and the charge only when it is positive and the payer flag is 0; otherwise
                    // each stays an empty string. Example: commission "2.5" with receiver 0 gives
                    // "2.5", and charge "0" gives "".
                    if(cm > 0 && serviceCharge.getCommissionReceiver() == 0)
                        commission = String.valueOf(cm);

                    if(sc > 0 && serviceCharge.getChargePayer() == 0)
                        serviceChargeStr = String.valueOf(sc);

                    CashBackInfo charge = new CashBackInfo(commission, serviceChargeStr, serviceCharge.getRewardValue(),
                            serviceCharge.getDestinationFullName(), serviceCharge.getDestinationMsisdn());
                    // These reward and total values are copied without parsing, so they cannot
                    // trigger the catch.
                    charge.actualReward = serviceCharge.getActualRewardValue();
                    charge.rewardCustomerGroup = serviceCharge.getRewardCustGroup();
                    charge.rewardMultiplier = serviceCharge.getRewardMultiplier();
                    charge.totalAmount = serviceCharge.getTotalAmount();

                    ((SuryaInsuranceUserInputFragment)this.view).showTransactionReview(charge,"");

                } catch (Exception e) {
                    ((SuryaInsuranceUserInputFragment)this.view).showTransactionReview(null,"Unable to parse service charge details.");
                    SimpleTransaction.getInstance().verify(false, "Unable to parse service charge details.");
                }

            }
            else{
                // Any code other than 100 shows the server's description in place of the incoming
                // errorMessage.
                errorMessage = serviceCharge.getResponseDescription();
                ((SuryaInsuranceUserInputFragment)this.view).showTransactionReview(null,errorMessage);
                SimpleTransaction.getInstance().verify(false, serviceCharge.getResponseDescription());
            }
        }
    }

    public void sendPaymentRequest(BaseResponse response, String errorMessage) {
        ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");
        // Unlike onServiceChargeResult, failures here only show the error screen and never call
        // SimpleTransaction.
        if(response == null)  //ERROR
            ((SuryaInsuranceUserInputFragment)this.view).showErrorScreen(errorMessage,null);
        else {
            int statusCode = response.getResponseCode();
            if( (statusCode == 100) || statusCode == 0)  { //SUCCESS
                // The reference id of this response becomes the transaction id inside the payment
                // message.
                String transactionId = response.getReferenceId();

                ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(true, "Requesting...");

                // Message body: PMNT <merchant code> <product code> <transaction id> <pin> <amount>
                StringBuilder stringBuilder = new StringBuilder();
                // Fields are space-separated, so a value containing a space shifts every later
                // field. Example: merchant "M", product "P", reference "T", pin "1111", amount
                // "500" gives "PMNT M P T 1111 500".
                stringBuilder.append("PMNT ");
                stringBuilder.append(merchantCode).append(" ");
                // The arguments after the builder are product code, space, transaction id and
                // space, in the order of the message format above.
                AppUtils.appendFourStrings(stringBuilder, productCode, " ", transactionId, " ");
                String xlmssg = stringBuilder.append(pin).append(" ").append(amount).toString();

                JsonObject requestParams = new JsonObject();
                // The message is sent with the repository's mobile number, and the repository's
                // token goes with the call below.
                requestParams.addProperty("Msisdn", this.repository.getMobileNumber());
                requestParams.addProperty("MessageBody", xlmssg);

                // The reply to the message goes to ReceiptCallback, not back to this
                // method.
                InsuranceHost repository = this.repository;
                ApiClient.createService().transaction(repository.getToken(), requestParams)
                        .enqueue(new ApiCallback<>(new ReceiptCallback(repository)));
            } else
                ((SuryaInsuranceUserInputFragment)this.view).showErrorScreen(response.getResponseDescription(),null);
        }
    }

    //Callback method of Premium details
    @Override
    public void onPremiumResult(SuryaInsuranceResponse response, String errorMessage) {
        // Premium details treat the string code "0" as success, not the numeric 100 used by the
        // other callbacks. Every branch hides progress before handing over the result.
        if(response == null) {
            ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");
            ((SuryaInsuranceUserInputFragment)this.view).onInsuranceDetailsFetched(null, errorMessage);
        }
        else if(response.getResponseCode().equals("0")){
            ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");
            ((SuryaInsuranceUserInputFragment)this.view).onInsuranceDetailsFetched(response, response.getResponseDescription());
        }

        else{
            ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");
            ((SuryaInsuranceUserInputFragment)this.view).onInsuranceDetailsFetched(null, response.getResponseDescription());
        }
    }

    @Override
    public void onInsuranceResult(CommissionResponse insuranceResult, String errorMessage) {
        // This callback never changes the progress indicator.
        if(insuranceResult == null){
            ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(null,errorMessage);
        }
        else {
            if(insuranceResult.getResponseCode()== 100){
                // Statuses 0, 2, 4, 5 and 6 pass the result to the fragment, while 1 and 3 pass
                // null with the description. Any other status makes no call to the fragment at
                // all.
                switch (insuranceResult.getStatusCode()) {
                    case 0:
                        ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(insuranceResult,insuranceResult.getResponseDescription());
                        break;
                    case 1:
                        ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(null,insuranceResult.getResponseDescription());
                        break;
                    case 2:
                        ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(insuranceResult,insuranceResult.getResponseDescription());
                        break;
                    case 3:
                        ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(null,insuranceResult.getResponseDescription());
                        break;
                    case 4:
                        ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(insuranceResult,insuranceResult.getResponseDescription());
                        break;
                    case 5:
                        ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(insuranceResult,insuranceResult.getResponseDescription());
                        break;
                    case 6:
                        ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(insuranceResult,insuranceResult.getResponseDescription());
                        break;
                }

            }
            else{
                ((SuryaInsuranceUserInputFragment)this.view).onPaymentResponse(null,insuranceResult.getResponseDescription());
            }

        }

    }

    @Override
    public void onTransactionStatus(TransactionResponse transactionResponse, String errorMessage) {
        if(transactionResponse == null) {  // Error
            ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");
            ((SuryaInsuranceUserInputFragment)this.view).onPaymentInitResponse(null,errorMessage);
        }
        else {
            int responseCode = transactionResponse.getResponseCode();
            // 100 means the payment has a final result, and 105 means it is still pending and will
            // be polled.
            if(responseCode == 100) {
                ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");
                ((SuryaInsuranceUserInputFragment)this.view).onPaymentInitResponse(transactionResponse, transactionResponse.getResponseDescription());
            } else if(responseCode == 105) {  // Wait
                ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(true, "Verifying your transaction...");
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. Progress stays visible through the 5000 ms wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PremiumPaymentPresenter presenter = PremiumPaymentPresenter.this;
                        // The transaction id from the pending response names the payment to query;
                        // transactionResponse is captured from the enclosing call.
                        String transactionId = transactionResponse.getTransactionId();
                        InsuranceHost repository = presenter.repository;
                        String mobileNumber = repository.getMobileNumber();
                        String token = presenter.repository.getToken();
                        JsonObject requestParams = new JsonObject();
                        // The helper receives the mobile number with "MSISDN" and the transaction
                        // id with "TransactionId", and the service it returns sends
                        // getTransactionResult. The reply goes to PaymentCallback, not back to
                        // this method.
                        AppUtils.putPropertiesAndGetApiService(requestParams, mobileNumber, "MSISDN", transactionId, "TransactionId")
                                .getTransactionResult(token, requestParams)
                                .enqueue(new ApiCallback<>(new PaymentCallback(repository)));
                    }
                }, 5000);
            } else {  // Error
                ((SuryaInsuranceUserInputFragment)this.view).setProgressVisible(false, "");
                ((SuryaInsuranceUserInputFragment)this.view).onPaymentInitResponse(null, transactionResponse.getResponseDescription());
            }
        }
    }


}
