/*
 * Reports electricity bill payments as analytics events from a lazily created shared instance,
 * with every method writing into one attributes map. The map fills in call order: initiate stores
 * account, fixed merchant and device fields, and setBillDetails adds amount, customer and due
 * date. verify then adds the check result, and complete adds cashback, reward points and the
 * current time. Each event therefore carries all keys set before it.
 */
package app.transaction.electricity;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ElectricityBillTransaction extends AnalyticsEvent {

    public static ElectricityBillTransaction instance;

    public static ElectricityBillTransaction getInstance() {
        if (instance == null) {
            instance = new ElectricityBillTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    /**
     * The due date must be yyyy-MM-dd. If parsing fails, the stack trace is printed and Due Date
     * is left out, while Amount and Customer Name are already stored.
     */
    public void setBillDetails(String amount, String customerName, String dueDate) {
        putParam("Amount", parseAmount(amount), attributes);
        putParam("Customer Name", customerName, attributes);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dueDateNew = null;
        try {
            dueDateNew = sdf.parse(dueDate);
            putParam("Due Date", dueDateNew, attributes);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public void complete(String cashBackAmount, String rewardPoint, boolean isSuccessful, String errorMessage) {
        putParam("Cash back", parseAmount(cashBackAmount), attributes);
        putParam("Reward point", rewardPoint, attributes);
        // Transaction Date is the device clock at the moment complete runs, not a value passed in.
        putParam("Transaction Date", new Date(), attributes);
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Completed", attributes);
    }

    public void initiate(String scNumber, String customerId, String branch, boolean isSuccessful, String errorMessage) {
        putParam("SC Number", scNumber, attributes);
        putParam("Customer ID", customerId, attributes);
        putParam("Branch", branch, attributes);
        putParam("MobileID", getMobileNumber(), attributes);
        // Merchant name, merchant code and category are fixed for this flow rather than taken from
        // the arguments.
        putParam("MerchantName", "NEA", attributes);
        putParam("MerchantCode", "NEA", attributes);
        putParam("CategoryName", "Electricity", attributes);
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        putParam("Platform", "Android", attributes);
        putParam("App Version", "3.0.7 163", attributes);
        putParam("DeviceID", TransactionConstants.uniqueId, attributes);
        sendEvent("Transaction Initiated", attributes);
    }

    public void verify(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Verified", attributes);
    }

}
