/*
 * Maps a money amount given as text to the string stored for the range containing it; subclasses
 * fill the table in loadRanges.
 */
package app.base;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class RangeMapper {
    public HashMap<Range, String> ranges;

    public RangeMapper() {
        ranges = new HashMap<>();
        // loadRanges runs here, before any subclass field initializer or constructor body, so an
        // override must not rely on subclass fields.
        loadRanges(ranges);
    }

    public abstract void loadRanges(HashMap<Range, String> ranges);

    /**
     * Strips every "Rs", parses a double and returns the first entry, in HashMap order, whose
     * inclusive bounds hold it; if none do, the last entry visited wins. Example: with 0–500 and
     * 501–1000, "Rs 750" gives the second value, while 500.5 gets whichever entry comes last.
     * Unparsable text such as "1,000" returns null.
     */
    public String findValueForAmount(String amount) {
        if (ranges == null || ranges.isEmpty()) {
            return null;
        }

        if (amount == null || amount.isEmpty()) {
            return null;
        }

        try {
            amount = amount.replaceAll("Rs", "").trim();

            final double value = Double.parseDouble(amount);

            int idx = 0;
            Iterator<Map.Entry<Range, String>> iterator = ranges.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Range, String> entry = iterator.next();
                idx++;
                final Range range = entry.getKey();
                final boolean valueInRange = value >= range.min && value <= range.max;
                // Falls back to the last visited entry when no range matches
                if (valueInRange || idx == ranges.size()) {
                    return entry.getValue();
                }
            }
        } catch (Exception ignored) {

        }

        return null;
    }

    /**
     * An inner class with Object's equals and hashCode, so two Ranges with equal bounds are
     * distinct keys.
     */
    public class Range {

        public Range(double min, double max) {
            this.min = min;
            this.max = max;
        }

        public double min;
        public double max;
    }
}
