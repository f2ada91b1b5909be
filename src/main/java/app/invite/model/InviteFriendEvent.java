/*
 * Empty marker; InviteEventObserver opens the contact-sync permission screen when it sees one.
 */
package app.invite.model;

public class InviteFriendEvent{
}
