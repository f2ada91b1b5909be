package app.wallet.core.calendar;

/**
 * Thrown while converting a Bikram Sambat date that is malformed or out of the calendar table.
 */
public class InvalidDayOfMonthException extends RuntimeException {
    public InvalidDayOfMonthException(String message) {
        super(message);
    }
}
