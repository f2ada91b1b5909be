/*
 * Carries one text message, set by the constructor and publicly mutable.
 */
package app.model.remit;

public class MessageModel {
    public String message;

    public MessageModel(String message) {
        this.message = message;
    }
}
