/*
 * Two-way callback for a prompt that the user either confirms or cancels.
 */
package app.ui.listeners;

public interface HomeActionCallback {

    void onConfirm();

    void onCancel();

}
