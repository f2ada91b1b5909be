package app.contract.service;

/**
 * Both this interface and its nested listener declare no methods.
 */
public interface Dismissible {

    public interface DismissibleListener{
    }

}
