/*
 * Records EMI payment analytics in one map held by a lazily created singleton, and sends it at the
 * initiated, verified and completed stages. The initiated call fills in showroom, vehicle,
 * customer, merchant, parsed amount, device and app keys. Verified overwrites only the success
 * flag and error message. Completed adds cashback, reward points and a date. The map is never
 * replaced, so keys carry from one transaction to the next, and the initiated call removes only
 * the three completion keys before adding its own.
 */
package app.analytics.emi;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.Date;
import java.util.HashMap;

public class EmiEvent extends AnalyticsEvent {

    /**
     * Assigned lazily by getInstance; because it is public and not final, it can be replaced or
     * nulled from outside.
     */
    public static EmiEvent instance;
    public HashMap<String, Object> params;

    public EmiEvent() {
        params = new HashMap<>();
    }

    public static EmiEvent getInstance() {
        if (instance == null) {
            instance = new EmiEvent();
        }
        return instance;
    }

    /**
     * Unlike the cash-out version, the map is kept after sending, so the completion keys stay in
     * it until trackEmiInitiated removes them.
     */
    public void trackTransactionCompleted(String cashback, String rewardPoint, boolean isSuccessful, String errorMessage) {
        putParam("Cash back", parseAmount(cashback), params);
        putParam("Reward point", rewardPoint, params);
        putParam("Transaction Date", new Date(), params);

        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Transaction Completed", params);
    }

    public void trackEmiInitiated(String showroomName,
                                  String loanBranch,
                                  String vehicleNumber,
                                  String vehicleType,
                                  String depositedBy,
                                  String merchantName,
                                  String merchantCode,
                                  String amount,
                                  String customerName,
                                  boolean isSuccessful,//add to params and send event
                                  String errorMessage) {

        // This keeps a previous transaction's cashback, reward points and date out of a new
        // initiated event; every other key from an earlier run is overwritten by the puts below.
        params.remove("Cash back");
        params.remove("Reward point");
        params.remove("Transaction Date");
        putParam("ShowroomName", showroomName, params);
        putParam("Customer Name", customerName, params);
        putParam("Loan Branch", loanBranch, params);
        putParam("Vehicle Number", vehicleNumber, params);
        putParam("Vehicle Type", vehicleType, params);
        putParam("Deposited By", depositedBy, params);

        putParam("MobileID", getMobileNumber(), params);
        putParam("MerchantName", merchantName, params);
        putParam("MerchantCode", merchantCode, params);

        putParam("CategoryName", "EMI", params);

        // Amount is passed through parseAmount here, while the cash-out initiated event stores the
        // raw string.
        putParam("Amount", parseAmount(amount), params);

        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);
        putParam("DeviceID", com.velvivan.brividex.BRIVIDEXApplication.sessionKey, params);

        sendEvent("Transaction Initiated", params);
    }

    public void trackEmiVerified(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Transaction Verified", params);
    }

}
