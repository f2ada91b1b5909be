/*
 * Declares no methods, and SessionStoreCallback declares none either.
 */
package app.model.api.session;

public interface SessionStore {

    public interface SessionStoreCallback{
    }

}
