/*
 * Tracks an EMI payment through initiated, verified and completed events using one lazily created
 * shared instance. Its params map is never cleared, so the verified and completed events repeat
 * the vehicle, customer and merchant fields set at initiation.
 */
package app.analytics.emi;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.Date;
import java.util.HashMap;

public class EmiEvent extends AnalyticsEvent {

    public static EmiEvent instance;
    public HashMap<String, Object> params;

    public EmiEvent() {
        params = new HashMap<>();
    }

    /**
     * The first call creates the instance, and every later call returns that same object with its
     * accumulated map.
     */
    public static EmiEvent getInstance() {
        if (instance == null) {
            instance = new EmiEvent();
        }
        return instance;
    }

    public void trackTransactionCompleted(String cashback, String rewardPoint, boolean isSuccessful, String errorMessage) {
        // Cash back is parsed to a float, with null or empty giving 0f, and Transaction Date holds
        // the time of this call.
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

        // Unlike the other fields here, Amount is parsed, so "Rs. 5000" becomes 5000.0f.
        putParam("Amount", parseAmount(amount), params);

        putParam("IsSuccessful", isSuccessful, params);
        // Passing null removes ErrorMessage from the map, so this event is sent without that key.
        putParam("ErrorMessage", null, params);

        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);
        putParam("DeviceID", com.velvivan.brividex.BRIVIDEXApplication.sessionKey, params);

        sendEvent("Transaction Initiated", params);
    }

    public void trackEmiVerified(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, params);
        // As at initiation, the ErrorMessage key is removed rather than set.
        putParam("ErrorMessage", null, params);

        sendEvent("Transaction Verified", params);
    }

}
