package app.contract.service;

/**
 * No methods here or in the nested listener, so implementing costs nothing.
 */
public interface Syncable {

    public interface SyncableListener{
    }

}
