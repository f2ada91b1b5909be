package app.contract.service;

/**
 * Both this interface and SelectableListener declare no methods.
 */
public interface Selectable {

    public interface SelectableListener{
    }

}
