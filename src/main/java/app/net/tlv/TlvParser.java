package app.net.tlv;

import java.util.HashMap;

/**
 * Splits the text of a merchant QR code ("000201...") into its entries: a two character tag, a two
 * digit length and the value, one after the other.
 */
public class TlvParser {

    public final HashMap<String, TlvEntry> entries = new HashMap<>();

    public void parse(String payload) {
        entries.clear();
        while (payload.length() >= 4) {
            String tag = payload.substring(0, 2);
            String length = payload.substring(2, 4);
            int end = Math.min(Integer.parseInt(length) + 4, payload.length());
            entries.put(tag, new TlvEntry(tag, length, payload.substring(4, end)));
            payload = payload.substring(end);
        }
    }

    /** The transaction amount (tag 54), or "NA" for a code that carries none: the scan handlers hand it on as the amount. */
    public String getStatusCode() {
        return entries.containsKey("54") ? valueOf("54") : "NA";
    }

    /** The additional data field (tag 62). */
    public String getAdditionalValue() {
        return valueOf("62");
    }

    private String valueOf(String tag) {
        TlvEntry entry = entries.get(tag);
        return entry == null ? "" : entry.value;
    }
}
