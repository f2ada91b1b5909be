/*
 * Turns insurance service results into screen updates on the payment activity, and also drives the
 * payment step itself. Each listener method usually hides the progress bar first and then picks a
 * view call by response code. Typed detail responses treat string "0" or int 0 as success,
 * transaction-style responses treat 100 as success, and raw bodies are parsed as JSON and checked
 * for "100" and "101". A confirm result or reference response with code 100 leads to
 * requestPayment. That method builds a message from the pin, destinationCode and amount fields,
 * which must already be set, and sends it through the gateway. Transaction results with code 105
 * are checked again after five seconds.
 */
package app.insurance.premium.presenter;

import androidx.lifecycle.ViewModelProviders;

import android.os.Handler;

import com.velvivan.brividex.Features.InsurancePremium.View.Activity.InsurancePremiumPaymentActivity;
import com.velvivan.brividex.R;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.insurance.api.InsuranceService;
import app.insurance.callback.PaymentGateway;
import app.insurance.callback.VerifyCallback;
import app.insurance.premium.contract.InsurancePremiumContract;
import app.analytics.insurance.InsuranceEvent;
import app.billing.response.SagarmathaBillResponse;
import app.billing.response.detail.ImeLifeDetailResponse;
import app.billing.response.insurance.InsuranceBillResponse;
import app.insurance.response.FetchDetailsResponse;
import app.billing.response.PremierBillResponse;
import app.model.charges.CashBackInfo;
import app.model.response2.BaseResponse;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.nlg.response.NlgDetailsResponse;
import app.payment.request.PaymentResponse;
import app.payment.response.PolicyPaymentResponse;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method casts view to InsurancePremiumPaymentActivity, so the InsuranceService given to the
 * constructor must be that activity. Anything else throws ClassCastException on the first callback
 * or payment request.
 */
public class InsurancePremiumPresenter extends BasePresenter implements InsurancePremiumContract, InsuranceService.Listener {

    public final InsuranceService view;

    /**
     * Supplies the MSISDN and token used in requests and sends the payment message. It is built
     * once in the constructor around this presenter.
     */
    public final PaymentGateway gateway;
    /**
     * destinationCode, amount and pin are appended straight into a StringBuilder by requestPayment. If
     * one is still null there, it becomes the text "null" in the message.
     */
    public String pin;
    public String destinationCode;
    public String amount;


    public InsurancePremiumPresenter(InsuranceService view) {
        this.view = view;

        // The gateway gets a reference to this presenter before the constructor returns; view is
        // assigned first, so it is already set at that point.
        this.gateway = new PaymentGateway(this);
    }



    /**
     * Builds the space-separated payment message and sends it with the gateway's MSISDN. With the
     * four strings appended in the order given, destination LGIPP, amount 500, reference R5 and pin
     * 1234 give "PMNT LGIPP 500 R5 INSPREMIUM 1234".
     */
    public final void requestPayment(String referenceId) {
        ((InsurancePremiumPaymentActivity) view).showProgressBar(true, "Performing your transaction...");
        // The message is rebuilt on every call from the current field values, so changing pin,
        // amount or destinationCode between confirm and payment changes what is sent.
        StringBuilder builder = new StringBuilder();

        builder.append("PMNT").append(" ").append(destinationCode).append(" ");
        AppUtils.appendFourStrings(builder, amount, " ", referenceId, " INSPREMIUM ");
        builder.append(pin);

        String messageBody = builder.toString();

        JsonObject params = new JsonObject();
        // The sender number comes from the gateway, not from a field here, and is read at the
        // moment of sending.
        params.addProperty("Msisdn", gateway.getMsisdn());
        params.addProperty("MessageBody", messageBody);
        // The progress bar shown at the top is not hidden here; it stays up until a handler method
        // hides it.
        gateway.sendPaymentRequest(params);
    }

    /**
     * A null response calls showAjodDetails with null and also shows the error screen. A response
     * code equal to "0", ignoring case, passes the response with message. Any other code passes
     * null with the server description.
     */
    @Override
    public void onPaymentResult(InsuranceBillResponse response, String message) {
        ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");

        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showAjodDetails(null,message);
            ((InsurancePremiumPaymentActivity) view).showErrorScreen(message);
        }else if(response.getResponseCode().equalsIgnoreCase("0")){
            ((InsurancePremiumPaymentActivity) view).showAjodDetails(response,message);
        }else{
            ((InsurancePremiumPaymentActivity) view).showAjodDetails(null,response.getResponseDescription());
        }
    }

    /**
     * The JSON must carry ResponseCode and ResponseDescription, plus ReferenceId on code 100,
     * which is handed to the activity's performTransaction. Code 101 shows the description on the
     * error screen. Any other code reads the description but shows nothing.
     */
    @Override
    public void onSubmitResponse(ResponseBody body, String errorText) {

        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        JSONObject jsonObject1;

        // Null body means the request itself failed; errorText carries the text to show.
        if (body == null){
            ((InsurancePremiumPaymentActivity)view).showErrorScreen(errorText);
            return;
        }
        try {
            // body.string() reads the whole OkHttp body, which can be read only once, so the text
            // must not be read again elsewhere.
            jsonObject1 = new JSONObject(body.string());

            // For example, {"ResponseCode":"100","ResponseDescription":"OK","ReferenceId":"R5"}
            // calls performTransaction("R5"). The same object with "101" shows "OK" on the error
            // screen.
            if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("100")) {
                String message = jsonObject1.getString("ResponseDescription");
                String referenceId = jsonObject1.getString("ReferenceId");

                ((InsurancePremiumPaymentActivity)view).performTransaction(referenceId);

            } else if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("101")) {
                String errormessage = jsonObject1.getString("ResponseDescription");
                ((InsurancePremiumPaymentActivity)view).showErrorScreen(errormessage);

            } else {
                String message = jsonObject1.getString("ResponseDescription");
            }
        } catch (JSONException e) {
            // A missing key or unreadable body is only printed. The progress bar was already
            // hidden, so the screen is left idle with no message.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 100 branches again on the status code: 0, 2, 4, 5 and 6 pass the response on, while 1
     * and 3 pass null with the description. Any other status calls nothing, after the progress bar
     * is already hidden. A non-100 code passes null with the server description, while a null
     * response passes message.
     */
    @Override
    public void onCommissionResult(CommissionResponse response, String message) {
        ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");

        if (response == null) {
            ((InsurancePremiumPaymentActivity) view).handleTransactionResponse(null,message);
        } else if (response.getResponseCode() == 100) {
            switch (response.getStatusCode()) {
                case 0:
                case 2:
                case 4:
                case 5:
                case 6:
                    ((InsurancePremiumPaymentActivity) view).handleTransactionResponse(response,response.getResponseDescription());
                    break;
                case 1:
                case 3:
                    ((InsurancePremiumPaymentActivity) view).handleTransactionResponse(null,response.getResponseDescription());
                    break;
            }
        } else {
            ((InsurancePremiumPaymentActivity) view).handleTransactionResponse(null,response.getResponseDescription());
        }
    }



    /**
     * Builds the review data from the charge figures and records the verification outcome with
     * InsuranceEvent on each of the three paths.
     */
    @Override
    public void onServiceChargeFetched(TransactionDetails response, String message) {
        ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");
        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showReviewFragment(null, message);
            InsuranceEvent.getInstance().trackInsuranceVerified(false,message);
        }else if(response.getResponseCode() == 100){
            try {
                // Both amounts arrive as strings. A null or non-numeric value throws, and the
                // catch below turns that into a review with null data and a fixed message.
                double chargeValue = Double.parseDouble(response.getChargeAmount());
                double commissionValue = Double.parseDouble(response.getCommissionAmount());

                String charge = "", commission = "";
                // Commission is kept only when it is positive and getChargePayer() is 0; charge is
                // kept only when it is positive and getCommissionReceiver() is 0. Example: charge
                // "10", commission "0", receiver 0 and payer 0 give charge "10.0" and commission
                // "", because String.valueOf on a double adds ".0".
                if(commissionValue>0 && response.getChargePayer() == 0){
                    commission = String.valueOf(commissionValue);

                }
                if(chargeValue>0 && response.getCommissionReceiver() == 0){
                    charge = String.valueOf(chargeValue);
                }

                // Empty strings stand for amounts not shown. Reward, name and MSISDN come straight
                // from the response, and the remaining fields are set after construction.
                CashBackInfo chargeDetail = new CashBackInfo(commission, charge, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                chargeDetail.actualReward = response.getActualRewardValue();
                chargeDetail.rewardCustomerGroup = response.getRewardCustGroup();
                chargeDetail.rewardMultiplier = response.getRewardMultiplier();
                chargeDetail.totalAmount = response.getTotalAmount();

                ((InsurancePremiumPaymentActivity ) view).showReviewFragment(chargeDetail,"");
            } catch (Exception e) {
                e.printStackTrace();
                ((InsurancePremiumPaymentActivity) view).showReviewFragment(null,"Unable to parse service charge details.");
            }
            // Runs after the try block whether or not parsing succeeded, so a parse failure is
            // still recorded as verified.
            InsuranceEvent.getInstance().trackInsuranceVerified(true,"");
        }else{
            ((InsurancePremiumPaymentActivity) view).showReviewFragment(null,response.getResponseDescription());
            InsuranceEvent.getInstance().trackInsuranceVerified(false,response.getResponseDescription());
        }

    }

    /**
     * The third argument true marks an error result. Code 101 also shows the server description as
     * a message; any other failure falls back to message.
     */
    @Override
    public void onAccountResult(FetchDetailsResponse response, String message) {

        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        if (response == null) {
            ((InsurancePremiumPaymentActivity)view).handleDetailsResult(null, message,true);
        } else if (response.getResponseCode() == 100) {
            ((InsurancePremiumPaymentActivity)view).handleDetailsResult(response, "",false);
        } else if (response.getResponseCode() == 101) {
            ((InsurancePremiumPaymentActivity)view).handleDetailsResult(null,response.getResponseDescription(),true);
            ((InsurancePremiumPaymentActivity)view).showMessage(response.getResponseDescription());
        }else {
            ((InsurancePremiumPaymentActivity)view).handleDetailsResult(null,message,true);
        }
    }

    /**
     * Same three-way rule as onPaymentResult, with the string "0" as success and
     * showLifeRenewalDetails as the target.
     */
    @Override
    public void onDetailsResult(ImeLifeDetailResponse response, String message) {
        ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");

        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showLifeRenewalDetails(null,message);
            ((InsurancePremiumPaymentActivity) view).showErrorScreen(message);

        }else if(response.getResponseCode().equalsIgnoreCase("0")){

            ((InsurancePremiumPaymentActivity) view).showLifeRenewalDetails(response,message);
        }else{
            ((InsurancePremiumPaymentActivity) view).showLifeRenewalDetails(null,response.getResponseDescription());
        }
    }

    /**
     * Same ResponseCode handling as onSubmitResponse: 100 sends the ReferenceId to
     * performTransaction and 101 goes to the error screen.
     */
    @Override
    public void onConfirmResponse(ResponseBody body, String errorText) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        // Starts as null so the variable is definitely assigned for the checks that follow the
        // inner try.
        JSONObject jsonObject1=null;
        if (body == null){
            ((InsurancePremiumPaymentActivity)view).showErrorScreen(errorText);
            return;
        }
        try {
            try {
                jsonObject1 = new JSONObject(body.string());
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("100")) {
                String message = jsonObject1.getString("ResponseDescription");
                String referenceId = jsonObject1.getString("ReferenceId");

                ((InsurancePremiumPaymentActivity)view).performTransaction(referenceId);

            } else if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("101")) {
                String errormessage = jsonObject1.getString("ResponseDescription");
                ((InsurancePremiumPaymentActivity)view).showErrorScreen(errormessage);

            } else {
                String message = jsonObject1.getString("ResponseDescription");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * On code 100 the progress bar is left up because requestPayment shows it again for the
     * payment step. The ReferenceId from this response becomes the payment reference. Any other
     * code passes message, not the server description.
     */
    @Override
    public void onConfirmResult(BaseResponse response, String message) {
        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");

            ((InsurancePremiumPaymentActivity) view).handlePaymentResponse(null,message);
        }else{
            if(response.getResponseCode() == 100){
                requestPayment(response.getReferenceId());
            }else{

                ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");

                ((InsurancePremiumPaymentActivity) view).handlePaymentResponse(null,message);
            }
        }
    }

    /**
     * Same branching as onSubmitResponse; both IOException and JSONException are only printed.
     */
    @Override
    public void onVerifyResponse(ResponseBody body, String errorText) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        if (body == null){
            ((InsurancePremiumPaymentActivity)view).showErrorScreen(errorText);
            return;
        }
        JSONObject jsonObject1;
        try {
            jsonObject1 = new JSONObject(body.string());

            if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("100")) {

                String message = jsonObject1.getString("ResponseDescription");
                String referenceId = jsonObject1.getString("ReferenceId");
                ((InsurancePremiumPaymentActivity)view).performTransaction(referenceId);

            } else if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("101")) {
                String errormessage = jsonObject1.getString("ResponseDescription");
                ((InsurancePremiumPaymentActivity)view).showErrorScreen(errormessage);

            } else {
                String message = jsonObject1.getString("ResponseDescription");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same three-way rule as onPaymentResult, with the string "0" as success and showNlgDetails as
     * the target.
     */
    @Override
    public void onCancelResult(NlgDetailsResponse response, String message) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");

        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showNlgDetails(null,message);
            ((InsurancePremiumPaymentActivity) view).showErrorScreen(message);
        }else if(response.getResponseCode().equalsIgnoreCase("0")){

            ((InsurancePremiumPaymentActivity) view).showNlgDetails(response,message);

        }else{

            ((InsurancePremiumPaymentActivity) view).showNlgDetails(null,response.getResponseDescription());

        }


    }

    /**
     * Same ResponseCode handling as onConfirmResponse, including the inner try around reading the
     * body.
     */
    @Override
    public void onReversalResponse(ResponseBody body, String errorText) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        JSONObject jsonObject1=null;
        if (body == null){
            ((InsurancePremiumPaymentActivity)view).showErrorScreen(errorText);
            return;
        }
        try {
            try {
                jsonObject1 = new JSONObject(body.string());
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("100")) {

                String message = jsonObject1.getString("ResponseDescription");
                String referenceId = jsonObject1.getString("ReferenceId");
                ((InsurancePremiumPaymentActivity)view).performTransaction(referenceId);

            } else if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("101")) {
                String errormessage = jsonObject1.getString("ResponseDescription");
                ((InsurancePremiumPaymentActivity)view).showErrorScreen(errormessage);

            } else {
                String message = jsonObject1.getString("ResponseDescription");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same string "0" success rule; on success the text passed is empty rather than message.
     */
    @Override
    public void onInquiryResult(PolicyPaymentResponse response, String message) {

        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");

        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showNepalLifeDetails(null,message);
            ((InsurancePremiumPaymentActivity) view).showErrorScreen(message);

        }else if(response.getResponseCode().equalsIgnoreCase("0")){

            ((InsurancePremiumPaymentActivity) view).showNepalLifeDetails(response,"");

        }else{

            ((InsurancePremiumPaymentActivity) view).showNepalLifeDetails(null,response.getResponseDescription());

        }

    }

    /**
     * Here the code is an int and 0 means success. Code 1 shows the server description as a
     * message, while null and any other code show message. This handler never uses the error
     * screen.
     */
    @Override
    public void onPlanDetailsResult(PremierBillResponse response, String message) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showMessage(message);

        }else if(response.getResponseCode() ==0){
            InsurancePremiumPaymentActivity activity = (InsurancePremiumPaymentActivity) view;
            // Share the fetched details with the fragment through the activity's view model
            try {
                // ViewModelProviders.of(activity) scopes the view model to the activity, so a
                // fragment that asks for LiveDataViewModel from the same activity gets this
                // instance. setValue must run on the main thread; any exception here is printed
                // and the fragment is still shown.
                ViewModelProviders.of(activity).get(LiveDataViewModel.class).liveData.setValue(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The fragment is shown after the value is set, so its observer gets the response as
            // LiveData's latest value when it starts observing.
            activity.showFragment(R.layout.fragment_premier_insurance_details, "");

        }else if(response.getResponseCode() ==1){
            ((InsurancePremiumPaymentActivity)view).showMessage(response.getResponseDescription());
        }else{
            ((InsurancePremiumPaymentActivity) view).showMessage(message);
        }
    }

    /**
     * Same branching as onSubmitResponse: 100 goes to performTransaction, 101 goes to the error
     * screen, and other codes show nothing.
     */
    @Override
    public void onRefundResponse(ResponseBody body, String errorText) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        if (body == null){
            ((InsurancePremiumPaymentActivity)view).showErrorScreen(errorText);
            return;
        }
        JSONObject jsonObject1;
        try {
            jsonObject1 = new JSONObject(body.string());

            if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("100")) {

                String message = jsonObject1.getString("ResponseDescription");
                String referenceId = jsonObject1.getString("ReferenceId");
                ((InsurancePremiumPaymentActivity)view).performTransaction(referenceId);

            } else if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("101")) {
                String errormessage = jsonObject1.getString("ResponseDescription");
                ((InsurancePremiumPaymentActivity)view).showErrorScreen(errormessage);

            } else {
                String message = jsonObject1.getString("ResponseDescription");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPremiumResult(PaymentResponse response, String message) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");

        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showReliableDetails(null,message);
            ((InsurancePremiumPaymentActivity) view).showErrorScreen(message);
        }else if(response.getResponseCode().equalsIgnoreCase("0")){
            ((InsurancePremiumPaymentActivity) view).showReliableDetails(response,message);
        }else{
            ((InsurancePremiumPaymentActivity) view).showReliableDetails(null,response.getResponseDescription());

        }
    }

    /**
     * Unlike the other raw body handlers, code 100 goes straight to requestPayment with the
     * ReferenceId instead of performTransaction. The payment message is sent from here, so pin,
     * amount and destinationCode must already be set.
     */
    @Override
    public void onReferenceResponse(ResponseBody body, String errorText) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");

        if (body == null){
            ((InsurancePremiumPaymentActivity)view).showErrorScreen(errorText);
            return;
        }
        JSONObject jsonObject1;
        try {
            jsonObject1 = new JSONObject(body.string());

            if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("100")) {

                String referenceId = jsonObject1.getString("ReferenceId");
                // requestPayment shows the progress bar again, just after it was hidden at the top
                // of this method.
                requestPayment(referenceId);

            } else if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("101")) {
                String errormessage = jsonObject1.getString("ResponseDescription");
                ((InsurancePremiumPaymentActivity)view).showErrorScreen(errormessage);

            } else {
                String message = jsonObject1.getString("ResponseDescription");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same int-code rules as onPlanDetailsResult, but the response goes to a different fragment
     * layout.
     */
    @Override
    public void onBillDetailsResult(SagarmathaBillResponse response, String message) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        if(response == null){
            ((InsurancePremiumPaymentActivity) view).showMessage(message);

        }else if(response.getResponseCode() ==0){
            InsurancePremiumPaymentActivity activity = (InsurancePremiumPaymentActivity) view;
            // Share the fetched details with the fragment through the activity's view model
            try {
                ViewModelProviders.of(activity).get(LiveDataViewModel.class).liveData.setValue(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.showFragment(R.layout.fragment_sagarmatha_details, "");

        }else if(response.getResponseCode() ==1){
            ((InsurancePremiumPaymentActivity)view).showMessage(response.getResponseDescription());
        }else{
            ((InsurancePremiumPaymentActivity) view).showMessage(message);
        }
    }

    /**
     * Same branching as onSubmitResponse: 100 goes to performTransaction with the ReferenceId and
     * 101 goes to the error screen.
     */
    @Override
    public void onStatusResponse(ResponseBody body, String errorText) {
        ((InsurancePremiumPaymentActivity)view).showProgressBar(false,"");
        if (body == null){
            ((InsurancePremiumPaymentActivity)view).showErrorScreen(errorText);
            return;
        }
        JSONObject jsonObject1;
        try {
            jsonObject1 = new JSONObject(body.string());

            if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("100")) {

                String message = jsonObject1.getString("ResponseDescription");
                String referenceId = jsonObject1.getString("ReferenceId");
                ((InsurancePremiumPaymentActivity)view).performTransaction(referenceId);

            } else if (jsonObject1.getString("ResponseCode").equalsIgnoreCase("101")) {
                String errormessage = jsonObject1.getString("ResponseDescription");
                ((InsurancePremiumPaymentActivity)view).showErrorScreen(errormessage);

            } else {
                String message = jsonObject1.getString("ResponseDescription");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Code 100 hides the progress bar, records the TransactionId on the shared InsuranceEvent and
     * hands the transaction to handlePaymentResponse. Code 105 keeps the bar up with new text and
     * checks again later. Null and any other code show the error screen and record a failed
     * completion.
     */
    @Override
    public void onTransactionVerified(final TransactionResponse transaction, String message) {
        if (transaction == null) {
            ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");
            ((InsurancePremiumPaymentActivity) view).showErrorScreen(message);
            // The failure text recorded is message here, and the server description in the last
            // branch.
            InsuranceEvent.getInstance().trackInsuranceCompleted("0","0",false,message);
        } else if (transaction.getResponseCode() == 100) {
            ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");
            InsuranceEvent event = InsuranceEvent.getInstance();
            // The id is written with event.params as the target, the params of the shared
            // singleton instance.
            event.putParam("TransactionId",transaction.getTransactionId(), event.params);
            ((InsurancePremiumPaymentActivity) view).handlePaymentResponse(transaction, transaction.getResponseDescription());

        } else if (transaction.getResponseCode() == 105) {
            ((InsurancePremiumPaymentActivity) view).showProgressBar(true, "Verifying your transaction...");
            // Transaction still pending: check its status again after a delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs about 5000 ms later on the looper of the thread that created the
                    // Handler. The no-argument Handler constructor needs that thread to have a
                    // looper, such as the main thread. The gateway's MSISDN and token are read
                    // when this runs, not when it is posted.
                    String transactionId = transaction.getTransactionId();
                    String msisdn = gateway.getMsisdn();
                    String token = gateway.getToken();
                    JsonObject params = new JsonObject();
                    // Builds the params from the MSISDN and this transaction's id under the MSISDN
                    // and TransactionId keys, then sends the status request with the token. Its
                    // result goes to a VerifyCallback built on the gateway. Each 105 result that
                    // reaches this method schedules exactly one more check.
                    AppUtils.putFourParams(params, msisdn, "MSISDN", transactionId, "TransactionId").getTransactionResult(token, params).enqueue(new ApiCallback<>(new VerifyCallback(gateway)));
                }
            }, 5000L);
        } else {
            ((InsurancePremiumPaymentActivity) view).showProgressBar(false, "");
            ((InsurancePremiumPaymentActivity) view).showErrorScreen(transaction.getResponseDescription());
            InsuranceEvent.getInstance().trackInsuranceCompleted("0","0",false,transaction.getResponseDescription());
        }
    }
}
