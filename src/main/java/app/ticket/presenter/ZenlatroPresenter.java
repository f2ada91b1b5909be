/*
 * Turns network replies in a ticket purchase flow into screen updates on a ZenlatroActivity and
 * into outcomes on the ZenlatroTransaction singleton. Each handle method first clears the progress
 * bar. It then branches on a null reply, which passes the error text on; on response code 100, the
 * success path; or on any other code, which shows the server description. The transaction handler
 * opens a receipt fragment on success. On code 105 it schedules a TransactionCheckTask that
 * queries the result again after eight seconds.
 */
package app.ticket.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.activity.ZenlatroActivity;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketReciept;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.transaction.zenlatro.ZenlatroTransaction;
import app.model.charges.CashBackInfo;
import ticketing.model.response.TicketsResponse;
import app.zenlatro.callback.PresenterHolder;
import app.ticket.contract.TicketContract;
import app.payment.contract2.PaymentContract;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter class of Zenlatro ticketing.
 */

public class ZenlatroPresenter extends BasePresenter implements PaymentContract.ContractMarker, TicketContract {

    /**
     * Must be a ZenlatroActivity; every handler below casts it.
     */
    public PaymentContract activity;
    /**
     * Set from ReferenceId in handleJsonResponse when a payment reply has code 100. It stays null
     * until then, and each later success overwrites it.
     */
    public String referenceId;
    /**
     * Created once in the constructor around this presenter. The same instance is shared with
     * every TransactionCheckTask this presenter schedules.
     */
    public Presenter holder;

    public ZenlatroPresenter(PaymentContract activity) {
        this.activity = activity;
        this.holder = new PresenterHolder(this);
    }

    /**
     * Only response code 100 with status code 1 or 3 shows the description as a message. Code 100
     * with any other status shows nothing. Any other response code shows the description through
     * showError instead.
     */
    public void handleResponse(CommissionResponse response, String error) {
        ((ZenlatroActivity) activity).showProgressBar(false, "");

        if (response == null) {
            ((ZenlatroActivity) activity).showMessage(error);
        } else if (response.getResponseCode() == 100) {
            int statusCode = response.getStatusCode();
            if (statusCode == 1) {
                ((ZenlatroActivity) activity).showMessage(response.getResponseDescription());
            } else if (statusCode == 3) {
                ((ZenlatroActivity) activity).showMessage(response.getResponseDescription());
            }
        } else {
            ((ZenlatroActivity) activity).showError(response.getResponseDescription());
        }
    }

    /**
     * The commission is shown only when it is positive and getCommissionReceiver is 0, and the
     * charge only when it is positive and getChargePayer is 0; otherwise that field stays an empty
     * string. For example, commission "5" with receiver 0 and charge "2" with payer 1 give
     * commissionReceivable "5.0" and chargePayable "". Every failure path also calls verify(false,
     * ...) on the transaction singleton, while success does not call it.
     */
    public void handleServiceChargeResponse(TransactionDetails details, String error) {
        ((ZenlatroActivity) activity).showProgressBar(false, "");
        if (details == null) {
            ((ZenlatroActivity) activity).showTransactionReview(null, error);
            ZenlatroTransaction.getInstance().verify(false, error);
        } else if (details.getResponseCode() == 100) {
            try {
                Log.d("TEST", details.getChargeAmount());
                // parseDouble throws NumberFormatException on empty or non-numeric text and
                // NullPointerException on null. Both land in the catch below and are reported as a
                // parse failure.
                double rewardAmount = Double.parseDouble(details.getCommissionAmount());
                double charges = Double.parseDouble(details.getChargeAmount());
                String commissionReceivable = "";
                String chargePayable = "";
                if (rewardAmount > 0 && details.getCommissionReceiver() == 0) {
                    commissionReceivable = String.valueOf(rewardAmount);
                }
                if (charges > 0 && details.getChargePayer() == 0) {
                    chargePayable = String.valueOf(charges);
                }

                CashBackInfo cashBackInfo = new CashBackInfo(commissionReceivable, chargePayable, details.getRewardValue(), details.getDestinationFullName(), details.getDestinationMsisdn());
                cashBackInfo.actualReward = details.getActualRewardValue();
                cashBackInfo.rewardCustomerGroup = details.getRewardCustGroup();
                cashBackInfo.rewardMultiplier = details.getRewardMultiplier();
                cashBackInfo.totalAmount = details.getTotalAmount();
                ((ZenlatroActivity) activity).showTransactionReview(cashBackInfo, "");
            } catch (Exception e) {
                e.printStackTrace();
                ((ZenlatroActivity) activity).showTransactionReview(null, "Unable to parse service charge details.");
                ZenlatroTransaction.getInstance().verify(false, "Unable to parse service charge details.");
            }
        } else {
            ((ZenlatroActivity) activity).showTransactionReview(null, details.getResponseDescription());
            ZenlatroTransaction.getInstance().verify(false, details.getResponseDescription());
        }
    }

    /**
     * A null responseBody is a failure and error is shown. A missing ReferenceId or
     * ResponseDescription throws JSONException, which is logged and reported to the user as a
     * failed payment.
     */
    public void handleJsonResponse(ResponseBody responseBody, String error) {
        ((ZenlatroActivity) activity).showProgressBar(false, error);
        if (responseBody == null) {
            ((ZenlatroActivity) activity).processPayment(error, true);
            return;
        }
        try {
            // string() reads the whole body, and an OkHttp body can be consumed only once. A read
            // failure is reported with its own message, apart from a JSON parse failure.
            String data = responseBody.string();
            data = data.trim();
            try {
                JSONObject object = new JSONObject(data);
                // optString gives an empty string when ResponseCode is absent, so a missing code
                // takes the failure branch instead of throwing. The code is compared as text,
                // ignoring case.
                String responseCode = object.optString("ResponseCode");
                if (responseCode.equalsIgnoreCase("100")) {
                    // referenceId is assigned before ResponseDescription is read. If the
                    // description is missing, the id is still kept even though the payment is
                    // reported as failed.
                    this.referenceId = object.getString("ReferenceId");
                    String responseDescription = object.getString("ResponseDescription");
                    ((ZenlatroActivity) activity).processPayment(responseDescription, false);
                } else {
                    String responseDescription = object.getString("ResponseDescription");
                    ((ZenlatroActivity) activity).processPayment(responseDescription, true);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
                ((ZenlatroActivity) activity).processPayment("Unable to parse payment response.", true);
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            ((ZenlatroActivity) activity).processPayment("Unable to read payment response.", true);
        }
    }

    /**
     * Only the text code "100" passes the tickets to onTicketsBooked, with an empty error. Every
     * other outcome passes null tickets together with an error text.
     */
    public void handleBookingResponse(TicketsResponse ticketsResponse, String error) {
        ((ZenlatroActivity) activity).showProgressBar(false, "");
        if (ticketsResponse == null) {
            ((ZenlatroActivity) activity).onTicketsBooked(null, error);
        } else if (ticketsResponse.getResponseCode().equalsIgnoreCase("100")) {
            ((ZenlatroActivity) activity).onTicketsBooked(ticketsResponse, "");
        } else {
            ((ZenlatroActivity) activity).onTicketsBooked(null, ticketsResponse.getResponseDescription());
        }
    }

    /**
     * Code 100 records the transaction id, completes the transaction as a success and opens the
     * receipt. Code 105 shows a verifying message and schedules a recheck. A null reply or any
     * other code completes the transaction as a failure and shows the error or description.
     */
    public void handleTransactionResponse(TransactionResponse response, String error) {
        ZenlatroActivity activity = ((ZenlatroActivity) this.activity);
        activity.showProgressBar(false, error);
        if (response == null) {
            activity.showMessage(error);
            ZenlatroTransaction.getInstance().complete(false, error);
        } else if (response.getResponseCode() == 100) {

            ZenlatroTransaction analytics = ZenlatroTransaction.getInstance();
            String transactionId = response.getTransactionId();
            // putParam runs before complete(true, null), so the id is already in attributes when
            // complete is called.
            analytics.putParam("TransactionId", transactionId, analytics.attributes);

            ZenlatroTransaction.getInstance().complete(true, null);

            //open the ticket.
            String pdfURL;
            // The receipt name comes from the transaction id; for example, id 42 gives
            // ticket=Zenlatro_Ticket_42.pdf.
            StringBuilder append = new StringBuilder("https://app.example:8787/Handler/ZenlatroTicketHandler.ashx?").append("ticket=");
            append.append("Zenlatro_Ticket_");
            append.append(response.getTransactionId());
            append.append(".pdf");
            pdfURL = append.toString();

            // The receipt fragment gets the built URL and the activity's bookingRequest as
            // arguments. Replacing the container while adding to the back stack under "Tickets"
            // lets the back button return to the previous screen.
            Bundle bundle = new Bundle();
            bundle.putString("URL", pdfURL);
            bundle.putParcelable("PassengerInfo", activity.bookingRequest);
            Fragment fragment = new ZenlatroTicketReciept();
            fragment.setArguments(bundle);
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.addToBackStack("Tickets");
            transaction.replace(R.id.transactionActivityFragmentContainer, fragment, null);
            transaction.commit();

        } else if (response.getResponseCode() == 105) {
            // The progress bar cleared at the top of this method is shown again while the recheck
            // is pending.
            activity.showProgressBar(true, "Verifying your transaction...");
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The task runs once, 8,000 ms later, on that thread.
            new Handler().postDelayed(new TransactionCheckTask(this, response), 8_000);
        } else {
            activity.showMessage(response.getResponseDescription());
            ZenlatroTransaction.getInstance().complete(false, response.getResponseDescription());
        }
    }
}
