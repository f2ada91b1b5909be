/*
 * Checked throwable that carries only a message; catch (Exception e) does not catch it.
 */
package app.brividex.helpers;

public class ApiException extends Throwable {
    public ApiException(String message) {
        super(message);
    }
}
