/*
 * Callback that returns a single selected string value.
 */
package app.ui.listeners;

public interface StringResultCallback {
    void onValueSelected(String value);
}
