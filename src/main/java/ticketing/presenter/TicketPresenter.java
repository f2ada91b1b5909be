/*
 * Takes the results of ticketing network calls and turns each into screen updates on the
 * ManakamanaActivity, plus verify or complete calls on the shared ManakamanaStore singleton. Every
 * callback first hides the progress bar. It then branches on three cases: a null response, which
 * shows the supplied message; response code 100; and any other code. The activity given to the
 * constructor is cast to ManakamanaActivity in every callback, so it must be that class or a
 * subclass, or a ClassCastException is thrown. The reference callback keeps referenceId in a
 * public field, and the status callback may schedule a delayed recheck.
 */
package ticketing.presenter;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.transaction.manakamana.ManakamanaStore;
import app.ui.indicator.state.LiveDataViewModel;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.activity.ManakamanaActivity;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketReciept;
import com.velvivan.brividex.R;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import ticketing.contract.TicketView;
import ticketing.data.remote.TicketTransaction;
import ticketing.model.response.TicketsResponse;
import ticketing.view.ManakamanaView;

public class TicketPresenter extends BasePresenter implements ManakamanaView.Listener, TicketView{

    public TicketTransaction transaction;
    public ManakamanaView activity;
    /**
     * Stays null until a reference response with ResponseCode 100 is read.
     */
    public String referenceId;

    public TicketPresenter(ManakamanaView activity) {
        this.activity = activity;
        this.transaction=new TicketTransaction(this);
    }


    /**
     * Shows the charge review on code 100. Null responses, other codes and parse failures report a
     * failure to ManakamanaStore.verifyTransaction as well as the review screen. The success path
     * does not call verifyTransaction here.
     */
    public void onServiceCharge(TransactionDetails response, String message) {

        ((ManakamanaActivity)activity).showProgressBar(false,"");
        if (response==null){
            ((ManakamanaActivity)activity).showTransactionReview(null,message);
            ManakamanaStore.getInstance().verifyTransaction(false,message);
        }else{
            if (response.getResponseCode()==100){
                try{
                    double commission=0.0;
                    double charge=0.0;
                    Log.d("TEST",response.getChargeAmount());
                    // Double.parseDouble throws on a non-numeric or null amount, which drops into
                    // the catch and reports the parse-failure message.
                    commission=Double.parseDouble(response.getCommissionAmount());
                    charge=Double.parseDouble(response.getChargeAmount());
                    String commissionStr="";
                    String chargeStr="";
                    // Each amount is shown only when the other side's flag is 0. For example,
                    // commission "5.0" with chargePayer 0 gives commissionStr "5.0", and charge
                    // "0" gives chargeStr "" because it is not above zero.
                    if(commission > 0.0 && response.getChargePayer()==0 )
                        commissionStr=String.valueOf(commission);
                    if (charge>0.0 && response.getCommissionReceiver()==0)
                        chargeStr=String.valueOf(charge);
                    CashBackInfo cashBackInfo=new CashBackInfo(
                            commissionStr,
                            chargeStr,
                            response.getRewardValue(),
                            response.getDestinationFullName(),
                            response.getDestinationMsisdn());
                    // These values are not constructor arguments, so they are set on the object
                    // after it is built.
                    cashBackInfo.actualReward=response.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup=response.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier=response.getRewardMultiplier();
                    cashBackInfo.totalAmount=response.getTotalAmount();
                    ((ManakamanaActivity)activity).showTransactionReview(cashBackInfo,"");
                }catch (Exception e){
                    e.printStackTrace();
                    ((ManakamanaActivity)activity).showTransactionReview(null,"Unable to parse service charge details.");
                    ManakamanaStore.getInstance().verifyTransaction(false,"Unable to parse service charge details.");
                }
            }else {
                ((ManakamanaActivity) activity).showTransactionReview(null, response.getResponseDescription());
                ManakamanaStore.getInstance().verifyTransaction(false, response.getResponseDescription());
            }
        }
    }

    /**
     * With code 100, only status codes 1 and 3 show the description. Any other status shows
     * nothing, though the progress bar is still hidden.
     */
    public void onCancelResponse(CommissionResponse response, String message) {
        ((ManakamanaActivity)activity).showProgressBar(false,"");
        if (response==null){
            ((ManakamanaActivity)activity).displayMessage(message);
        }else{
            if (response.getResponseCode()==100){
                switch (response.getStatusCode()){
                    case 1:
                        ((ManakamanaActivity)activity).displayMessage(response.getResponseDescription());
                        break;
                    case 3:
                        ((ManakamanaActivity)activity).displayMessage(response.getResponseDescription());
                        break;
                }
            }else{
                ((ManakamanaActivity)activity).showError(response.getResponseDescription());
            }
        }

    }

    /**
     * ReferenceId is stored only when ResponseCode is "100". submitPayment's second argument is
     * true on failure. Read or parse errors show an error, and a null body shows message, so no
     * payment is submitted and referenceId keeps its old value.
     */
    public void onReferenceResponse(ResponseBody response, String message) {
        ((ManakamanaActivity)activity).showProgressBar(false,message);
        try {
            // string() reads the whole body. On a null response it throws NullPointerException,
            // which the outer catch handles.
            String jsonString=response.string().trim();
            try{
                JSONObject jsonObject=new JSONObject(jsonString);
                // optString returns an empty string when ResponseCode is missing, so such a body
                // takes the failure branch. There, getString may still throw JSONException if
                // ResponseDescription is also missing.
                if (jsonObject.optString("ResponseCode").equalsIgnoreCase("100")){/*success*/
                    // Assigned before ResponseDescription is read. A body with ReferenceId but no
                    // ResponseDescription stores the id and then ends in the parse-error branch
                    // without calling submitPayment.
                    this.referenceId=jsonObject.getString("ReferenceId");
                    ((ManakamanaActivity)activity).submitPayment(jsonObject.getString("ResponseDescription"),false);
                }else{
                    /*failure*/

                    ((ManakamanaActivity)activity).submitPayment(jsonObject.getString("ResponseDescription"),true);
                }

            }catch (JSONException e){
                e.printStackTrace();
                ((ManakamanaActivity)activity).showError("Unable to parse reference details.");
            }
        }catch (Exception e){
            e.printStackTrace();
            ((ManakamanaActivity)activity).showError(response == null ? message : "Unable to parse reference details.");
        }


    }


    /*on tickets loaded*/
    public void onTicketsLoaded(TicketsResponse response, String message) {
        ((ManakamanaActivity)activity).showProgressBar(false,"");
        // Unlike the other responses, the code here is a String compared case-insensitively. The
        // else branch shows the passed message, not the response description.
        if (response ==null){
            ((ManakamanaActivity)activity).showError(message);
        }else if (response.getResponseCode().equalsIgnoreCase("100")) {
            ManakamanaActivity manakamanaActivity = (ManakamanaActivity) activity;
            try {
                // ViewModelProviders.of scopes the view model to the activity, so fragments using
                // the same activity see this value through the shared LiveData. setValue must be
                // called on the main thread. Any exception it throws is swallowed and nothing is
                // shown.
                ViewModelProviders.of(manakamanaActivity).get(LiveDataViewModel.class).liveData.setValue(response);
            } catch (Exception e) {}
        }
        else{
            ((ManakamanaActivity)activity).showError(message);
        }

    }

    /**
     * Code 100 marks the transaction complete and opens the receipt. Code 105 means the result is
     * not final yet and schedules a recheck. Any other code, or a null response, reports failure
     * to ManakamanaStore.completeTransaction.
     */
    public void onTransactionStatus(TransactionResponse response, String message) {
        ((ManakamanaActivity)activity).showProgressBar(false,message);
        if (response==null){
            ((ManakamanaActivity)activity).showError(message);
            ManakamanaStore.getInstance().completeTransaction(false,message);
        }else {
            if (response.getResponseCode() == 100) {
                /*success*/
                ManakamanaStore store = ManakamanaStore.getInstance();
                // Stores the id in the store's values map before the transaction is marked
                // complete.
                store.putParam("TransactionId", response.getTransactionId(), store.values);
                ManakamanaActivity manakamanaActivity = (ManakamanaActivity) activity;
                ManakamanaStore.getInstance().completeTransaction(true, null);
                Bundle bundle = new Bundle();
                // The receipt fragment gets a PDF address built from the transaction id. For id
                // 42, the file name ends in "Manakamana_Ticket_42.pdf".
                bundle.putString("URL",
                        "https://tickets.example:8787/Handler/ZenlatroTicketHandler.ashx?ticket=Manakamana_Ticket_"
                        + response.getTransactionId() + ".pdf");
                bundle.putParcelable("PassengerInfo", manakamanaActivity.ticketRequest);
                Fragment fragment = new ManakamanaTicketReciept();
                fragment.setArguments(bundle);
                androidx.fragment.app.FragmentManager fragmentManager = manakamanaActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Adding the replace to the back stack under "Tickets" means pressing back removes
                // the receipt and restores the previous fragment.
                fragmentTransaction.addToBackStack("Tickets");
                fragmentTransaction.replace(R.id.transactionActivityFragmentContainer, fragment, null);
                fragmentTransaction.commit();
            } else if (response.getResponseCode() == 105) {
                ((ManakamanaActivity)activity).showProgressBar(true,"Verifying your transaction...");
                // A Handler built with no arguments uses the calling thread's Looper, so this must
                // run on a thread that has one, such as the main thread.
                Handler handler = new Handler();
                Runnable runnable = new TransactionVerifier(this, response);
                // The TransactionVerifier gets this presenter and the pending response and runs
                // after 8000 ms, that is, 8 * 1000.
                handler.postDelayed(runnable, 8*1000);
            } else {/*failure*/
                ((ManakamanaActivity) activity).showError(response.getResponseDescription());
                ManakamanaStore.getInstance().completeTransaction(false, response.getResponseDescription());
            }
        }
    }
}
