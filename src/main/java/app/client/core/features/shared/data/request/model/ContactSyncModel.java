package app.client.core.features.shared.data.request.model;

/**
 * Event posted to LiveDataViewModel's liveData when the user asks to sync contacts
 * (InviteFriendOptionsFragment.syncContacts). It carries no data.
 */
public class ContactSyncModel {
}
