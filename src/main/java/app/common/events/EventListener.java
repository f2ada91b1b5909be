/*
 * Declares an empty marker interface for event listeners; it has no methods.
 */
package app.common.events;

public interface EventListener {
}
