/*
 * Declares no methods, and ExchangeableListener is empty too.
 */
package app.contract.service;

public interface Exchangeable {

    public interface ExchangeableListener{
    }

}
