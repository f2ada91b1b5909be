/*
 * Reacts to each observed value according to its runtime type and turns it into a step on the
 * request-money activity. It can reopen contact search, pass contact names on, store a request,
 * payment or invoice model before opening the completion screen, show a details or invite
 * fragment, or add a friend through the presenter. It keeps no state of its own; every branch
 * reads or writes fields and methods on the activity passed in. Values of any other type are
 * ignored.
 */
package app.requestmoney.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.Features.requestmoney.View.Activity.RequestMoneyActivity;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.InviteRequestMoneyFragment;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyDetailsFragment;
import com.velvivan.brividex.Features.requestmoney.View.model.livedata.OpenInviteFriendFragment;
import com.velvivan.brividex.R;

import app.cache.store.PaymentDetails;
import app.cache.store.RequestDetails;
import app.invite.model.InviteMessage;
import app.model.remit.DetailHolder;
import app.model.remit.NameListHolder;
import app.model.remit.PlaceholderModel;
import app.model.remit.StatusFlagModel;
import app.requestmoney.model.request.RequestMoneyRequest;
import app.requestmoney.model.request.RespondRequestBody;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.brividex.helpers.TransactionConstants.ContactListMode;

import java.util.ArrayList;

public class RequestMoneyEventObserver implements Observer {
    public final RequestMoneyActivity activity;

    public RequestMoneyEventObserver(RequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object event) {
        if (event instanceof PlaceholderModel) {
            // Pops the current fragment first, then reopens contact search in single-request mode
            // with both flags false.
            activity.popFragmentBackStack();
            activity.showSearchContact(ContactListMode.SINGLE_REQUEST, false, false);
        } else if (event instanceof NameListHolder) {
            NameListHolder holder = (NameListHolder) event;
            activity.sendContactsToPresenter(holder.names);
        } else if (event instanceof DetailHolder) {
            DetailHolder holder = (DetailHolder) event;
            activity.showSearchContact(holder.detail, true, false);

        } else if (event instanceof RespondRequestBody) {
            // Each of these three branches stores the event in a different activity field and then
            // opens the completion screen with a null argument.
            activity.contactRequestModel = (RespondRequestBody) event;
            activity.openCompletionScreen(null);
        } else if (event instanceof RequestDetails) {
            activity.requestModel = (RequestDetails) event;
            activity.openCompletionScreen(null);
        } else if (event instanceof PaymentDetails) {
            activity.sendModel = (PaymentDetails) event;
            activity.openCompletionScreen(null);
        } else if (event instanceof RequestMoneyRequest) {
            // Clears requestModel before the invoice is stored. The activity's bundle is the
            // invoice's own Bundle object, so Amount and Purpose are written into the invoice's
            // bundle too, and that bundle must be non-null.
            activity.requestModel = null;
            activity.invoiceModel = (RequestMoneyRequest) event;
            activity.requestMoneyBundle = activity.invoiceModel.bundle;
            activity.requestMoneyBundle.putString("Amount", activity.invoiceModel.getAmount());
            activity.requestMoneyBundle.putString("Purpose", activity.invoiceModel.getRequestPurpose());
            activity.openCompletionScreen(null);
        } else if (event instanceof StatusFlagModel) {
            StatusFlagModel contact = (StatusFlagModel) event;
            // Only unchecked entries start a lookup. syncContactAction is set to CheckUserStatus
            // first, then a list holding just the label is sent; a label of "9841" sends ["9841"].
            if (!contact.checked) {
                activity.syncContactAction = "CheckUserStatus";
                ArrayList<String> l = new ArrayList<>();
                l.add(contact.label);
                activity.sendContactsToPresenter(l);
            }
        } else if (event instanceof RequestSentReceivedData) {
            if (event == null) {
                return;
            }
            RequestSentReceivedData data = (RequestSentReceivedData) event;
            // The data reaches the details screen under the key sendReceivedData. The activity
            // shows that screen by its layout id, with the title Request Sent.
            Bundle bundle = new Bundle();
            bundle.putParcelable("sendReceivedData", data);
            new RequestMoneyDetailsFragment();
            activity.showFragment(R.layout.fragment_request_money_details, "Request Sent", true, bundle, true);
        } else if (event instanceof OpenInviteFriendFragment) {
            //add fragment
            OpenInviteFriendFragment parcelableData = ((OpenInviteFriendFragment) event);
            // The invite data is passed under the key inviteFriend to a new
            // InviteRequestMoneyFragment, which is placed in the transaction fragment container.
            Bundle bundle = new Bundle();
            bundle.putParcelable("inviteFriend", parcelableData);
            activity.replaceFragment(R.id.transactionActivityFragmentContainer, new InviteRequestMoneyFragment(), "Request Money", true, bundle, false);

        } else if (event instanceof InviteMessage) {
            ((RequestMoneyPresenter) activity.presenter).addFriend(((InviteMessage) event).message);
        }
    }
}
