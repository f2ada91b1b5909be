package core.inbox.ui.contract;

/**
 * View contract of the app inbox screen (AppInboxFragment). Nothing calls through it, so it
 * declares no members.
 */
public interface InboxView {
}
