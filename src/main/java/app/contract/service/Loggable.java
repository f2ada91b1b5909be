/*
 * Declares no methods and no nested types, so it serves only as a marker interface.
 */
package app.contract.service;

public interface Loggable {

}
