/*
 * Tracks insurance policy payments as analytics events through a singleton that keeps one
 * parameter map. The initiated call clears the map, copies policy fields from the payment request
 * when one is given, adds customer, merchant, device and app keys, and sends. Verified overwrites
 * only the success flag and error message and sends again. Completed adds cashback, reward points
 * and a date, then sends the same map under two event names. Because the map is cleared only on
 * initiation, the verified and completed events still carry the initiated keys.
 */
package app.analytics.insurance;

import app.analytics.AnalyticsEvent;
import app.billing.request.PolicyPaymentRequest;
import app.brividex.helpers.TransactionConstants;

import java.util.Date;
import java.util.HashMap;

public class InsuranceEvent extends AnalyticsEvent {

    /**
     * Created on the first getInstance call; later calls return the same object and so share its
     * map.
     */
    public static InsuranceEvent instance;

    public HashMap<String, Object> params;

    public InsuranceEvent() {
        params = new HashMap<>();
    }

    public static InsuranceEvent getInstance() {
        if (instance == null) {
            instance = new InsuranceEvent();
        }
        return instance;
    }

    public void trackInsuranceCompleted(String cashback, String rewardPoint, boolean isSuccessful, String errorMessage) {
        // These key names have no space, unlike the cash-out and EMI completion events, so
        // "Cashback" here and "Cash back" there are different keys.
        putParam("Cashback", parseAmount(cashback), params);
        putParam("Rewardpoint", rewardPoint, params);

        putParam("Transaction Date", new Date(), params);

        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Insurance Transaction Completed", params);

        // Both calls pass the same map, so the insurance-specific event and the generic completion
        // event carry the same parameters.
        sendEvent("Transaction Completed", params);
    }

    public void trackInsuranceInitiated(PolicyPaymentRequest request,
                                        String merchantName,
                                        String customerId,
                                        boolean isSuccessful,
                                        String errorMessage) {

        // Clearing first drops every key from a previous transaction, including cashback, reward
        // points and date, so one flow's values do not reach the next initiated event.
        params.clear();

        // With a null request these keys are left unset.
        if (request != null) {
            putParam("InsuranceType", request.getInsuranceType(), params);
            putParam("PolicyType", request.getPolicyType(), params);

            putParam("Branch", request.getBranch(), params);
            putParam("CustomerName", request.getCustomerName(), params);

            // The request's amount is stored as returned, without going through parseAmount.
            putParam("Amount", request.getAmount(), params);

            putParam("PolicyNumber", request.getPolicyNumber(), params);
            putParam("DebitNoteNumber", request.getDebitNoteNo(), params);
            putParam("BillNumber", request.getBillNumber(), params);
        }

        putParam("Customer ID", customerId, params);
        putParam("MerchantName", merchantName, params);

        putParam("MerchantType", "Insurance", params);

        putParam("MobileID", getMobileNumber(), params);

        putParam("CategoryName", "Insurance", params);

        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        putParam("DeviceID", com.velvivan.brividex.BRIVIDEXApplication.sessionKey, params);

        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);

        sendEvent("Insurance Transaction Initiated", params);
    }

    public void trackInsuranceVerified(boolean isSuccessful, String errorMessage) {
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Insurance Transaction Verified", params);
    }

}
