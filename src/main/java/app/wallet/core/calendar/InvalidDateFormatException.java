package app.wallet.core.calendar;

/**
 * Thrown while converting a Bikram Sambat date that is malformed or out of the calendar table.
 */
public class InvalidDateFormatException extends RuntimeException {
    public InvalidDateFormatException(String message) {
        super(message);
    }
}
