/*
 * Values posted to the invite activity are routed by their runtime type. An invite event opens the
 * contact-sync permission screen, and a placeholder opens contact search. A name list or an
 * unchecked status flag sets syncRequestType and schedules a contact sync 300 ms later. An invite
 * message goes to the presenter's addFriend, and a load-more model requests another page, with
 * activity.presenter cast to RequestMoneyPresenter each time.
 */
package app.invite.listener;

import android.os.Bundle;
import android.os.Handler;

import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;
import app.brividex.helpers.TransactionConstants;
import app.invite.model.InviteFriendEvent;
import app.invite.model.InviteMessage;
import app.model.paging.LoadmoreViewModel;
import app.model.remit.NameListHolder;
import app.model.remit.PlaceholderModel;
import app.model.remit.StatusFlagModel;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteEventObserver implements Observer{
    public final InviteFriendActivity activity;
    public InviteEventObserver(InviteFriendActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object t) {

        if (t instanceof InviteFriendEvent) {
            activity.backToSearchEnabled = true;
            Bundle syncBundle;
            syncBundle = AppUtils.createBundleWithString("InviteFriend", "inviteFriend");
            activity.showFragmentForLayout(R.layout.fragment_sync_contact_permission, "", true, syncBundle, false);

        } else if (t instanceof PlaceholderModel) {
            activity.openContactSearch(TransactionConstants.ContactListMode.FROM_INVITE, false);

        } else if (t instanceof NameListHolder) {
            // syncRequestType tells "SyncContactToServer" apart from "CheckUserStatus", because both
            // paths end in the same syncContacts call.
            activity.syncRequestType = "SyncContactToServer";
            final List<String> contacts = ((NameListHolder) t).names;
            // The task runs on the calling thread's Looper 300 ms later and receives this list
            // reference, not a copy.
            new Handler().postDelayed(new SyncContactsTask(activity, contacts), 300);

        } else if (t instanceof InviteMessage) {
            InviteMessage data = (InviteMessage) t;
            ((RequestMoneyPresenter) activity.presenter).addFriend(data.message);

        } else if (t instanceof StatusFlagModel) {
            final StatusFlagModel data = (StatusFlagModel) t;
            // A flag already checked schedules nothing; otherwise its label becomes a one-element
            // list for the sync.
            if (!data.checked) {
                activity.syncRequestType = "CheckUserStatus";
                final List<String> contacts = new ArrayList<>();
                contacts.add(data.label);
                new Handler().postDelayed(new SyncContactsTask(activity, contacts), 300);
            }
        }

        // This is a separate if, outside the else-if chain, so a LoadmoreViewModel is tested even
        // when an earlier branch matched.
        if (t instanceof LoadmoreViewModel) {
            final LoadmoreViewModel model = (LoadmoreViewModel) t;
            ((RequestMoneyPresenter) activity.presenter).loadRequestPage(model.page, model.size);
        }
    }
}
