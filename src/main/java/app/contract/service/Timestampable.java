/*
 * Declares no methods, and TimestampableListener is empty as well.
 */
package app.contract.service;

public interface Timestampable {

    public interface TimestampableListener {
    }
}
