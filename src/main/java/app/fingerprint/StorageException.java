package app.fingerprint;

/**
 * Exception thrown when there's a problem with the secure storage.
 */
public class StorageException extends Exception {

    /**
     * Carries only a message; no underlying cause is chained.
     */
    public StorageException(String message) {
        super(message);
    }

}
