package app.brividex.core.ui.helpers;

import app.util.AppUtils;

/** Shows a "yyyy-MM-dd" date of birth in the form the date field displays. */
public final class DateFormatUtils {

    private DateFormatUtils() {
    }

    /** An AD (Gregorian) "yyyy-MM-dd" date as "dd MMM yyyy"; an unparsable value is shown as it is. */
    public static String formatDateAd(String date) {
        return AppUtils.formatDate(date);
    }

    /** A BS "yyyy-MM-dd" date; the Gregorian calendar cannot read it, so it is shown as it is. */
    public static String formatDateBs(String date) {
        return date;
    }
}
