/*
 * Callback interface with one no-argument method, onConfirm2, for callers to invoke.
 */
package app.brividex.helpers;

public interface ActionCallback {
    void onConfirm2();
}
