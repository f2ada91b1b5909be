/*
 * Checks user-entered amounts against an inclusive minimum and maximum, returning accepted text in
 * a normalized form and leaving the reason for a rejection in errorMessage. The bounds come from
 * constructor arguments, from stored preferences, or from fixed defaults of 10 and 35000.
 * Separately, callers register field ids with markPending and report each result with setValidity,
 * which tells the listener after every report whether all registered fields are valid. parseAmount
 * hands its final range check to isValidAmount, so both write the same errorMessage.
 */
package app.brividex.helpers;

import com.velvivan.brividex.BRIVIDEXApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class AmountValidator {


    public final double maxAmount;
    public final double minAmount;
    /**
     * Set only on failure; a successful check leaves the previous text in place, so read it only
     * after a check returns false or null.
     */
    public String errorMessage = "";
    public String rangeMessage;
    public String maxAmountMessage = "";
    public String minAmountMessage;
    public String advanceMessage;
    /**
     * Maps each registered field id to whether its last reported amount was valid; entries are
     * created only by markPending.
     */
    public Map<Integer, Boolean> validityMap;
    public final Listener listener;

    public AmountValidator(Listener listener, double maxAmount, double minAmount) {
        this.listener = listener;
        this.maxAmount = maxAmount;
        this.validityMap = new HashMap<>();
        this.minAmount = minAmount;
        // With bounds 10 and 35000 this reads "Amount must be between Rs. 10.0 and Rs. 35000.0",
        // since doubles print with a decimal point.
        rangeMessage = "Amount must be between Rs. " + minAmount + " and Rs. " + maxAmount;
        maxAmountMessage = "Amount must not exceed Rs. " + maxAmount;
        minAmountMessage = "Minimum amount must be Rs. " + minAmount;
    }

    //For Advance payments
    public AmountValidator(Listener listener, double minAmount) {
        this.listener = listener;
        // The maximum is a large fixed value rather than an argument; in this form
        // maxAmountMessage stays empty and minAmountMessage stays null.
        this.maxAmount = 999999999;
        this.validityMap = new HashMap<>();
        this.minAmount = minAmount;
        rangeMessage = "Advance payment amount should be greater than Rs. " + minAmount;

        advanceMessage = "Minimum payment amount must be Rs. " + minAmount;
    }

    //Create instance of amount validator with listener, bounds read from preferences
    public AmountValidator(Listener listener, int i) {
        this.listener = listener;
        this.validityMap = new HashMap<>();
        double upperBoundAmount, lowerBoundAmount;
        // The shared SecurePrefs instance is created on demand before the stored bounds are read.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = new SecurePrefs();
        }
        String upperAmount = BRIVIDEXApplication.sharedPreferences.getString("", "");
        try {
            // A stored value that does not parse makes parseDouble throw, and the default 35000 is
            // used instead; the lower bound below falls back to 10 the same way.
            upperBoundAmount = Double.parseDouble(upperAmount);
        } catch (Exception ex) {
            upperBoundAmount = 35000;
        }
        this.maxAmount = Double.valueOf(upperBoundAmount);
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = new SecurePrefs();
        }
        String lowerAmount = BRIVIDEXApplication.sharedPreferences.getString("", "");
        try {
            lowerBoundAmount = Double.parseDouble(lowerAmount);
        } catch (Exception ex) {
            lowerBoundAmount = 10;
        }
        this.minAmount = Double.valueOf(lowerBoundAmount);
        // Only the range message is built here, so maxAmountMessage keeps its empty initial value
        // and minAmountMessage stays null.
        rangeMessage = "Amount must be between Rs. " + minAmount + " and Rs. " + maxAmount;
    }

    //Create instance of amount validator with listener
    public AmountValidator(Listener listener) {
        this.maxAmount = 35000;
        this.minAmount = 10;
        this.listener = listener;
        validityMap = new HashMap<>();

        rangeMessage = "Amount must be between Rs. " + minAmount + " and Rs. " + maxAmount;
        maxAmountMessage = "Amount must not exceed Rs. " + maxAmount;
        minAmountMessage = "Minimum amount must be Rs. " + minAmount;
    }

    public void markPending(int id) {
        validityMap.put(id, false);
    }

    public void setValidity(int id, boolean validity) {
        // An id never passed to markPending is not added, but the listener is still notified below
        // from the current map.
        if (validityMap.containsKey(id)) {
            validityMap.put(id, validity);
        }

        int valid = 0;
        for (Boolean v : validityMap.values()) {
            if (v) valid++;
        }
        // An empty map counts as all valid, because zero valid entries equals a size of zero.
        if (valid == validityMap.size()) {
            listener.onAllValid();
        } else {
            listener.onInvalid();
        }
    }

    public final boolean isValidAmount(String amount) {
        boolean validRange = false;
        try {
            double value = Double.parseDouble(amount);
            // Both bounds are inclusive: with 10 and 35000, "10" and "35000" pass while "9.99"
            // fails.
            validRange = value >= minAmount && value <= maxAmount;
            if (!validRange) {
                errorMessage = rangeMessage;
            }
        } catch (Exception e) {
            errorMessage = "Please enter a valid amount";
        }

        return validRange;
    }

    /**
     * Method to validate amount.
     * @param input amount in string
     * @return Returns the amount if it is valid, otherwise null
     */
    public String parseAmount(String input) {

        // Rejects a validator with a bound of -1 before the input is examined.
        if (maxAmount == -1 || minAmount == -1) {
            throw new IllegalStateException("Please use the instance created from overloaded " +
                    "constructor to define upper amount bound and lower amount bound");
        }

        if (input == null) {
            errorMessage = "Please enter a valid amount";
            return null;
        } else if (input.length() > 0) {
            // Input with the currency prefix is reduced to its digits and dots, so "Rs 100.5"
            // becomes "100.5".
            if (input.contains("Rs")) {

                input = input.replaceAll("[^\\d.]", "");
                input = input.trim();
                // to deal with 100.0 & 100.00
                String finalInput = "";
                if (input.contains(".")) {
                    double val;
                    try {
                        val = Double.parseDouble(input);
                    } catch (Exception ex) {
                        errorMessage = "Please enter a valid amount";
                        return null;
                    }
                    // new BigDecimal(double) keeps the binary value and setScale rounds it
                    // half-even to two places, so 100.5 becomes "100.50" and 100.0 becomes
                    // "100.00".
                    finalInput = new BigDecimal(val).setScale(2, RoundingMode.HALF_EVEN).toString();
                    if (isValidAmount(finalInput)) {
                        return finalInput;
                    } else {
                        return null;
                    }
                } else {
                    // Whole numbers skip rescaling and are returned exactly as typed, so "100"
                    // stays "100".
                    if (isValidAmount(input)) {
                        return input;
                    } else {
                        return null;
                    }
                }
            } else if (input.contains("R") && input.contains("s")) {
                errorMessage = "Amount cannot be empty";
                return null;
            } else {
                // to deal with 100.0 & 100.00
                if (input.contains(".")) {
                    String finalInput;
                    double val;
                    try {
                        val = Double.parseDouble(input);
                    } catch (Exception ex) {
                        errorMessage = "Please enter a valid amount";
                        return null;
                    }
                    finalInput = new BigDecimal(val).setScale(2, RoundingMode.HALF_EVEN).toString();
                    if (isValidAmount(finalInput)) {
                        return finalInput;
                    } else {
                        return null;
                    }
                } else {
                    if (isValidAmount(input)) {
                        return input;
                    } else {
                        return null;
                    }
                }
            }
        } else {
            // An empty string sets this message and then reaches the final return of null.
            errorMessage = "Amount cannot be empty";
        }

        return null;
    }

    /**
     * Receives the combined result after every setValidity call.
     */
    public interface Listener {

        void onAllValid();

        void onInvalid();
    }
}
