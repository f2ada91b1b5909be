package app.contract.service;

/**
 * Both this interface and RefreshableListener declare no methods.
 */
public interface Refreshable {

    public interface RefreshableListener{
    }

}
