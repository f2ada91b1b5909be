/*
 * Carries the text that InviteEventObserver passes to the presenter's addFriend.
 */
package app.invite.model;

public class InviteMessage {

    public String message;
}
