package app.contract.service;

/**
 * Declares no methods, so any class can implement it without code.
 */
public interface Sortable {

}
