/*
 * Collects cash-out fields into one map held by a lazily created shared instance and sends that
 * map as initiated, verified and completed events. recordMerchant adds merchant fields without
 * sending, so they travel with whichever event goes out next. Nothing here clears the map, so keys
 * set earlier in the flow are still present in later events.
 */
package app.payment.cashout;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.Date;
import java.util.HashMap;

public class CashoutStore extends AnalyticsEvent {
    /**
     * Shared by every method on this instance; each send passes the whole accumulated map, not
     * just the fields of that call.
     */
    public HashMap<String, Object> values = new HashMap<>();
    public static CashoutStore instance;

    public static CashoutStore getInstance() {
        if (instance == null) {
            instance = new CashoutStore();
        }
        return instance;
    }

    public void completeCashout(String cashbackAmount, boolean success, String errorMessage) {
        putParam("Reward point", cashbackAmount, values);
        // Stamped when completion is reported, not when the cash-out began.
        putParam("Transaction Date", new Date(), values);
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Cashout Transaction Completed", values);
    }

    /**
     * Sends nothing itself; call it before the event that should carry the merchant fields.
     */
    public void recordMerchant(String merchantName, String merchantType) {
        putParam("MerchantName", merchantName, values);
        putParam("MerchantType", merchantType, values);
    }

    public void initiateCashout(String agentNumber, String amount, boolean success, String errorMessage) {
        putParam("AgentNumber", agentNumber, values);
        putParam("Amount", amount, values);
        putParam("MobileID", getMobileNumber(), values);
        putParam("CategoryName", "Withdraw Money", values);
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);
        putParam("Platform", "Android", values);
        putParam("App Version", "3.0.7 163", values);
        putParam("DeviceID", TransactionConstants.uniqueId, values);

        sendEvent("Cashout Transaction Initiated", values);
    }

    /**
     * Adds only the outcome, so the agent, amount and device fields from initiateCashout go out
     * again with this event.
     */
    public void verifyCashout(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Cashout Transaction Verified", values);
    }
}
