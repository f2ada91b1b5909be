/*
 * Runnable that hands its stored contact list to the activity presenter's syncContacts, cast to
 * RequestMoneyPresenter; InviteEventObserver posts it with a 300 ms delay.
 */
package app.invite.listener;

import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;

import java.util.List;

import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;

public class SyncContactsTask implements Runnable {
    public final InviteFriendActivity activity;
    public final List contacts;

    public SyncContactsTask(InviteFriendActivity activity, List contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public void run() {
        ((RequestMoneyPresenter) activity.presenter).syncContacts(contacts);
    }
}
