/*
 * Sends verified and completed events for a cashback transaction from one map held by a lazily
 * created shared instance; fields set by the verify call stay in the map and go out again with the
 * completed event.
 */
package app.transaction.cashback;

import app.analytics.AnalyticsEvent;

import java.util.Date;
import java.util.HashMap;

public class CashbackTransactionStore extends AnalyticsEvent {
    public HashMap<String, Object> values = new HashMap<>();
    public static CashbackTransactionStore instance;

    public static CashbackTransactionStore getInstance() {
        if (instance == null) {
            instance = new CashbackTransactionStore();
        }
        return instance;
    }

    /**
     * Cashback goes through parseAmount while rewardPoint is passed as the raw string, and the
     * date is taken at completion time.
     */
    public void completeTransaction(String cashbackAmount, String rewardPoint, boolean success, String errorMessage) {
        putParam("Cash back", parseAmount(cashbackAmount), values);
        putParam("Reward point", rewardPoint, values);
        putParam("Transaction Date", new Date(), values);
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Transaction Completed", values);
    }

    public void verifyTransaction(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        putParam("ErrorMessage", errorMessage, values);

        sendEvent("Transaction Verified", values);
    }
}
