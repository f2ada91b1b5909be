/*
 * Gathers cash-out transaction details into one map held by a lazily created singleton, and sends
 * that map as an analytics event at three stages. trackCashoutInitiated fills in receiver, bank,
 * account, merchant, device and app keys and sends. trackCashoutVerified overwrites only the
 * success flag and error message before sending. trackCashoutCompleted adds cashback, reward
 * points and a timestamp, sends, then swaps in a fresh map. trackCharge and trackTransactionId add
 * a key without sending, so their values go out with the next event sent.
 */
package app.analytics.cashout;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.Date;
import java.util.HashMap;

public class CashoutEvent extends AnalyticsEvent {

    /**
     * Set on the first getInstance call and reused after that; because it is public and not final,
     * outside code can replace or null it.
     */
    public static CashoutEvent instance;
    /**
     * Keys build up across calls, and a key put twice keeps the later value, e.g. IsSuccessful
     * from the initiated call is overwritten by the verified call.
     */
    public HashMap<String, Object> params;

    public CashoutEvent() {
        params = new HashMap<>();
    }

    /**
     * The single instance keeps one map until a transaction completes. Verified and completed events resend
     * every key from the initiated one.
     */
    public static CashoutEvent getInstance() {
        if (instance == null) {
            instance = new CashoutEvent();
        }
        return instance;
    }

    public void trackCashoutCompleted(String cashback, String rewardPoint, boolean isSuccessful, String errorMessage) {
        putParam("Cash back", parseAmount(cashback), params);
        putParam("Reward point", rewardPoint, params);

        putParam("Transaction Date", new Date(), params);

        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Cashout Transaction Completed", params);
        // Replacing the map instead of clearing it means the next flow starts without this flow's
        // charge, transaction id or cashback keys, and the map just passed to sendEvent is not
        // changed further here.
        params = new HashMap<>();
    }

    /**
     * Does not clear the map first, so a charge or transaction id stored earlier by trackCharge or
     * trackTransactionId is sent with this event as well.
     */
    public void trackCashoutInitiated(String receiverMobileNumber,
                                      String amount,
                                      String destinationBank,
                                      String accountNumber,
                                      String accountHolderName,
                                      String merchantType,
                                      boolean isSuccessful,
                                      String errorMessage) {

        putParam("Receiver Mobile Number", receiverMobileNumber, params);

        putParam("Amount", amount, params);

        putParam("MobileID", getMobileNumber(), params);

        putParam("DestinationBank", destinationBank, params);
        putParam("AccountHolder Name", accountHolderName, params);
        putParam("Account Number", accountNumber, params);
        putParam("MerchantName", destinationBank, params);

        putParam("MerchantType", merchantType, params);

        putParam("CategoryName", "Send Money", params);

        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);
        putParam("DeviceID", com.velvivan.brividex.BRIVIDEXApplication.sessionKey, params);

        sendEvent("Cashout Transaction Initiated", params);
    }

    public void trackCashoutVerified(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Cashout Transaction Verified", params);
    }

    /**
     * Only stores the parsed charge; nothing is sent until a later track call reaches sendEvent.
     */
    public void trackCharge(String charge) {
        putParam("Charge", parseAmount(charge), params);
    }

    public void trackTransactionId(String transactionId) {
        putParam("TransactionId", transactionId, params);
    }

}
