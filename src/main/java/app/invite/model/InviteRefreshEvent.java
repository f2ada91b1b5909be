/*
 * Empty marker type with no fields or methods.
 */
package app.invite.model;

public class InviteRefreshEvent{
}
