package app.contract.service;

/**
 * Declares no methods; the nested listener is empty as well.
 */
public interface Routable {

    public interface RoutableListener{
    }

}
