/*
 * Single-method check that reports whether some condition currently holds.
 */
package app.ui.listeners;

public interface BooleanCheck {

    boolean isValid();

}
