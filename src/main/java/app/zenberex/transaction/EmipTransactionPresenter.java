/*
 * Drives the EMIP payment and showroom loan requests for a PaymentContract view. Each request
 * method shows progress and builds a JsonObject from the session msisdn and token held by a
 * DebugSession. It then enqueues an ApiClient call with a callback class bound to that session.
 * Replies come back through the on... methods, which hide progress and pass results or messages to
 * the view. A transaction result of 105 keeps progress up and schedules a TransactionRunnable
 * after five seconds.
 */
package app.zenberex.transaction;

import android.os.Handler;

import app.analytics.emi.EmiEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.contract.payment.PaymentContract;
import app.core.SessionData;
import app.debugger.DebugSession;
import app.debugger.ResultCallback;
import app.debugger.PayloadCallback;
import app.debugger.EventCallback;
import app.debugger.ChannelCallback;
import app.model.api.reward.RewardStore;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.emi.response.MerchantToBankCodeResponse;
import app.showroom.model.ShowroomResponse;

import com.google.gson.JsonObject;

public class EmipTransactionPresenter extends BasePresenter
        implements PaymentContract.PaymentCallback, RewardStore
{
    public final PaymentContract view;
    /**
     * A DebugSession created with this presenter; the request methods cast it to SessionData and
     * DebugSession to read the msisdn and token, so it must be both.
     */
    public final RewardStoreCallback repository;

    public EmipTransactionPresenter(PaymentContract view)
    {
        this.view = view;
        this.repository = new DebugSession(this);
    }

    @Override
    public void payEmip(String pinCode, String amount, String serviceCode, String message)
    {
        // Progress stays visible until one of the callback methods hides it.
        view.showProgress(true, "Loading please wait...");

        final String mobileNumber = ((SessionData) this.repository).getMsisdn();

        // Prepare server request.
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", mobileNumber);
        params.addProperty("Pin", pinCode);
        params.addProperty("DestinationCode", serviceCode);
        // Keyword EMIP names the service; Product and ReferenceId are sent empty, and the caller's
        // message travels in ExtraParam.
        params.addProperty("Keyword", "EMIP");
        params.addProperty("Amount", amount);
        params.addProperty("Product", "");
        params.addProperty("ExtraParam", message);
        params.addProperty("ReferenceId", "");

        // Start payment request.
        String sessionToken = ((SessionData) this.repository).getToken();

        DebugSession session = (DebugSession) this.repository;
        // The confirm reply is handled by a ResultCallback bound to the session and these params.
        ApiClient.createService().getConfirmResponse(sessionToken, params)
                .enqueue(new ApiCallback<>(new ResultCallback(session, params)));
    }

    @Override
    public void onEmipStatus(CommissionResponse response, String message)
    {
        // Progress is hidden first, for every outcome including unknown status codes.
        view.showProgress(false, "");

        // A non-null response whose code is not 100 shows its description.
        if (response == null)
        {
            view.showMessage(message);
        }
        else if (response.getResponseCode() == 100)
        {
            // Statuses 0, 2, 4, 5 and 6 go to onTransactionStatus with no response object, and 1
            // and 3 only show the description. Any other status does nothing after progress is
            // hidden.
            switch (response.getStatusCode())
            {
                case 0:
                    view.onTransactionStatus(null, response.getResponseDescription());
                    break;
                case 1:
                    view.showMessage(response.getResponseDescription());
                    break;
                case 2:
                    view.onTransactionStatus(null, response.getResponseDescription());
                    break;
                case 3:
                    view.showMessage(response.getResponseDescription());
                    break;
                case 4:
                    view.onTransactionStatus(null, response.getResponseDescription());
                    break;
                case 5:
                    view.onTransactionStatus(null, response.getResponseDescription());
                    break;
                case 6:
                    view.onTransactionStatus(null, response.getResponseDescription());
                    break;
            }
        }
        else
        {
            view.showMessage(response.getResponseDescription());
        }
    }

    @Override
    public void fetchEmipMerchant(String merchantCode)
    {
        view.showProgress(true, "Loading please wait...");

        // Prepare server request.
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", ((SessionData) this.repository).getMsisdn());
        params.addProperty("MerchantCode", merchantCode);

        // Start request.
        String sessionToken = ((SessionData) this.repository).getToken();

        DebugSession session = (DebugSession) this.repository;
        // The merchant-to-bank lookup reply is handled by an EventCallback bound to the session.
        ApiClient.createService().getBankCodeFromMerchantCode(sessionToken, params)
                .enqueue(new ApiCallback<>(new EventCallback(session, params)));
    }

    @Override
    public void onTransactionResult(final TransactionResponse response, String message)
    {
        if (response != null)
        {
            if (response.getResponseCode() == 100)
            {
                view.showProgress(false, "");

                // The transaction id goes into the EmiEvent params before the view is told of the
                // success.
                EmiEvent event = EmiEvent.getInstance();
                event.putParam("TransactionId", response.getTransactionId(), event.params);
                view.onTransactionStatus(response, response.getResponseDescription());
            }
            else if (response.getResponseCode() == 105)
            {
                view.showProgress(true, "Verifying your transaction...");
                // Code 105 keeps progress showing and posts a TransactionRunnable, holding this
                // presenter and the response, on a Handler after 5000 ms.
                new Handler().postDelayed(new TransactionRunnable(this, response), 5000);
            }
            else
            {
                // Failures are tracked as completed with "0" values and false before the message
                // shows; a null response does the same with the caller's message.
                EmiEvent.getInstance().trackTransactionCompleted("0", "0", false, response.getResponseDescription());

                view.showProgress(false, "");
                view.showMessage(response.getResponseDescription());
            }
        }
        else
        {
            EmiEvent.getInstance().trackTransactionCompleted("0", "0", false, message);

            view.showProgress(false, "");
            view.showMessage(message);
        }
    }

    @Override
    public void onLoanResponse(MerchantToBankCodeResponse response, String message)
    {
        if (response == null)
        {
            view.showProgress(false, "");
            view.showMessage(message);
        }
        else if (response.getResponseCode() == 100)
        {
            // On success progress is not hidden here; only the bank code reaches the view.
            view.onBankCodeReceived(response.getBankCode());
        }
        else
        {
            view.showProgress(false, "");
            view.showMessage(response.getResponseDescription());
        }
    }

    @Override
    public void onServiceChargeResponse(TransactionDetails details, String message)
    {
        view.showProgress(false, "");
        // Every outcome goes through onPaymentSuccess; a null CashBackInfo marks failure, and the
        // message explains it.
        if (details == null)
        {
            view.onPaymentSuccess(null, message);
        }
        else if (details.getResponseCode() == 100)
        {
            try
            {
                // A null or non-numeric amount throws here and yields the parse error message in
                // the catch.
                double commissionAmount = Double
                        .parseDouble(details.getCommissionAmount());

                double chargeAmount = Double
                        .parseDouble(details.getChargeAmount());

                String commission = "";
                // Commission is filled only when positive and the receiver flag is 0, and charge
                // only when positive and the payer flag is 0; both can be filled at once. For
                // example, commission "5" and charge "0" give commission "5.0" and an empty
                // charge.
                if (commissionAmount > 0 && details.getCommissionReceiver() == 0)
                {
                    commission = "" + commissionAmount;
                }

                String charge = "";
                if (chargeAmount > 0 && details.getChargePayer() == 0)
                {
                    charge = "" + chargeAmount;
                }

                CashBackInfo cashBackInfo = new CashBackInfo(commission,
                        charge, details.getRewardValue(),
                        details.getDestinationFullName(),
                        details.getDestinationMsisdn());

                // Reward details that the constructor does not take are copied field by field.
                cashBackInfo.actualReward = details.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                cashBackInfo.totalAmount = details.getTotalAmount();

                view.onPaymentSuccess(cashBackInfo, "");
            }
            catch (Exception e)
            {
                view.onPaymentSuccess(null, "Unable to parse service charge details.");
            }
        }
        else
        {
            view.onPaymentSuccess(null, details.getResponseDescription());
        }

    }

    @Override
    public void onShowroomResponse(ShowroomResponse response, String message)
    {
        view.showProgress(false, "");
        // A null response means the showroom lookup failed, so only the message is shown.
        if (response != null)
        {
            view.onBillLoaded(response, message);
        }
        else
        {
            view.showMessage(message);
        }
    }

    @Override
    public void submitShowroomLoan(String showroom, String customerId, String loanBranch, String vehicleType,
                                   String vehicleNumber, String ownerName, String depositedBy,
                                   String mobileNumber, String merchantCode, String amount, String remarks)
    {
        view.showProgress(true, "Loading please wait...");

        // Perform loan.
        DebugSession session = (DebugSession) this.repository;
        JsonObject params = new JsonObject();
        params.addProperty("CustomerId", customerId);
        params.addProperty("Showroom", showroom);
        params.addProperty("LoanBranch", loanBranch);
        params.addProperty("VehicleType", vehicleType);
        params.addProperty("VehicleNumber", vehicleNumber);
        params.addProperty("OwnerName", ownerName);
        params.addProperty("DepositedBy", depositedBy);
        // MobileNo carries the customer's mobile number and Msisdn carries the session msisdn.
        params.addProperty("MobileNo", mobileNumber);
        params.addProperty("MerchantCode", merchantCode);
        params.addProperty("Amount", amount);
        params.addProperty("Msisdn", session.getMsisdn());
        // The insert reply is handled by a ChannelCallback bound to the session and these params.
        ApiClient.createService().insertEMIRequest(session.getToken(), params)
                .enqueue(new ApiCallback<>(new ChannelCallback(session, params)));
    }

    @Override
    public void performEmipTransaction(String service, String pin, String remarks, String merchantCode,
                                       String amount, String customerId, String customerMobile)
    {
        // Prepare message body.
        remarks = remarks.replaceAll(" ", "_");
        // Spaces in remarks become underscores because the body is space separated, so "new bike"
        // becomes "new_bike"; a null remarks throws NullPointerException. With service "S", pin
        // "P", merchant "M", amount "500", customer "C" and mobile "98", the body is "EMIP S P
        // new_bike M 500 C 98".
        String messageBody = new StringBuilder("EMIP ")
                .append(service).append(" ").append(pin).append(" ").append(remarks)
                .append(" ").append(merchantCode)
                .append(" ").append(amount)
                .append(" ").append(customerId)
                .append(" ").append(customerMobile)
                .toString();

        // Progress is shown only after the body is built, so a failure while building it leaves
        // progress hidden.
        view.showProgress(true, "Performing your transaction...");

        // Start payment request.
        String mobileNumber = ((SessionData) this.repository).getMsisdn();
        String sessionToken = ((SessionData) this.repository).getToken();
        DebugSession session = (DebugSession) this.repository;
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", mobileNumber);
        params.addProperty("MessageBody", messageBody);
        // The pin travels inside MessageBody, and the reply is handled by a PayloadCallback.
        ApiClient.createService().transaction(sessionToken, params)
                .enqueue(new ApiCallback<>(new PayloadCallback(session, params)));
    }
}
