package app.wallet.core.calendar;

/**
 * Thrown when a Bikram Sambat year lies outside the years of BsCalendarData.
 */
public class YearBelowRangeException extends RuntimeException {
    public YearBelowRangeException() {
        super();
    }
}
