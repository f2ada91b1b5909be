/*
 * Builds up analytics properties for TV bill payments in one shared map and sends that map as an
 * event at each stage of a transaction. Callers reach the single instance through getInstance and
 * add details with the record methods. Each of initiateTvTransaction, verifyTransaction and
 * completeTransaction sends the whole map under its own event name. Nothing in this class clears
 * the map, so values written by one call stay in it for later events until a later call overwrites
 * them. The operator enum chooses which identifier keys and merchant labels are stored.
 */
package app.payment.tv;

import app.analytics.AnalyticsEvent;
import app.brividex.helpers.TransactionConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class TvPaymentStore extends AnalyticsEvent {
    /**
     * Every method here writes to this one map and passes it whole to sendEvent, and no method
     * here removes entries.
     */
    public HashMap<String, Object> values = new HashMap<>();

    public static TvPaymentStore instance;

    /**
     * Creates the instance lazily on the first call, and later calls return the same object; the
     * static field is public, so it can also be set directly.
     */
    public static TvPaymentStore getInstance() {
        if (instance == null) {
            instance = new TvPaymentStore();
        }
        return instance;
    }

    public void recordBillPayment(String amount, String name, String Package, String address, TvOperator tvOperator) {
        // The empty date string sends SKY_TV into the branch for a missing date, whereas a null
        // date writes nothing and leaves any earlier Deactivation Date in place.
        recordBillPaymentDetails(amount, name, Package, address, "", tvOperator);
    }

    public void recordBillPaymentDetails(String amount, String name, String Package, String address, String date, TvOperator tvOperator) {
        if (name != null) {
            putParam("Customer Name", name, values);
        }
        putParam("Amount", parseAmount(amount), values);
        putParam("Package", Package, values);

        // A null operator makes this switch throw NullPointerException, after the name, amount and
        // package have already been stored.
        switch (tvOperator) {
            case DISH_HOME: {
                putParam("Address", address, values);
                break;
            }
            case SKY_TV: {
                if (date != null && date.isEmpty()) {
                    // No date is given, so an earlier payment's date is dropped rather than sent.
                    putParam("Deactivation Date", null, values);
                } else if (date != null) {
                    // The text must be month-day-year with dashes; SimpleDateFormat is lenient by
                    // default, so out-of-range fields roll over instead of failing.
                    SimpleDateFormat inputDate = new SimpleDateFormat("MM-dd-yyyy");
                    try {
                        putParam("Deactivation Date", inputDate.parse(date), values);
                    } catch (ParseException e) {
                        // On a parse failure only the stack trace is printed and the method
                        // returns normally, keeping whatever Deactivation Date was already in the
                        // map.
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    public void completeTransaction(String cashbackAmount, String rewardPoint, boolean success, String errorMessage) {
        putParam("Cashback", parseAmount(cashbackAmount), values);
        putParam("Rewardpoint", rewardPoint, values);
        putParam("Transaction Date", new Date(), values);
        putParam("IsSuccessful", success, values);
        // A null message writes nothing, so an ErrorMessage left by an earlier step is sent again
        // with this event.
        if (errorMessage != null) {
            putParam("ErrorMessage", errorMessage, values);
        }

        sendEvent("Transaction Completed", values);
    }

    public void initiateTvTransaction(String id, String casId, String amount, boolean success, String errorMessage, TvOperator tvOperator) {
        switch (tvOperator) {

            case DISH_HOME: {
                putParam("Customer ID", id, values);
                putParam("MerchantName", "DISHHOME", values);
                putParam("MerchantCode", "DISHHOME", values);
                break;
            }
            case SIM_TV: {
                putParam("Chip ID", id, values);
                putParam("MerchantName", "SIMTV", values);
                putParam("MerchantCode", "SIMTV", values);
                // Only SIM_TV and CLEAR_TV store Amount here; the other operators keep any Amount
                // set earlier by recordBillPaymentDetails.
                putParam("Amount", parseAmount(amount), values);
                break;
            }
            case MERO_TV: {
                putParam("SmartCard ID", id, values);
                putParam("MerchantName", "MEROTV", values);
                putParam("MerchantCode", "MEROTV", values);
                break;
            }
            case SKY_TV: {
                // SKY_TV takes its identifier from casId and ignores id, so through
                // initiateSimpleTvTransaction this key gets null.
                putParam("CAS ID", casId, values);
                putParam("MerchantName", "SOLROVIK", values);
                putParam("MerchantCode", "SOLROVIK", values);
                break;
            }
            case CLEAR_TV: {
                putParam("Customer ID", id, values);
                putParam("MerchantName", "TallatiaD", values);
                putParam("MerchantCode", "TallatiaD", values);
                putParam("Amount", parseAmount(amount), values);
                break;
            }
            case METROLINK: {
                putParam("User Full Name", id, values);
                putParam("User Mobile Number", casId, values);
                putParam("MerchantName", "METROLINK", values);
                putParam("MerchantCode", "METROLINK", values);
                break;
            }
            case PRABHU_TV: {
                putParam("Customer ID", id, values);
                putParam("CAS ID", casId, values);
                putParam("MerchantName", "PRABHUTV", values);
                putParam("MerchantCode", "PRABHUTV", values);
                break;
            }
            case NET_TV:
                putParam("Username", id, values);
                putParam("MerchantName", "GARLAVEL", values);
                putParam("MerchantCode", "GARLAVEL", values);
                break;
        }

        putParam("MobileID", getMobileNumber(), values);
        putParam("CategoryName", "TV", values);
        putParam("IsSuccessful", success, values);
        if (errorMessage != null) {
            putParam("ErrorMessage", errorMessage, values);
        }
        putParam("DeviceID", TransactionConstants.uniqueId, values);
        putParam("Platform", "Android", values);
        putParam("App Version", "3.0.7 163", values);
        sendEvent("Transaction Initiated", values);
    }

    public void initiateSimpleTvTransaction(String id, boolean success, String errorMessage, TvOperator tvOperator) {
        // Passes null for casId and amount, so SKY_TV, METROLINK and PRABHU_TV store null for
        // their casId keys, and SIM_TV and CLEAR_TV call parseAmount with null.
        initiateTvTransaction(id, null, null, success, errorMessage, tvOperator);
    }

    public void verifyTransaction(boolean success, String errorMessage) {
        putParam("IsSuccessful", success, values);
        if (errorMessage != null) {
            putParam("ErrorMessage", errorMessage, values);
        }
        sendEvent("Transaction Verified", values);
    }

    public void recordTransactionId(String transactionId) {
        putParam("TransactionId", transactionId, values);
    }

    public enum TvOperator {
        DISH_HOME, SIM_TV, MERO_TV, SKY_TV, CLEAR_TV, METROLINK, PRABHU_TV, NET_TV,
    }
}
