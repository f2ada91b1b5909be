/*
 * Concrete transformer with no overrides, so pages keep their default layout.
 */
package app.airline.listeners;

public class DefaultPageChangeListener extends AbstractPageChangeListener {
}
