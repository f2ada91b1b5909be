/*
 * Empty marker interface with no members; the Reliant internet presenter implements it.
 */
package app.reliant.internet.callback;

public interface ReliantInternetCallback {
}
