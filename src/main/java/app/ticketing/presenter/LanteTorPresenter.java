/*
 * Turns event ticketing server replies into calls on a DematPresenterView and into verify or
 * complete signals on the EventTicketTransaction singleton. LanteTorModel is built with this
 * presenter as its callback, and its replies reach the handle methods here. Each handle method
 * first treats a null reply as a failure that carries only the caller's message, then branches on
 * the reply's response code, where 100 means success. Service charge replies drive verification
 * and transaction status replies drive completion. A status of 105 keeps progress visible and,
 * after five seconds, sends another status query through the model.
 */
package app.ticketing.presenter;

import android.os.Handler;

import com.google.gson.JsonObject;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.model.charges.CashBackInfo;
import app.ticketing.callback.TicketingCallback;
import app.dmat.contract.DematPresenterView;
import app.dmat.presenter.LanteTorModel;
import app.dmat.presenter.EventTicketingStatusCallback;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.model.reference.ReferenceResponse;
import app.transaction.eventticket.EventTicketTransaction;
import app.api.ApiCallback;
import app.api.ApiClient;

public class LanteTorPresenter extends BasePresenter
        implements DematPresenterView.ViewCallback ,TicketingCallback {
    public final DematPresenterView view;
    public final LanteTorModel lanteTorModel;
    public String pin;
    public String destinationCode;
    public String amount;

    public LanteTorPresenter(DematPresenterView view) {
        this.view = view;
        // Passing this out of the constructor gives the model a presenter whose view is already
        // set, but lanteTorModel is still null while LanteTorModel's constructor runs.
        this.lanteTorModel = new LanteTorModel(this);
    }

    /**
     * Hides progress first on every path. A null reply shows the caller's message. A response code
     * other than 100 goes to showError with the server description, and code 100 is split further
     * by status code.
     */
    public void handleResponse(CommissionResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
        } else {
            if (response.getResponseCode() == 100) {
                // Status codes 1 and 3 only carry a message; the others load the result
                switch (response.getStatusCode()) {
                    case 0:
                        view.onResultLoaded(response);
                        break;
                    case 1:
                        view.showMessage(response.getResponseDescription());
                        break;
                    case 2:
                        view.onResultLoaded(response);
                        break;
                    case 3:
                        view.showMessage(response.getResponseDescription());
                        break;
                    case 4:
                        view.onResultLoaded(response);
                        break;
                    case 5:
                        view.onResultLoaded(response);
                        break;
                    case 6:
                        view.onResultLoaded(response);
                        break;
                    // Status codes outside 0 to 6 change nothing beyond the progress already
                    // hidden.
                    default:
                        break;
                }
            } else {
                view.showError(response.getResponseDescription());
            }
        }
    }

    /**
     * Leaves the progress indicator alone and passes isRefresh through unchanged on every path.
     * Here the response code is a String, not an int.
     */
    public void handleEventsResponse(EventsResponse response, String message, boolean isRefresh) {
        if (response == null) {
            view.onStatusLoaded(null, message, isRefresh);
        } else {
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                view.onStatusLoaded(response, "", isRefresh);
            } else if (response.getResponseCode().equalsIgnoreCase("101")) {
                view.showMessage(response.getResponseDescription());
                view.onStatusLoaded(null, response.getResponseDescription(), isRefresh);
            } else {
                // Any other code reports the caller's message rather than the server description.
                view.onStatusLoaded(null, message, isRefresh);
            }
        }
    }

    /**
     * Every failure path here also calls verify(false, ...) on the EventTicketTransaction
     * singleton before or after informing the view. Success only hands a CashBackInfo to
     * onErrorShown with an empty message.
     */
    public void handleServiceCharge(TransactionDetails response, String errorMessage) {
        view.showProgress(false, "");
        if (response == null) {
            view.onErrorShown(null, errorMessage);

            EventTicketTransaction instance = EventTicketTransaction.getInstance();
            instance.verify(false, errorMessage);
        } else {
            if (response.getResponseCode() == 100) {
                try {
                    // Both amounts arrive as strings, so a non-numeric value makes parseDouble
                    // throw and lands in the catch below.
                    double cashBackAmount = Double.parseDouble(response.getChargeAmount());
                    double commission = Double.parseDouble(response.getCommissionAmount());
                    String commissionValue = "";
                    String chargeValue = "";
                    // An amount is shown only when it is positive and its receiver or payer flag
                    // is 0. Example: commission "2.5" with receiver 0 and charge "0" with payer 0
                    // fails this test, matches the next branch, and gives commissionValue "Rs 2.5"
                    // and chargeValue "". String.valueOf on a double keeps the decimal, so a
                    // charge of 10 reads "Rs 10.0".
                    if (commission > 0 && response.getCommissionReceiver() == 0 && cashBackAmount > 0 && response.getChargePayer() == 0) {
                        String comm = "Rs " + String.valueOf(commission);
                        commissionValue = comm;
                        String cash = "Rs " + String.valueOf(cashBackAmount);
                        chargeValue = cash;
                    } else if (commission > 0 && response.getCommissionReceiver() == 0) {
                        String comm = "Rs " + String.valueOf(commission);
                        commissionValue = comm;
                    } else if (cashBackAmount > 0 && response.getChargePayer() == 0) {
                        String cash = "Rs " + String.valueOf(cashBackAmount);
                        chargeValue = cash;
                    }
                    // An empty string marks an amount that is not shown.
                    CashBackInfo info = new CashBackInfo(commissionValue, chargeValue, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                    view.onErrorShown(info, "");
                } catch (Exception e) {
                    e.printStackTrace();

                    // Verification is failed with a parse message, and then the view gets its own
                    // wording.
                    EventTicketTransaction instance = EventTicketTransaction.getInstance();
                    instance.verify(false, "Unable to parse JSON ");

                    view.onErrorShown(null, "Unable to parse service charge details.");
                }
            } else {


                // A non-100 code fails verification with the server description and shows the same
                // text.
                EventTicketTransaction instance = EventTicketTransaction.getInstance();
                instance.verify(false, response.getResponseDescription());

                view.onErrorShown(null, response.getResponseDescription());
            }
        }
    }

    public void handleReferenceResponse(ReferenceResponse response, String message) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(message);
        } else {
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                view.onDataLoaded(response, "");
            } else if (response.getResponseCode().equalsIgnoreCase("101")) {
                view.showMessage(response.getResponseDescription());
            } else {
                view.showMessage(message);
            }
        }
    }

    /**
     * Null replies and unexpected codes call complete(false, ...) and show a message. Code 100
     * loads the report without calling complete here.
     */
    public void handleTransactionStatus(TransactionResponse response, String message) {


        if (response == null) {
            EventTicketTransaction instance = EventTicketTransaction.getInstance();
            instance.complete(false, message);

            view.showProgress(false, "");
            view.showMessage(message);
        } else {

            if (response.getResponseCode() == 100) {
                //complete transaction


                EventTicketTransaction instance = EventTicketTransaction.getInstance();
                // Code 100 stores the transaction id in EventTicketTransaction's attributes.
                instance.putParam("TransactionId", response.getTransactionId(), instance.attributes);
                view.showProgress(false, "");
                view.onReportLoaded(response);
            } else if (response.getResponseCode() == 105) {

                // Progress stays up through the wait and is hidden only by a later reply. new
                // Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, such as the main thread.
                view.showProgress(true, "Verifying your transaction...");
                // Transaction still pending: query its status again after a delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The msisdn and endpoint are read from the model when the delay ends, not
                        // when the 105 reply arrives.
                        String msisdn = lanteTorModel.getMsisdn();
                        String endpoint = lanteTorModel.getUrl();
                        JsonObject requestParams = new JsonObject();
                        requestParams.addProperty("MSISDN", msisdn);
                        // The id comes from the 105 reply that the runnable captures.
                        requestParams.addProperty("TransactionId", response.getTransactionId());
                        // The result goes to an EventTicketingStatusCallback built on the same
                        // model, not straight to this presenter.
                        ApiClient.createService().getTransactionResult(endpoint, requestParams)
                                .enqueue(new ApiCallback<>(new EventTicketingStatusCallback(lanteTorModel)));
                    }
                }, 5000L);
            } else {

                // Any other code fails the transaction with the server description before the view
                // is updated.
                EventTicketTransaction instance = EventTicketTransaction.getInstance();
                instance.complete(false, response.getResponseDescription());

                view.showProgress(false, "");
                view.showMessage(response.getResponseDescription());
            }
        }
    }


}
