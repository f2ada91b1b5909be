/*
 * Tracks a transaction described by a list of form fields, recording its stages as analytics
 * events on a lazily created single instance. initiate replaces the shared attribute map, copies
 * each field into it and adds device and platform entries. addCashback, verify, complete and fail
 * then add to that same map and send it, so every later event also carries the initiation fields.
 */
package app.transaction.fielded;

import com.velvivan.brividex.Presenters.Model.FieldModel;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.util.HashMap;
import java.util.List;

public class FieldTransaction extends AnalyticsEvent {

    public static FieldTransaction instance;

    public static FieldTransaction getInstance() {
        if (instance == null) {
            instance = new FieldTransaction();
        }
        return instance;
    }

    public HashMap<String, Object> attributes = new HashMap<>();

    public void initiate(List<FieldModel> fieldList) {

        // Starting a new map here drops any keys left from an earlier transaction.
        attributes = new HashMap<>();
        for (FieldModel fieldModel : fieldList) {
            // The key match ignores case, so a field keyed "AMOUNT" or "amount" is stored through
            // parseAmount under its own spelling, while every other field keeps its raw value.
            if (fieldModel.getKey().equalsIgnoreCase("Amount")) {
                putParam(fieldModel.getKey(), parseAmount(fieldModel.getValue()), attributes);
            } else {
                putParam(fieldModel.getKey(), fieldModel.getValue(), attributes);
            }
        }

        putParam("MobileID", getMobileNumber(), attributes);
        putParam("Platform", "Android", attributes);
        putParam("DeviceID", TransactionConstants.uniqueId, attributes);
        putParam("App Version", "3.0.7 163", attributes);
        sendEvent("Transaction Initiated", attributes);
    }

    public void addCashback(String cashbackAmount, String rewardPoint) {
        putParam("Cashback", parseAmount(cashbackAmount), attributes);
        putParam("RewardPoint", rewardPoint, attributes);

    }

    public void complete(String transactionId) {
        putParam("IsSuccessful", true, attributes);
        putParam("TransactionId", transactionId, attributes);
        sendEvent("Transaction Completed", attributes);
    }

    /**
     * Both fail and complete send "Transaction Completed", and the IsSuccessful value tells the
     * two outcomes apart.
     */
    public void fail(String errorMessage) {
        if (null == attributes) {
            return;
        }
        putParam("IsSuccessful", false, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Completed", attributes);
    }

    public void verify(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, attributes);
        putParam("ErrorMessage", errorMessage, attributes);
        sendEvent("Transaction Verified", attributes);
    }

}
