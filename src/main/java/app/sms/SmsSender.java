/*
 * Sends one text message per call and reports the outcome through a listener. send stores the
 * number, message and listener in fields, builds one-shot sent and delivered broadcasts and picks
 * an unused request id. It then chooses the SIM: with two or more active subscriptions it shows a
 * dialog whose choice flows into sendOnSubscription, and otherwise it sends directly.
 * sendViaSmsManager registers a receiver for the sent broadcast, hands the message to the chosen
 * SmsManager and maps the broadcast's result code to a listener call. The fields are shared state,
 * so send must run before either send method, and a second send overwrites the first one's fields.
 */
package app.sms;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SmsSender {
    public final Context context;
    public String phoneNumber;
    public String message;
    public PendingIntent sentIntent;
    public PendingIntent deliveredIntent;
    /**
     * Id of the latest send, passed to every listener call; the receiver reads this field when the
     * broadcast arrives, not when the receiver was registered.
     */
    public int requestId;
    public SmsResultListener resultListener;
    /**
     * Subscription ids by SIM choice: send inserts them at index 0 and 1, and sendOnSubscription
     * reads them.
     */
    public ArrayList<Integer> subscriptionIds;
    public ArrayList<String> carrierNames;
    public List<SubscriptionInfo> subscriptions;
    public FragmentManager fragmentManager;
    /**
     * Request ids handed out so far by this instance; send keeps drawing until it finds one not in
     * this list, so ids stay unique for this object's life.
     */
    public List<Integer> usedRequestIds;

    public SmsSender(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        subscriptionIds = new ArrayList<>();
        carrierNames = new ArrayList<>();
        subscriptions = new ArrayList<>();
        usedRequestIds = new ArrayList<>();
    }

    public final void sendViaSmsManager(SmsManager smsManager) {

        // A new receiver is built for each send, and every branch unregisters it first, so it
        // handles at most one sent broadcast.
        BroadcastReceiver smsReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context2, Intent _intent) {
                // The sent broadcast's result code selects the outcome: RESULT_OK goes to
                // onSmsSent, each known SmsManager error maps to a fixed text for onSmsResult, and
                // any other code reports "Error".
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        // sms sent
                        // make a call to a listener
                        context.unregisterReceiver(this);

                        if (resultListener != null)
                            resultListener.onSmsSent(requestId);
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        // sms failed
                        context.unregisterReceiver(this);

                        if (resultListener != null)
                            resultListener.onSmsResult(requestId,
                                    "Generic failure");
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        // sms failed
                        context.unregisterReceiver(this);

                        if (resultListener != null)
                            resultListener.onSmsResult(requestId,
                                    "No service");
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        // sms failed
                        context.unregisterReceiver(this);

                        if (resultListener != null)
                            resultListener.onSmsResult(requestId,
                                    "Null PDU");
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        // sms failed
                        context.unregisterReceiver(this);

                        if (resultListener != null)
                            resultListener.onSmsResult(requestId,
                                    "Radio off");
                        break;
                    default:
                        // sms failed
                        context.unregisterReceiver(this);

                        if (resultListener != null)
                            resultListener.onSmsResult(requestId,
                                    "Error");
                        break;
                }
            }
        };
        // Registered before sending so the sent broadcast cannot arrive with no receiver; the
        // filter action matches the one used for sentIntent in send.
        context.registerReceiver(smsReceiver, new IntentFilter("SMS_SENT"));
        try {

            // A null service-centre address makes the platform use the default one; sentIntent
            // fires the "SMS_SENT" broadcast handled above.
            smsManager.sendTextMessage(phoneNumber, null, message, sentIntent, deliveredIntent);
        }
        catch (Exception e) {
            // When sending throws, no broadcast will come, so the receiver is removed here. A
            // SecurityException goes to onPermissionDenied, and any other exception is reported
            // with request id -999 instead of requestId.
            context.unregisterReceiver(smsReceiver);
            if (e instanceof SecurityException) {
                resultListener.onPermissionDenied();
            } else {
                resultListener.onSmsResult(-999, "Offline transaction is not supported for this device. Please contact Acme Wallet Customer Support. Phone no: 015550100");

            }
        }
    }


    /**
     * selectedSIM indexes subscriptionIds: 0 for the first listed subscription, 1 for the second.
     * The per-subscription manager is used only with more than one subscription on API 22 or
     * above; otherwise the default manager sends.
     */
    public final void sendOnSubscription(int selectedSIM) {
        if (subscriptions.size() > 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                SmsManager smsManager = SmsManager.getSmsManagerForSubscriptionId(subscriptionIds.get(selectedSIM));
                sendViaSmsManager(smsManager);
            } else {
                SmsManager smsManager = SmsManager.getDefault();
                sendViaSmsManager(smsManager);
            }
        } else {
            SmsManager smsManager = SmsManager.getDefault();
            sendViaSmsManager(smsManager);
        }
    }

    public void send(String phoneNumber, String message, SmsResultListener listener) {
        this.resultListener = listener;
        this.phoneNumber = phoneNumber;
        this.message = message;

        Intent deliveryIntent = new Intent("SMS_SENT");
        deliveryIntent.putExtra("number", phoneNumber);

        Intent deliveryIntent2 = new Intent("SMS_DELIVERED");
        deliveryIntent2.putExtra("number", phoneNumber);

        // The request code is the sum of the two lengths. For example, a 10-character number and a
        // 5-character message give 15. FLAG_ONE_SHOT lets each PendingIntent be sent only once.
        sentIntent = PendingIntent.getBroadcast(context, phoneNumber.length() + message.length(), deliveryIntent, PendingIntent.FLAG_ONE_SHOT);
        deliveredIntent = PendingIntent.getBroadcast(context, phoneNumber.length() + message.length(), deliveryIntent2, PendingIntent.FLAG_ONE_SHOT);

        Random random = new Random();
        // nextInt(2999) returns 0 to 2998, so ids fall in 1 to 2999; the draw repeats while the id
        // is already in usedRequestIds.
        requestId = random.nextInt(2999) + 1;
        while (usedRequestIds.indexOf(requestId) >= 0) {
            //try for another id
            requestId = random.nextInt(2999) + 1;
        }
        usedRequestIds.add(requestId);

        // Subscription lookup needs API 22 (LOLLIPOP_MR1); older devices always use the default
        // manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
            // getActiveSubscriptionInfoList can return null, which the checks below treat like an
            // empty list.
            subscriptions = subscriptionManager.getActiveSubscriptionInfoList();

            if (subscriptions != null && subscriptions.size() > 1) {
                // Only the first two subscriptions are offered, even when more are active.
                subscriptionIds.add(0, subscriptions.get(0).getSubscriptionId());
                subscriptionIds.add(1, subscriptions.get(1).getSubscriptionId());

                carrierNames.add(0, subscriptions.get(0).getCarrierName().toString());
                carrierNames.add(1, subscriptions.get(1).getCarrierName().toString());
                SimPromptDialog dialog = new SimPromptDialog();
                dialog.sim1Name = carrierNames.get(0);
                dialog.sim2Name = carrierNames.get(1);
                dialog.setCancelable(true);
                // The chosen index goes straight to sendOnSubscription, so it must be 0 or 1 to
                // match subscriptionIds.
                dialog.choiceListener = new SimPromptDialog.SimChoiceListener() {
                    @Override
                    public void onSimChosen(int choice) {
                        sendOnSubscription(choice);
                        dialog.dismiss();
                    }
                };
                // Cancelling the dialog sends nothing and only notifies the listener.
                dialog.cancelListener = new SimPromptDialog.CancelListener() {
                    @Override
                    public void onCanceled() {
                        if (listener != null)
                            listener.onSimPromptCancelled();
                    }
                };
                dialog.show(fragmentManager, "IMESimPromptDialog");
            } else if (subscriptions == null || subscriptions.isEmpty()) {
                SmsManager smsManager = SmsManager.getDefault();
                sendViaSmsManager(smsManager);
            } else {//only one SIM
                // With one SIM its id is stored at index 0, but sendOnSubscription still uses the
                // default manager because subscriptions holds only one entry.
                subscriptionIds.add(0, subscriptions.get(0).getSubscriptionId());
                carrierNames.add(0, subscriptions.get(0).getCarrierName().toString());
                sendOnSubscription(0);
            }
        } else {
            SmsManager smsManager = SmsManager.getDefault();
            sendViaSmsManager(smsManager);
        }
    }

    /**
     * Callbacks for the outcome of send; the request ids let callers match each result to its
     * call.
     */
    public interface SmsResultListener {
        void onSmsSent(int requestId);

        void onSmsResult(int requestId, String message);

        void onPermissionDenied();

        void onSimPromptCancelled();
    }

}
