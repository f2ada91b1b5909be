/*
 * Empty interface that SendOrRequestPresenter implements; it declares no methods.
 */
package app.sendrequest.contract;

public interface SendOrRequestContract {
}
