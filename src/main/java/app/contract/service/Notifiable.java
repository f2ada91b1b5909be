package app.contract.service;

/**
 * No methods here or in NotifiableListener, so implementing costs nothing.
 */
public interface Notifiable {

    public interface NotifiableListener{
    }

}
