package app.contract.service;

/**
 * Declares no methods; FlaggableListener is empty as well.
 */
public interface Flaggable {

    public interface FlaggableListener{
    }

}
