/*
 * Collects analytics properties for water bill payments in one shared map and sends the whole map
 * as initiated, verified and completed events. Callers reach the single instance through
 * getInstance. recordWaterPayment adds the amount and customer name without sending anything, so
 * those values go out with the next event sent.
 */
package app.payment.water;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.Date;
import java.util.HashMap;

public class WaterPaymentStore extends AnalyticsEvent {
    /**
     * Nothing in this class clears the map, so each event carries every key set by earlier calls.
     */
    public HashMap<String, Object> values = new HashMap<>();

    public static WaterPaymentStore instance;

    public static WaterPaymentStore getInstance() {
        if (instance == null) {
            instance = new WaterPaymentStore();
        }
        return instance;
    }

    public void recordWaterPayment(String amount, String name) {
        putParam("Amount", parseAmount(amount), values);
        putParam("Customer Name", name, values);
    }

    public void completeTransaction(String cashback, String rewardPoint, boolean success, String errorMessage) {
        putParam("Cash back", parseAmount(cashback), values);
        putParam("Reward point", rewardPoint, values);
        putParam("Transaction Date", new Date(), values);
        putParam("IsSuccessful", success, values);
        // Unlike the TV store, the message is put here even when it is null.
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Transaction Completed", values);
    }

    public void initiateTransaction(String id, String type, boolean success, String errorMessage, String merchantName, String merchantCode) {
        putParam("Customer ID", id, values);
        // The type argument is stored under the Organization Name key.
        putParam("Organization Name", type, values);
        putParam("MobileID", getMobileNumber(), values);
        putParam("MerchantName", merchantName, values);
        putParam("MerchantCode", merchantCode, values);
        putParam("CategoryName", "Water", values);
        putParam("IsSuccessful", success, values);
        // A null message clears any earlier ErrorMessage.
        putParam("ErrorMessage", errorMessage, values);
        putParam("DeviceID", TransactionConstants.uniqueId, values);
        putParam("Platform", "Android", values);
        putParam("App Version", "3.0.7 163", values);
        sendEvent("Transaction Initiated", values);
    }

    public void verifyTransaction(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        // The message is put even when null, as in the other send methods of this class.
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Transaction Verified", values);
    }
}
