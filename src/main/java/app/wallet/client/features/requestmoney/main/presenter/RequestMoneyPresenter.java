/*
 * Drives the request-money and send-money screens. Each request method shows a progress message,
 * builds a JSON body around the session MSISDN and enqueues an ApiClient call whose ApiCallback
 * wraps a callback object holding the interactor. The handle methods take a response, or null with
 * a fallback message, and route server descriptions to the view's message, error, dialog, summary
 * or success calls, most of them hiding progress first. Sending money takes two steps: sendMoney
 * stores the transfer details and calls the confirm endpoint, and sendMoneyMessage later builds a
 * SEND message from those stored fields. A 105 result from the message call keeps progress up and
 * schedules one status query five seconds later.
 */
package app.wallet.client.features.requestmoney.main.presenter;

import android.os.Handler;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.invite.model.InvitedListResponse;
import f.q.a.c.m0.a.callbacks.MainRequestCallback;
import f.q.a.c.m0.a.callbacks.PrimaryRequestCallback;
import f.q.a.c.m0.a.callbacks.QuaternaryRequestCallback;
import f.q.a.c.m0.a.callbacks.QuinaryRequestCallback;
import f.q.a.c.m0.a.callbacks.RequestMoneyInteractor;
import f.q.a.c.m0.a.callbacks.ResultCallback;
import f.q.a.c.m0.a.callbacks.SecondaryRequestCallback;
import f.q.a.c.m0.a.callbacks.SenaryRequestCallback;
import f.q.a.c.m0.a.callbacks.SeptenaryRequestCallback;
import f.q.a.c.m0.a.callbacks.TertiaryRequestCallback;
import f.q.a.c.m0.a.callbacks.ListResultCallback;
import app.wallet.client.features.requestmoney.main.contract.RequestMoneyContract;
import app.model.charges.CashBackInfo;
import app.requestmoney.model.request.RequestMoneyRequest;
import app.requestmoney.model.request.RespondRequestBody;
import app.requestmoney.model.response.GetAllListResponse;
import app.sync.model.response.SyncContactResponse;
import requestmoney.view.RequestMoneyView;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestMoneyPresenter extends BasePresenter implements RequestMoneyView.Presenter,
        RequestMoneyContract, app.wallet.client.features.requestmoney.mvp.contract.RequestMoneyPresenter {

    /**
     * These four fields are written by sendMoney and read by sendMoneyMessage; until sendMoney
     * runs they are null, and string concatenation then writes them into the message as null.
     */
    public String destinationMsisdn;
    public String pin;
    public String amount;
    public String reference;
    public RequestMoneyView view;
    public RequestMoneyContract.Interactor model;

    public RequestMoneyPresenter(RequestMoneyView view) {
        this.view = view;
        // Every request method casts model to both SessionData and RequestMoneyInteractor, so any
        // object assigned to this public field must be both, or those casts throw
        // ClassCastException.
        this.model = new RequestMoneyInteractor(this);
    }

    @Override
    public void addFriend(String friendMsisdn) {
        view.showProgress(true, "Please wait...");
        JsonObject params = new JsonObject();
        // Key names and casing differ per endpoint (MSISDN here, Msisdn elsewhere), and each key
        // is sent exactly as written.
        params.addProperty("MSISDN", ((SessionData) model).getMsisdn());
        params.addProperty("FriendMsisdn", friendMsisdn);

        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().inviteFriend(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new MainRequestCallback(interactor)));
    }

    @Override
    public void respondToRequest(String requestedTo, String pin, String rmId) {
        view.showProgress(true, "Please wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", ((SessionData) model).getMsisdn());
        params.addProperty("PIN", pin);
        params.addProperty("RMId", rmId);
        params.addProperty("RequestedTo", requestedTo);

        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        // The body carries the PIN, the request id and the requester alongside the session MSISDN,
        // and it is posted to the cancel endpoint.
        ApiClient.createService().cancel(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new QuinaryRequestCallback(interactor)));
    }

    @Override
    public void loadRequestList() {
        view.showProgress(true, "Please wait...");
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", ((SessionData) model).getMsisdn());

        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().getAllRequest(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new SenaryRequestCallback(interactor)));
    }

    @Override
    public void requestMoney(RequestMoneyRequest requestMoneyRequest) {
        view.showProgress(true, "Please wait...");
        // Writes the session MSISDN into the caller's request object itself, so the object still
        // holds it after this call.
        requestMoneyRequest.setMsisdn(((SessionData) model).getMsisdn());

        // Serialize only the fields marked for exposure
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithoutExposeAnnotation();
        JsonObject params = builder.create().toJsonTree(requestMoneyRequest).getAsJsonObject();
        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().makeRequest(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new TertiaryRequestCallback(interactor)));
    }

    @Override
    public void submitRespondRequest(RespondRequestBody respondRequestBody) {
        view.showProgress(true, "Please wait...");
        // Plain Gson serializes every non-transient field of the body, unlike requestMoney. The
        // Msisdn added next replaces any Msisdn member it produced, because JsonObject keeps one
        // value per key.
        JsonObject params = new Gson().toJsonTree(respondRequestBody).getAsJsonObject();
        params.addProperty("Msisdn", ((SessionData) model).getMsisdn());

        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().rejectRequest(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new QuaternaryRequestCallback(interactor)));
    }

    @Override
    public void syncContacts(List<String> stringList) {
        view.showProgress(true, "Please wait...");
        JsonObject params = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        // An empty list sends an empty Users array, and numbers go in the list's iteration order.
        for (String number : stringList) {
            jsonArray.add(number);
        }

        params.add("Users", jsonArray);
        params.addProperty("Msisdn", ((SessionData) model).getMsisdn());

        // Reads the token through SessionData rather than the interactor; both casts are of the
        // same model object.
        String authToken = ((SessionData) model).getAuthToken();
        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().synchronizeContacts(authToken, params)
                .enqueue(new ApiCallback<>(new PrimaryRequestCallback(interactor)));
    }

    @Override
    public void loadRequestPage(int page, int size) {
        view.showProgress(true, "Please wait...");
        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", ((SessionData) model).getMsisdn());
        // Page and Size are sent as JSON numbers, not strings.
        params.addProperty("Page", page);
        params.addProperty("Size", size);

        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().inviteFriendList(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new SecondaryRequestCallback(interactor)));
    }

    @Override
    public void sendMoneyMessage() {
        view.showProgress(true, "Performing your transaction...");

        // For example, destinationMsisdn 0300, amount 500, reference rent and pin 1234 give SEND
        // 0300 500 rent 1234. The values are whatever the last sendMoney call stored.
        String msg = "SEND" + " " + destinationMsisdn + " " + amount + " " + reference + " " + pin;

        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", ((SessionData) model).getMsisdn());
        params.addProperty("MessageBody", msg);

        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().transaction(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new ResultCallback(interactor)));
    }

    public void sendMoney(String destMsisdn, String pin, String amount, String ref) {

        view.showProgress(true, "Please wait...");
        // These fields outlive the call, so a second sendMoney overwrites the details that
        // sendMoneyMessage will use.
        this.destinationMsisdn = destMsisdn;
        this.pin = pin;
        this.amount = amount;
        this.reference = ref;

        JsonObject params = new JsonObject();
        params.addProperty("MSISDN", ((SessionData) model).getMsisdn());
        params.addProperty("Pin", pin);
        params.addProperty("DestinationMsisdn", destMsisdn);
        // Keyword and Product are both the fixed SEND. ref is kept only for sendMoneyMessage, and
        // ReferenceId is sent empty.
        params.addProperty("Keyword", "SEND");
        params.addProperty("Amount", amount);
        params.addProperty("Product", "SEND");
        params.addProperty("ReferenceId", "");

        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
        ApiClient.createService().getConfirmResponse(interactor.getAuthToken(), params)
                .enqueue(new ApiCallback<>(new SeptenaryRequestCallback(interactor)));
    }

    // Callback Responses
    public void handleAccountLookup(InvitedListResponse response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(msg);
        } else {
            // The code is compared to 100 ignoring case. Both a non-100 code and a null response
            // show the caller's msg, not the server description.
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                view.showResult(response, msg);
            } else {
                view.showMessage(msg);
            }
        }
    }

    public void handleVerifyResponse(ResponseBody response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(msg);
        } else {
            try {
                // ResponseBody.string() reads and closes the body, so it can be read only once
                // here.
                JSONObject object = new JSONObject(response.string());
                // getString throws JSONException when ResponseCode or ResponseDescription is
                // missing, and the catch below then shows a generic failed status.
                if (object.getString("ResponseCode").equalsIgnoreCase("100")) {
                    view.showStatus(object.getString("ResponseDescription"), true);
                } else {
                    view.showStatus(object.getString("ResponseDescription"), false);
                }
            } catch (JSONException e) {
                // A missing key or unreadable body is printed and shown as a failed status.
                e.printStackTrace();
                view.showStatus("Something went wrong. Please try again.", false);
            } catch (IOException e) {
                e.printStackTrace();
                view.showStatus("Something went wrong. Please try again.", false);
            }
        }
    }

    public void handleRespondResponse(ResponseBody response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(msg);
        } else {
            try {
                // Parsing follows handleVerifyResponse. A 100 code asks the view to show the
                // description and refresh; any other code goes to showError.
                JSONObject object = new JSONObject(response.string());
                if (object.getString("ResponseCode").equalsIgnoreCase("100")) {
                    view.showMessageAndRefresh(object.getString("ResponseDescription"));
                } else {
                    view.showError(object.getString("ResponseDescription"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                view.showError("Something went wrong. Please try again.");
            } catch (IOException e) {
                e.printStackTrace();
                view.showError("Something went wrong. Please try again.");
            }
        }
    }

    /**
     * Success goes to showInviteSuccess, failure to showMessage, both with the server description.
     */
    public void handleCancelResponse(ResponseBody response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(msg);
        } else {
            try {
                JSONObject object = new JSONObject(response.string());
                if (object.getString("ResponseCode").equalsIgnoreCase("100")) {
                    view.showInviteSuccess(object.getString("ResponseDescription"));
                } else {
                    view.showMessage(object.getString("ResponseDescription"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                view.showMessage("Something went wrong. Please try again.");
            } catch (IOException e) {
                e.printStackTrace();
                view.showMessage("Something went wrong. Please try again.");
            }
        }
    }

    public void handleGetRequestList(ResponseBody response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            // With no response, the dialog gets no data and the caller's message.
            view.showDialog(null, msg);
        } else {
            try {
                JSONObject object = new JSONObject(response.string());
                // Code 100 goes to showFailure, 101 passes ResponseData as a string to showDialog,
                // and any other code opens the dialog without data.
                if (object.getString("ResponseCode").equalsIgnoreCase("100")) {
                    view.showFailure(object.getString("ResponseDescription"));
                } else if (object.getString("ResponseCode").equalsIgnoreCase("101")) {
                    view.showDialog(object.getString("ResponseData"), object.getString("ResponseDescription"));
                } else {
                    view.showDialog(null, object.getString("ResponseDescription"));
                }
            } catch (JSONException e) {
                // Parse and read failures are only printed. Progress is already hidden, so the
                // view shows nothing further.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void handleSyncContactsResult(SyncContactResponse response, String msg, boolean isTablet) {
        // The finally block hides progress after showSummary runs, even if showSummary throws,
        // whereas most other handlers hide it first.
        try {
            if (response == null) {
                view.showSummary(null, msg, isTablet);
            } else {
                if (response.getResponseCode().equalsIgnoreCase("100")) {
                    // On success the full response goes to the view with an empty message.
                    view.showSummary(response, "", isTablet);
                } else {
                    view.showSummary(null, response.getResponseDescription(), isTablet);
                }
            }
        } finally {
            view.showProgress(false, "");
        }
    }

    public void handleRequestListResponse(GetAllListResponse response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(msg);
        } else {
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                view.showRequestList(response.getResponseData());
            } else {
                view.showMessage(response.getResponseDescription());
            }
        }
    }

    @Override
    public void handleServiceCharge(TransactionDetails response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            view.showCashBack(null, msg);
        } else {
            // Here ResponseCode is compared as a number, unlike the string comparisons in the
            // body-parsing handlers above.
            if (response.getResponseCode() == 100) {
                try {

                    // Double.parseDouble throws on a null or non-numeric amount. The catch below
                    // then shows a parse error instead of partial data.
                    double charge = Double.parseDouble(response.getChargeAmount());
                    double commission = Double.parseDouble(response.getCommissionAmount());
                    String paidCommission = "";
                    String paidCharge = "";

                    // An amount is shown only when it is positive and its receiver or payer flag
                    // is 0, so the chain amounts to two independent checks. For example,
                    // commission 5, receiver 0, charge 10 and payer 1 give paidCommission Rs 5.0
                    // and an empty paidCharge.
                    if (commission > 0 && response.getCommissionReceiver() == 0 && charge > 0 && response.getChargePayer() == 0) {
                        paidCommission = "Rs " + Double.toString(commission);
                        paidCharge = "Rs " + Double.toString(charge);
                    } else if (commission > 0 && response.getCommissionReceiver() == 0) {
                        paidCommission = "Rs " + Double.toString(commission);
                    } else if (charge > 0 && response.getChargePayer() == 0) {
                        paidCharge = "Rs " + Double.toString(charge);
                    }

                    CashBackInfo cashBackInfo = new CashBackInfo(paidCommission, paidCharge, response.getRewardValue(), response.getDestinationFullName(), response.getDestinationMsisdn());
                    // Reward details beyond the constructor arguments are set as fields after
                    // construction.
                    cashBackInfo.actualReward = response.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = response.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = response.getRewardMultiplier();

                    view.showCashBack(cashBackInfo, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showCashBack(null, "Unable to parse service charge details.");
                }

            } else {
                view.showCashBack(null, response.getResponseDescription());
            }
        }

    }

    @Override
    public void handleTransactionStatus(CommissionResponse response, String msg) {
        view.showProgress(false, "");
        if (response == null) {
            view.showMessage(msg);
        } else {
            if (response.getResponseCode() == 100) {
                // Statuses 1 and 3 go to showMessage; 0, 2, 4, 5 and 6 go to showSendSuccess. Any other
                // status shows nothing, though progress is already hidden.
                switch (response.getStatusCode()) {
                    case 0:
                        view.showSendSuccess(response.getResponseDescription());
                        break;
                    case 1:
                        view.showMessage(response.getResponseDescription());
                        break;
                    case 2:
                        view.showSendSuccess(response.getResponseDescription());
                        break;
                    case 3:
                        view.showMessage(response.getResponseDescription());
                        break;
                    case 4:
                        view.showSendSuccess(response.getResponseDescription());
                        break;
                    case 5:
                        view.showSendSuccess(response.getResponseDescription());
                        break;
                    case 6:
                        view.showSendSuccess(response.getResponseDescription());
                        break;
                }
            } else {
                // Unlike a null response, a non-100 code goes to showError with the server
                // description.
                view.showError(response.getResponseDescription());
            }
        }
    }

    /**
     * Progress is hidden in every branch except 105, where it stays up with new text while the
     * follow-up query is pending.
     */
    public void handleRequestMoneyMessageResult(TransactionResponse response, String msg) {
        if (response == null) {
            view.showProgress(false, "");
            view.showMessage(msg);
        } else {
            if (response.getResponseCode() == 100) {
                view.showProgress(false, "");
                view.showSendSuccess(response.getTransactionId());
            } else if (response.getResponseCode() == 105) {
                view.showProgress(true, "Verifying your transaction...");
                // Check the transaction status again after a short delay
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The transaction id comes from the 105 response, but the MSISDN and token
                        // are read when the runnable runs, not when it is scheduled.
                        String transactionId = response.getTransactionId();
                        String msisdn = ((SessionData) model).getMsisdn();
                        String authToken = ((SessionData) model).getAuthToken();
                        RequestMoneyInteractor interactor = (RequestMoneyInteractor) model;
                        JsonObject params = new JsonObject();
                        params.addProperty("MSISDN", msisdn);
                        params.addProperty("TransactionId", transactionId);
                        ApiClient.createService().getTransactionResult(authToken, params)
                                .enqueue(new ApiCallback<>(new ListResultCallback(interactor)));
                    }
                }, 5000);
            } else {
                view.showProgress(false, "");
                view.showMessage(response.getResponseDescription());
            }
        }
    }
}
