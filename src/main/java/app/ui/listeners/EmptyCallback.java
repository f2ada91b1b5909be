/*
 * Declares no methods, so implementing it adds only the type.
 */
package app.ui.listeners;

public interface EmptyCallback {
}
