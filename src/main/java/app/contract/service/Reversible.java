package app.contract.service;

/**
 * Declares no methods; implementing it or its listener needs no code.
 */
public interface Reversible {

    public interface ReversibleListener {
    }

}
