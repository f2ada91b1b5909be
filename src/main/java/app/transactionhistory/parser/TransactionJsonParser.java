/*
 * Turns a flat JSON object string into a list of key and value pairs for display.
 * parseTransactions walks the top-level keys and drops four kinds of entry: the Sn key, blank
 * values, keys named in changedOptions, and values that parse as a number at or below zero. Each
 * remaining pair is wrapped in a TransactionItem. contains is a case-insensitive lookup used
 * against the three static key groups.
 */
package app.transactionhistory.parser;

import app.transactionhistory.data.TransactionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TransactionJsonParser {

    /**
     * Key groups that contains compares case-insensitively.
     */
    public static final String[] positiveAmountKeys = {"Cashback", "Deposit"};

    public static final String[] transferKeys = {"Transfer"};

    public static final String[] statusKeys = {"Status"};

    /**
     * changedOptions may be empty, in which case no extra keys are dropped. Malformed JSON gives
     * an empty list rather than an exception.
     */
    public static List<TransactionItem> parseTransactions(
            String jsonString, String... changedOptions) {

        List<TransactionItem> list = new ArrayList<>();

        try {
            JSONObject root = new JSONObject(jsonString);
            Iterator<String> iterator = root.keys();

            while (iterator.hasNext()) {

                String key = iterator.next();
                Object valueObj = root.get(key);
                // Nested objects and arrays become their JSON text, and JSON null becomes the word
                // null, so these values pass the blank and numeric checks and are listed.
                String value = valueObj.toString();

                // Case-insensitive, so SN or sn are skipped too.
                if (key.equalsIgnoreCase("Sn")) {
                    continue;
                }

                if (value == null || value.trim().isEmpty()) continue;

                // Skip keys listed in changedOptions
                boolean shouldSkip = false;
                for (String skipKey : changedOptions) {
                    if (skipKey.equalsIgnoreCase(key)) {
                        shouldSkip = true;
                        break;
                    }
                }
                if (shouldSkip) continue;

                // Skip numeric values that are not positive
                try {
                    // Example: "25.50" is kept, while "0", "0.00" and "-3" are dropped. "Success"
                    // throws NumberFormatException and is kept.
                    float amount = Float.parseFloat(value);
                    if (amount <= 0.0F) continue;
                } catch (NumberFormatException ignored) {
                    // not a number - keep the value
                }

                // Add to list
                TransactionItem item = new TransactionItem();
                item.key = key;
                item.value = value;

                // The key groups are looked up, but none of them changes the item
                if (!contains(positiveAmountKeys, key)) {
                    contains(transferKeys, key);
                }
                contains(statusKeys, key);

                list.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    private static boolean contains(String[] array, String key) {
        for (String k : array) {
            if (k.equalsIgnoreCase(key)) return true;
        }
        return false;
    }

}
