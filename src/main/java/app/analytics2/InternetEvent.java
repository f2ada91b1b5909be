/*
 * Builds analytics events for internet bill payments across many providers. One lazily created
 * shared instance holds a single params map that is never cleared: trackCustomerDetails and
 * trackTransactionId only store values, while the initiated, verified and completed methods send
 * the whole map. Because keys persist, fields from a customer lookup or from an earlier provider
 * still go out unless the current call overwrites or removes them, such as a Customer ID left by a
 * NORVOLOR payment.
 */
package app.analytics2;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * trackInternetInitiated takes MerchantName and MerchantCode from customerId for
 * FORM_BASED, LOOP, RELIANT and PRABHU; NT_ADSL takes only MerchantCode from it.
 */

public class InternetEvent extends AnalyticsEvent {

    public static InternetEvent instance;
    /**
     * This is the one map every method writes into; it is created in the constructor and reused
     * for the life of the instance.
     */
    public HashMap<String, Object> params;

    public InternetEvent() {
        params = new HashMap<>();
    }

    /**
     * The first call creates the instance, and every later call returns it with its accumulated
     * map.
     */
    public static InternetEvent getInstance() {
        if (instance == null) {
            instance = new InternetEvent();
        }
        return instance;
    }

    /**
     * @param expiryDate   used for NORVOLOR and TECHMINDS, in MM-dd-yyyy format
     */
    public void trackCustomerDetails(String amount,
                                     String customerName,
                                     String packageName,
                                     String address,
                                     String plan,
                                     String expiryDate,
                                     InternetProvider provider) {

        putParam("Customer Name", customerName, params);
        // Name, amount and package are recorded for every provider; amount is parsed, so "Rs 999"
        // becomes 999.0f and null gives 0f.
        putParam("Amount", parseAmount(amount), params);
        putParam("Package", packageName, params);

        // A null provider makes this switch throw NullPointerException; providers without a case
        // add only the three common fields.
        switch (provider) {
            case ARROWNET:
                putParam("Plan", plan, params);
                break;
            case NORVOLOR:
                if (expiryDate != null) {
                    // The pattern is MM-dd-yyyy; SimpleDateFormat is lenient by default, so a
                    // month of 13 rolls into January of the next year instead of failing.
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
                    try {
                        Date date = format.parse(expiryDate);
                        putParam("Expiry Date", date, params);
                    } catch (ParseException e) {
                        // A string that cannot be parsed is printed and skipped, leaving any
                        // earlier Expiry Date in the map.
                        e.printStackTrace();
                    }
                }
                break;
            case TECHMINDS:
                putParam("Address", address, params);
                putParam("Plan", plan, params);
                if (expiryDate != null) {
                    SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
                    try {
                        Date date = format.parse(expiryDate);
                        putParam("Expiry Date", date, params);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // CLASSIC_TECH records address and plan but no expiry date.
            case CLASSIC_TECH:
                putParam("Address", address, params);
                putParam("Plan", plan, params);
                break;
        }

    }

    /**
     * Sends Transaction Completed with everything gathered so far; Transaction Date is the moment
     * of this call.
     */
    public void trackCashbackCompleted(String cashback,
                                       String rewardPoint,
                                       boolean isSuccessful,
                                       String errorMessage) {

        putParam("Cashback", parseAmount(cashback), params);
        putParam("Rewardpoint", rewardPoint, params);
        putParam("Transaction Date", new Date(), params);
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Transaction Completed", params);
    }

    /**
     * @param isSuccessful add to params and send event
     * @param errorMessage add to params and send event
     */
    public void trackInternetInitiated(String subscriberId,
                                       String amount,
                                       String customerId,
                                       boolean isSuccessful,//add to params and send event
                                       String errorMessage,
                                       InternetProvider provider) {

        // WORLDLINK, ZALMEDEX, ARROWNET, NORVOLOR, TECHMINDS and CLASSIC_TECH set no Amount, so
        // the value already in the map, for example from trackCustomerDetails, is what gets sent;
        // the other providers overwrite it.
        switch (provider) {
            case NT_ADSL:
                // NT_ADSL is the only provider that stores the subscriber under PhoneNumber rather
                // than Username.
                putParam("PhoneNumber", subscriberId, params);
                putParam("MerchantName", "ADSL", params);
                putParam("MerchantCode", customerId, params);
                putParam("Amount", parseAmount(amount), params);
                break;
            case WORLDLINK:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "WORLDLINK", params);
                putParam("MerchantCode", "WORLDLINK", params);
                break;
            case TALLATIA:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "TALLATIA", params);
                putParam("MerchantCode", "TALLATIA", params);
                putParam("Amount", parseAmount(amount), params);
                break;
            case ZALMEDEX:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "ZALMEDEX", params);
                putParam("MerchantCode", "ZALMEDEX", params);
                break;
            case ARROWNET:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "ARROWNET", params);
                putParam("MerchantCode", "ARROWNET", params);
                break;
            case HONS:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "HONS", params);
                putParam("MerchantCode", "HONS", params);
                putParam("Amount", parseAmount(amount), params);
                break;
            case NORVOLOR:
                putParam("Username", subscriberId, params);
                // NORVOLOR is the only case that records customerId under its own Customer ID key.
                putParam("Customer ID", customerId, params);
                putParam("MerchantName", "NORVOLOR", params);
                putParam("MerchantCode", "NORVOLOR", params);
                break;
            case VIRTUAL_NET:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "VIRTUALNET", params);
                putParam("MerchantCode", "VIRTUALNET", params);
                putParam("Amount", parseAmount(amount), params);
                break;
            case TECHMINDS:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "TECHMINDS", params);
                putParam("MerchantCode", "TECHMINDS", params);
                break;
            case CLASSIC_TECH:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "CLASSICTECH", params);
                putParam("MerchantCode", "CLASSICTECH", params);
                break;
            case NT_FIBER:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "NTFIBER", params);
                putParam("MerchantCode", "NTFIBER", params);
                putParam("Amount", parseAmount(amount), params);
                break;
            case WIMAX:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "WIMAX", params);
                putParam("MerchantCode", "WIMAX", params);
                putParam("Amount", parseAmount(amount), params);
                break;
            case POKHARANET:
                putParam("Username", subscriberId, params);
                putParam("MerchantName", "POKHARANET", params);
                putParam("MerchantCode", "POKHARANET", params);
                putParam("Amount", parseAmount(amount), params);
                break;
            case FORM_BASED:
            case LOOP:
            case RELIANT:
            case PRABHU:
                // For this group a null customerId removes both MerchantName and MerchantCode.
                putParam("Username", subscriberId, params);
                putParam("MerchantName", customerId, params);
                putParam("MerchantCode", customerId, params);
                putParam("Amount", parseAmount(amount), params);
                break;
            // Every current InternetProvider constant has a case, so default is reached only by a
            // constant added later, which then gets just the common fields below.
            default:
                break;
        }

        // These common fields are set for every provider after the switch.
        putParam("MobileID", getMobileNumber(), params);
        putParam("CategoryName", "Internet", params);

        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        putParam("DeviceID", com.velvivan.brividex.BRIVIDEXApplication.sessionKey, params);

        putParam("Platform", "Android", params);
        putParam("App Version", "3.0.7 163", params);

        sendEvent("Transaction Initiated", params);
    }

    public void trackInternetInitiatedSimple(String subscriberId,
                                             boolean isSuccessful,
                                             String errorMessage,
                                             InternetProvider provider) {

        // Passing null for amount and customerId means providers that write Amount send 0f, and
        // NT_ADSL or the customer-id group lose their merchant code; e.g. HONS through this method
        // sends Amount 0.0.
        trackInternetInitiated(subscriberId, null, null, isSuccessful, errorMessage, provider);
    }

    public void trackInternetVerified(boolean isSuccessful, String errorMessage) {
        // Verification resends the accumulated map, including provider and customer details, with
        // the new result.
        putParam("IsSuccessful", isSuccessful, params);
        putParam("ErrorMessage", errorMessage, params);

        sendEvent("Transaction Verified", params);
    }

    public void trackTransactionId(String transactionId) {
        // The value is only stored; it is sent with the next event from this instance.
        putParam("TransactionId", transactionId, params);
    }

    /**
     * Both switches branch on these constants; a new constant needs cases there to record
     * provider-specific fields.
     */
    public enum InternetProvider {
        NT_ADSL,
        WORLDLINK,
        TALLATIA,
        ZALMEDEX,
        ARROWNET,
        HONS,
        NORVOLOR,
        VIRTUAL_NET,
        TECHMINDS,
        CLASSIC_TECH,
        NT_FIBER,
        WIMAX,
        POKHARANET,
        FORM_BASED,
        LOOP,
        RELIANT,
        PRABHU
    }

}
