/*
 * Presenter for a send-money screen that sends transfer and charge-slab requests through a
 * SendMoneyRemote and turns each result callback into calls on the fragment and CashoutEvent
 * analytics. sendMoney stores amount, recipient and PIN, which onPurposeResponse and
 * confirmTransaction reuse later. fetchChargeSlab sets progressShown, which decides whether
 * onChargeSlabLoaded touches the UI. A response code of 100 is treated as success throughout. In
 * onSendMoneyResponse, code 105 keeps the spinner up and queries the transaction result five
 * seconds later.
 */
package app.sendmoney.presenter;

import android.os.Handler;
import android.util.Log;

import app.analytics.cashout.CashoutEvent;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.brividex.helpers.EncryptionUtil;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.sendmoney.callback.ConfirmTransactionResponseHandler;
import app.sendmoney.callback.SendMoneyCallback;
import app.sendmoney.callback.SendMoneyRemote;
import app.sendmoney.target.SendMoneyTarget;
import app.sendmoney.view.SendMoneyView;
import app.sync.model.response.SyncContactResponse;
import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.google.gson.JsonObject;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view call casts view to SendMoneyThroughIMEOrCashPickupFragment, so the presenter works
 * only when built with that fragment; any other SendMoneyView causes a ClassCastException on the
 * first call.
 */
public class SendMoneyPresenter extends BasePresenter implements SendMoneyView.ErrorListener, SendMoneyTarget {
    /**
     * When fetchChargeSlab was called with false, onChargeSlabLoaded only updates
     * fragment.jsonObject: it neither hides progress, shows an error nor opens the additional
     * information.
     */
    public boolean progressShown;
    public final SendMoneyView view;
    public final SendMoneyRemote remote;
    /**
     * amount, destinationMsisdn and pin are written by sendMoney and read by the later callbacks;
     * transactionType is read by onPurposeResponse and must be non-null before that runs.
     */
    public String amount, destinationMsisdn, pin, transactionType;

    public SendMoneyPresenter(SendMoneyView view) {
        this.view = view;
        // The remote is given this presenter, which implements SendMoneyTarget.
        remote = new SendMoneyRemote(this);
    }

    public void sendMoney(String amount, String destinationMsisdn, String pin, String transactionType) {
        this.destinationMsisdn = destinationMsisdn;
        this.pin = pin;
        this.amount = amount;
        String operation;
        // The match ignores case, so "Cash_Pickup" also gives "RSND"; every other type, including
        // "ime_pay_wallet", gives "SEND", and a null type throws a NullPointerException.
        if (transactionType.equalsIgnoreCase("cash_pickup")) {
            operation = "RSND";
        } else {
            operation = "SEND";
        }

        ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(true, "Please Wait");
        // The same operation code fills two argument positions; the spinner shown above stays up
        // until a response callback hides it.
        remote.sendMoney(remote.getUrl(), remote.getMsisdn(), pin, destinationMsisdn, operation, amount, operation);
    }

    public void fetchChargeSlab(boolean showProgress) {
        this.progressShown = showProgress;
        ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(showProgress, "Please wait...");
        String msisdn = remote.getMsisdn();
        String url = remote.getUrl();
        JsonObject requestParams = new JsonObject();
        requestParams.addProperty("MSISDN", msisdn);
        // The request body carries only the MSISDN; the reply is handled by a SendMoneyCallback
        // built around the remote.
        ApiClient.createService().getPurposeChargeSlab2(url, requestParams).enqueue(new SendMoneyCallback(remote));
    }

    public void onChargeSlabLoaded(JSONObject response, String message) {
        if (progressShown) {
            ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
        }
        // A failed load clears the cached slab on the fragment, so an earlier response is not
        // reused.
        if (response == null) {
            SendMoneyThroughIMEOrCashPickupFragment fragment = (SendMoneyThroughIMEOrCashPickupFragment) view;
            fragment.jsonObject = null;
            if (progressShown) {
                fragment.showError(message);
            }
        } else {
            try {
                // If the response lacks "CustChargeSlab", the JSONException is only printed and
                // any previously stored array stays in preferences.
                BRIVIDEXApplication.sharedPreferences.edit().putString("charge_slab_mock_up", response.getJSONArray("CustChargeSlab").toString()).apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The built-in default list is returned only when nothing has ever been stored under
            // this key.
            String data = BRIVIDEXApplication.sharedPreferences.getString("charge_slab_mock_up", "[\n" +
                    "    {\n" +
                    "      \"Text\": \"Rs. 100 - Rs. 10,000\",\n" +
                    "      \"Value\": \"Rs. 50\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"Text\": \"Rs. 10,001 - Rs. 25,000\",\n" +
                    "      \"Value\": \"Rs. 100\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"Text\": \"Rs. 25,001 - Rs. 60,000\",\n" +
                    "      \"Value\": \"Rs.  150\"\n" +
                    "    }\n" +
                    "  ]");


            SendMoneyThroughIMEOrCashPickupFragment fragment = (SendMoneyThroughIMEOrCashPickupFragment) view;
            // The full response is cached even for a background fetch; openAdditionalInformation
            // is called only when progress was requested.
            fragment.jsonObject = response;
            if (progressShown) {
                fragment.openAdditionalInformation();
            }
        }
    }

    /**
     * Progress is hidden first in every case; a null result means the request failed, and the
     * review opens with no details and the given error.
     */
    public void onServiceChargeLoaded(TransactionDetails transactionDetails, String errorMessage) {
        ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
        if (transactionDetails == null) {
            CashoutEvent.getInstance().trackCashoutVerified(false, errorMessage);
            ((SendMoneyThroughIMEOrCashPickupFragment) view).showTransactionReview(null, errorMessage);
        } else {
            // Only code 100 leads to parsing; any other code shows the server's description, while
            // analytics records errorMessage instead.
            if(transactionDetails.getResponseCode() == 100) {
                try {
                    // Non-numeric amounts throw NumberFormatException and null amounts throw
                    // NullPointerException; both land in the catch below.
                    double chargeAmount = Double.parseDouble(transactionDetails.getChargeAmount());
                    double commissionAmount = Double.parseDouble(transactionDetails.getCommissionAmount());
                    String commission = "";
                    // A commission is shown only when positive and the receiver flag is 0; for
                    // example "12.5" with receiver 0 gives "12.5", while receiver 1 or "0" gives
                    // "". String.valueOf turns "20" into "20.0".
                    if (commissionAmount > 0 && transactionDetails.getCommissionReceiver() == 0) {
                        commission = String.valueOf(commissionAmount);
                    }

                    String charge = "";
                    // The same rule applies to the charge, with the payer flag: "30" and payer 0
                    // give "30.0", and payer 1 gives "".
                    if(chargeAmount > 0 && transactionDetails.getChargePayer() == 0) {
                        charge = String.valueOf(chargeAmount);
                    }


                    CashBackInfo cashBackInfo = new CashBackInfo(commission, charge, transactionDetails.getRewardValue(), transactionDetails.getDestinationFullName(), transactionDetails.getDestinationMsisdn());

                    // These reward and total fields are not constructor parameters, so they are
                    // set afterwards.
                    cashBackInfo.actualReward = transactionDetails.getActualRewardValue();
                    cashBackInfo.rewardCustomerGroup = transactionDetails.getRewardCustGroup();
                    cashBackInfo.rewardMultiplier = transactionDetails.getRewardMultiplier();
                    cashBackInfo.totalAmount = transactionDetails.getTotalAmount();

                    ((SendMoneyThroughIMEOrCashPickupFragment) view).showTransactionReview(cashBackInfo, "");
                } catch (Exception e) {
                    // Any failure while building the CashBackInfo, not only a parse error, ends
                    // here with the generic message for both the view and analytics.
                    e.printStackTrace();
                    ((SendMoneyThroughIMEOrCashPickupFragment) view).showTransactionReview(null, "Unable to parse service charge details.");
                    CashoutEvent.getInstance().trackCashoutVerified(false, "Unable to parse service charge details.");
                }


            } else {
                CashoutEvent.getInstance().trackCashoutVerified(false, errorMessage);
                ((SendMoneyThroughIMEOrCashPickupFragment) view).showTransactionReview(null, transactionDetails.getResponseDescription());
            }
        }
    }

    /**
     * Only response code 100 with status 0, 2, 4, 5 or 6 completes the transaction with the
     * server's transaction id.
     */
    public void onTransactionStatus(CommissionResponse response, String error) {
        ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
        if (response == null) {
            // unhandled case: fails with a NullPointerException
            throw null;
        } else {
            switch (response.getResponseCode()) {
                case 100:
                    switch (response.getStatusCode()) {
                        case 0:
                        case 6:
                        case 2:
                        case 4:
                        case 5:
                            ((SendMoneyThroughIMEOrCashPickupFragment) view).completeTransaction(response.getTransactionId());
                            break;
                        case 1:
                        case 3:
                            // unhandled case: fails with a NullPointerException
                            throw null;
                        default:
                            // Status values other than 0 to 6 only hide progress and leave the
                            // screen otherwise unchanged.
                            break;
                    }
                    break;
                default:
                    // unhandled case: fails with a NullPointerException
                    throw null;
            }
        }
    }

    public void onSendMoneyResponse(TransactionResponse response, String errorMessage) {
        if (response == null) {
            ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
            ((SendMoneyThroughIMEOrCashPickupFragment) view).onResponseError(null, errorMessage);
            // A failed send is recorded with "0" for both amounts.
            CashoutEvent.getInstance().trackCashoutCompleted("0", "0", false, errorMessage);
        } else {
            // Code 100 completes at once, 105 means the result is pending and is checked later,
            // and any other code shows the server description as an error.
            if (response.getResponseCode() == 100) {
                ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
                CashoutEvent.getInstance().trackTransactionId(response.getTransactionId());
                ((SendMoneyThroughIMEOrCashPickupFragment) view).completeTransaction(response.getTransactionId());
            } else if (response.getResponseCode() == 105) {
                ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(true, "Verifying your transaction...");
                // The no-argument Handler binds to the calling thread's Looper, so this callback
                // must run on a thread that has one, such as the main thread; the Runnable
                // captures response and runs after 5000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String transactionId = response.getTransactionId();
                        String msisdn = remote.getMsisdn();
                        String url = remote.getUrl();
                        JsonObject requestParams = new JsonObject();
                        requestParams.addProperty("MSISDN", msisdn);
                        // The same request body is also handed to
                        // ConfirmTransactionResponseHandler along with the remote.
                        requestParams.addProperty("TransactionId", transactionId);
                        ApiClient.createService().getTransactionResult(url, requestParams)
                                .enqueue(new ApiCallback<>(new ConfirmTransactionResponseHandler(remote, requestParams)));
                    }
                }, 5000L);
            } else {
                ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
                ((SendMoneyThroughIMEOrCashPickupFragment) view).onResponseError(null, response.getResponseDescription());
                CashoutEvent.getInstance().trackCashoutCompleted("0", "0", false, response.getResponseDescription());
            }
        }
    }

    /**
     * The response code is compared as a string, and the operation below is derived from the
     * stored transactionType, not from the response.
     */
    public void onPurposeResponse(SyncContactResponse response, String errorMessage, boolean showReview) {
        if (response == null) {
            ((SendMoneyThroughIMEOrCashPickupFragment) view).onUserLookupResult(null, errorMessage, showReview);
            ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
        } else {
            if (response.getResponseCode().equalsIgnoreCase("100")) {
                String operation;
                if (this.transactionType.equalsIgnoreCase("cash_pickup")) {
                    operation = "RSND";
                } else {
                    operation = "SEND";
                }
                // Only the first entry's status is read: "0" means not a wallet number, anything
                // else means a wallet; an empty list throws IndexOutOfBoundsException.
                boolean isWalletNumber = !response.getResponseData().get(0).getStatus().equals("0");

                // "ime_pay_wallet" sends only to a wallet number and "cash_pickup" only to a
                // non-wallet number; a mismatch returns the lookup result to the view. A type
                // matching neither case makes no view call at all.
                switch (this.transactionType) {
                    case "ime_pay_wallet":
                        if (isWalletNumber) {
                            // The amount, PIN and recipient reused here are those stored by the
                            // last sendMoney call.
                            remote.sendMoney(remote.getUrl(), remote.getMsisdn(), pin, destinationMsisdn, operation, amount, operation);
                        } else {
                            ((SendMoneyThroughIMEOrCashPickupFragment) view).onUserLookupResult(response, response.getResponseDescription(), showReview);
                            ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
                        }
                        break;
                    case "cash_pickup":
                        if (!isWalletNumber) {
                            remote.sendMoney(remote.getUrl(), remote.getMsisdn(), pin, destinationMsisdn, operation, amount, operation);
                        } else {
                            ((SendMoneyThroughIMEOrCashPickupFragment) view).onUserLookupResult(response, response.getResponseDescription(), showReview);
                            ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
                        }
                        break;
                }
            } else {
                ((SendMoneyThroughIMEOrCashPickupFragment) view).onUserLookupResult(null, response.getResponseDescription(), showReview);
                ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
            }
        }
    }



    /**
     * Offline fallback: the message is encrypted, encoded and prefixed with "IME " before the SMS
     * screen opens. Any exception in these steps is logged and, while the fragment is attached, shown
     * as an error; the SMS screen does not open.
     */
    public void sendOfflineMessage(String message) {
        ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(false, "");
        try {
            String encodedString;
            // The message is encrypted first and the cipher output is then encoded, and the result
            // is prefixed with "IME ".
            encodedString = EncryptionUtil.encode(EncryptionUtil.getCipher().encrypt(message));
            message = "IME " + encodedString;
            SendMoneyThroughIMEOrCashPickupFragment fragment = (SendMoneyThroughIMEOrCashPickupFragment) view;
            // getActivity() returns null once the fragment is detached, and the
            // NullPointerException it causes is caught below like an encryption failure.
            String buttonText = fragment.getActivity().getResources().getString(R.string.proceed_string_offline);
            fragment.listener.showInfo(message, buttonText);
        } catch (Exception ex) {
            Log.d("IMEEXCEPTION", "Encryption exception");
            // A detached fragment has no screen to show the error on.
            if (((SendMoneyThroughIMEOrCashPickupFragment) view).getActivity() != null) {
                ((SendMoneyThroughIMEOrCashPickupFragment) view).onResponseError(null, "Unable to prepare the offline message.");
            }
        }
    }

    public void confirmTransaction() {
        ((SendMoneyThroughIMEOrCashPickupFragment) view).setProgressVisible(true, "Performing your transaction...");
        // The SMS text is built from the fields stored by sendMoney: destination "X", amount "500"
        // and PIN "P" give "SEND X 500 P", and any field not yet set appears as "null".
        String messageBody = "SEND " + destinationMsisdn + " " + amount + " " + pin;
        // The last argument is passed as an empty string.
        remote.sendMessage(remote.getMsisdn(), messageBody, remote.getUrl(), "");
    }
}
