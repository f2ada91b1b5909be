/*
 * Runs the Diyalo water bill payment flow for the user input fragment. submitPayment builds a PMNT
 * message and sends it through ApiClient with a TransactionCallback, and outcomes come back
 * through the callback methods below. A bill or payment response with code 100 feeds its reference
 * id into submitPayment. A transaction result of 105 waits five seconds and resubmits with the
 * stored reference; 100 shows the receipt and saves history; any other code shows the server text.
 * customerId, zone, paymentType, referenceId and serviceType must be set before submitPayment,
 * since they go straight into the message.
 */
package app.bill.mimevel;

import android.os.Handler;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.DiyaloMimevelResponse2;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.mimevel_container.DiyaloMimevel.DiyaloMimevelUserInputFragment;

import app.payment.water.WaterPaymentStore;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.contract.menu.MenuContract;
import app.core.SessionData;
import app.brividex.helpers.TransactionConstants;
import app.model.api.session.SessionStore;
import app.model.response2.BaseResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import f.q.a.e.d.mimevel.DiyaloMimevelBranchResponse;
import f.q.a.e.d.mimevel.H2OResponse;
import app.bill.model.BillResponse;
import app.payment.response2.HeartSunResponse;
import app.model.recent.NeaPaymentRequest;
import app.payment.callbacks2.TransactionCallback;
import app.payment.callbacks2.ServiceDelegate;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Drives Diyalo water bill payment. Every view call casts to DiyaloMimevelUserInputFragment, so
 * view must be one.
 */
public class MimevelBillPresenter extends BasePresenter
        implements MenuContract.MenuCallback, SessionStore
{
    public final MenuContract view;
    /**
     * A ServiceDelegate built around this presenter; submitPayment casts it to both SessionData
     * and ServiceDelegate, so it must implement both or the casts throw ClassCastException.
     */
    public final SessionStoreCallback repository;
    /**
     * Empty defaults keep "null" out of the message; an unset field leaves a blank token, for
     * example "PMNT  77" when paymentType is empty.
     */
    public String customerId = "";
    public String zone = "";
    public String paymentType = "";
    public String referenceId = "";
    public String serviceType = "";
    /**
     * Last reference id passed to submitPayment, reused by the delayed retry when a transaction
     * reports 105.
     */
    private String pendingReferenceId;

    public DiyaloMimevelResponse2 billResponse = null;
    public H2OResponse lookupResponse = null;
    /**
     * Written by MimevelBillObserver.onNext with the parsed lookup result.
     */
    public HeartSunResponse billInfo = null;
    public BillResponse paymentInfo = null;


    public MimevelBillPresenter(MenuContract view)
    {
        this.view = view;
        // Passing this lets the delegate report results back through the callback methods of this
        // presenter.
        this.repository = new ServiceDelegate(this);
    }


    @Override
    public void onTransactionResult(final TransactionResponse response, String message)
    {
        // A null response means no server reply; message holds the reason, and the transaction is
        // recorded as failed with "0" cashback and "0" points.
        if (response == null)
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");
            ((DiyaloMimevelUserInputFragment) view).showMessage(message);
            WaterPaymentStore.getInstance().completeTransaction("0", "0", false, message);
        }
        else if (response.getResponseCode() == 100)
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");

            WaterPaymentStore store = WaterPaymentStore.getInstance();
            // Puts the server transaction id into the store's values before completeTransaction
            // runs further down.
            store.putParam("TransactionId", response.getTransactionId(), store.values);
            DiyaloMimevelUserInputFragment fragment = (DiyaloMimevelUserInputFragment) view;
            // The input screens are popped before the result dialog opens; its button offers
            // another transaction.
            fragment.popToRoot();
            String buttonText = fragment.getActivity().getResources()
                    .getString(R.string.perform_another_transaction);
            fragment.listener.showDialogMessage(response.getResponseDescription(), buttonText);

            // The recent-payment entry uses the fragment's customerId, billAmount and counterName
            // rather than the presenter's fields, and CustomerID is left empty.
            NeaPaymentRequest request = new NeaPaymentRequest();
            request.setServiceNumber(((DiyaloMimevelUserInputFragment) this.view).customerId);
            request.setCustomerID("");
            request.setAmount(((DiyaloMimevelUserInputFragment) this.view).billAmount);
            request.setNeaLocation(((DiyaloMimevelUserInputFragment) this.view).counterName);
            ((DiyaloMimevelUserInputFragment) view).historyStore
                    .saveHistory(TransactionConstants.Module.DIYALO, request);
            // Records the completed transaction with the fragment's cashback and reward points after
            // the receipt is shown and the recent payment is saved.
            WaterPaymentStore.getInstance()
                    .completeTransaction(((DiyaloMimevelUserInputFragment) this.view)
                            .cashbackAmount, ((DiyaloMimevelUserInputFragment) this.view).rewardPoints, true, "");
        }
        else if (response.getResponseCode() == 105)
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(true, "Verifying your transaction...");
            // Progress stays visible and the same payment is resubmitted after 5000 ms. Because
            // submitPayment stores the same reference again, this repeats for as long as the
            // server keeps answering 105.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Resubmits with the reference id of the pending payment.
                    submitPayment(pendingReferenceId);
                }
            }, 5000);
        }
        else
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");
            ((DiyaloMimevelUserInputFragment) view).showMessage(response.getResponseDescription());
            WaterPaymentStore.getInstance()
                    .completeTransaction("0", "0", false, response.getResponseDescription());
        }
    }

    @Override
    public void onBillResponse(BaseResponse response, String message)
    {
        if (response == null)
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");
            ((DiyaloMimevelUserInputFragment) view).showMessage(message);
        }
        else if (response.getResponseCode() == 100)
        {
            // The progress indicator is left on because submitPayment sends a further request
            // whose result arrives in onTransactionResult.
            submitPayment(response.getReferenceId());
        }
        else
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");
            ((DiyaloMimevelUserInputFragment) view).showMessage(response.getResponseDescription());
        }
    }

    @Override
    public void onServiceChargeResponse(TransactionDetails details, String message)
    {
        ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");

        // A null details object means no reply; the failure goes to verifyTransaction together
        // with the message.
        if (details == null)
        {
            ((DiyaloMimevelUserInputFragment) view).showMessage(message);
            WaterPaymentStore.getInstance().verifyTransaction(false, message);
        }
        else if (details.getResponseCode() == 100)
        {
            try
            {
                // Both amounts arrive as strings; a null or non-numeric value throws and lands in
                // the catch below, which shows a fixed error text.
                double commissionAmount = Double
                        .parseDouble(details.getCommissionAmount());

                double chargeAmount = Double
                        .parseDouble(details.getChargeAmount());

                // Commission is checked first, so when both commission and charge qualify only the
                // commission is shown, flagged true. For example, commission "10" with receiver 0
                // gives "Rs 10.0". Commission "0" and charge "5" with payer 0 give "Rs 5.0",
                // flagged false. Otherwise no amount is shown.
                if (commissionAmount > 0 && details.getCommissionReceiver() == 0)
                {
                    ((DiyaloMimevelUserInputFragment) view).showReview(
                            "Rs " + commissionAmount, true, details.getRewardValue());
                }
                else if (chargeAmount > 0 && details.getChargePayer() == 0)
                {
                    ((DiyaloMimevelUserInputFragment) view).showReview(
                            ("Rs " + chargeAmount), false, details.getRewardValue());
                }
                else
                {
                    ((DiyaloMimevelUserInputFragment) view).showReview(null,
                            false, details.getRewardValue());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                ((DiyaloMimevelUserInputFragment) view)
                        .showMessage("Invalid cashback/charge amount.");
            }
        }
        else
        {
            ((DiyaloMimevelUserInputFragment) view).showMessage(details.getResponseDescription());
            WaterPaymentStore.getInstance().verifyTransaction(false, details.getResponseDescription());
        }
    }

    /**
     * Hides progress and stores the branch list on the fragment as received, including when it is
     * null.
     */
    @Override
    public void onPaymentItems(List<DiyaloMimevelBranchResponse> branches, String message)
    {
        ((DiyaloMimevelUserInputFragment) view).showProgress(false, "");

        ((DiyaloMimevelUserInputFragment) view).organizations = branches;
    }

    @Override
    public void onPaymentResponse(BaseResponse response, String message)
    {
        if (response == null)
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");
            ((DiyaloMimevelUserInputFragment) view).showMessage(message);
        }
        else if (response.getResponseCode() == 100)
        {
            // Same handling as onBillResponse: code 100 continues straight to submitPayment with
            // the returned reference id.
            submitPayment(response.getReferenceId());
        }
        else
        {
            ((DiyaloMimevelUserInputFragment) view).setProgressVisible(false, "");
            ((DiyaloMimevelUserInputFragment) view).showMessage(response.getResponseDescription());
        }
    }

    /**
     * Builds "PMNT <paymentType> <customerId> WATER|<arg>|<zone> <referenceId>". For example, type
     * "K", customer "77", arg "R1", zone "Z2" and reference "9" give "PMNT K 77 WATER|R1|Z2 9".
     * The argument is the reference id from a bill or payment response, kept for a retry.
     */
    public final void submitPayment(String msisdn)
    {
        pendingReferenceId = msisdn;
        String paymentValue = "";
        // Each branch builds the same WATER value, so serviceType does not change the message.
        if (serviceType.equalsIgnoreCase("H2O"))
        {
            paymentValue = "WATER|" + msisdn + "|" + zone;
        }
        else if (serviceType.equalsIgnoreCase("HETAUDA"))
        {
            paymentValue = "WATER|" + msisdn + "|" + zone;
        }
        else
        {
            paymentValue = "WATER|" + msisdn + "|" + zone;
        }
        String paymentMessage = "PMNT " + paymentType + " " + customerId + " " + paymentValue
                + " " + referenceId;

        // Send the payment message to the server.
        String mobileNumber = ((SessionData) this.repository).getMsisdn();
        String sessionToken = ((SessionData) this.repository).getToken();
        ServiceDelegate delegate = (ServiceDelegate) this.repository;
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", mobileNumber);
        params.addProperty("MessageBody", paymentMessage);
        // The reply is handled by a TransactionCallback holding the delegate and these params.
        ApiClient.createService().transaction(sessionToken, params)
                .enqueue(new ApiCallback<>(new TransactionCallback(delegate, params)));
    }

}
