/*
 * Declares no methods, and RetryableListener is empty as well.
 */
package app.contract.service;

public interface Retryable {

    public interface RetryableListener{
    }

}
