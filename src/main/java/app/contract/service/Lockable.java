package app.contract.service;

/**
 * No methods here or in LockableListener, so implementing costs nothing.
 */
public interface Lockable {

    public interface LockableListener{
    }

}
