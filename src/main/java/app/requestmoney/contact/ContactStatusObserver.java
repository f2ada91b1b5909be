/*
 * Reacts to a contact-sync result by updating the contact status row of ContactListFragment. When
 * a SyncContactResponse arrives, it turns selection mode off through the fragment's contact
 * callback and reads only the first item of the response data. That item's status string both sets
 * the tap action on the non-user row and picks the title and status texts, and both also depend on
 * whether the fragment is in invite-friend mode. Any other object passed to onChanged is ignored.
 */
package app.requestmoney.contact;

import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.ContactListFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;
import app.sync.model.response.SyncContactResponse;

import com.tomash.androidcontacts.contactgetter.entity.PhoneNumber;

import app.cache.store.SortableRecord;

import requestmoney.model.response.SyncContactItem;

import java.util.ArrayList;

public class ContactStatusObserver implements Observer {

    public final ContactListFragment fragment;

    public ContactStatusObserver(final ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof SyncContactResponse) {
            ((SearchEnableListener) fragment.contactCallback).onSelectionModeChanged(false);
            fragment.tvContactStatus.setVisibility(View.VISIBLE);
            // The non-user info is shown only for status "0" outside invite mode below.
            fragment.nonBriviDexInfo.setVisibility(View.GONE);
            // Only the first response item is used, so the response data must hold at least one
            // item, since get(0) on an empty list throws.
            final SyncContactItem item = ((SyncContactResponse) object).getResponseData().get(0);
            String status = item.getStatus();
            // Only statuses "0" and "1" get a tap action here; for any other status this call sets
            // no listener, and whatever listener the row already had stays in place.
            switch (status) {
                case "0":
                case "1":
                    fragment.rlNonBriviDexUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The status is read again from the item when the row is tapped, so
                            // the branch below follows the item's status at click time rather than
                            // the switch above.
                            String clickedStatus = item.getStatus();
                            if (!clickedStatus.equals("0")) {
                                // Status "1" in invite mode does nothing on tap; outside it, a
                                // record is built with one phone number, with the msisdn as both
                                // constructor arguments, and passed to proceedWithContact with the
                                // true flag.
                                if (clickedStatus.equals("1") && !fragment.isInviteFriendMode()) {
                                    SortableRecord record = new SortableRecord();
                                    ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
                                    phoneNumbers.add(new PhoneNumber(item.getMsisdn(), item.getMsisdn()));
                                    record.setPhoneList(phoneNumbers);
                                    fragment.proceedWithContact(record, true);
                                }
                            } else {
                                // Status "0" sends an invite in either mode, passing the msisdn as
                                // both of the first two arguments.
                                fragment.inviteContact(item.getMsisdn(), item.getMsisdn(), null);
                            }
                        }
                    });
            }

            // Sets the title and status texts for each known status; a status outside "0" to "4"
            // changes neither, leaving the texts from the previous result on screen.
            switch (item.getStatus()) {
                case "0":
                    // Only this branch makes nonBriviDexInfo visible, filled in with the msisdn;
                    // invite mode sets the same two texts without it.
                    if (!fragment.isInviteFriendMode()) {
                        fragment.nonBriviDexInfo.setVisibility(View.VISIBLE);
                        fragment.nonBriviDexInfo.setText(fragment.getResources().getString(R.string.non_brividex_info, item.getMsisdn()));
                        fragment.tvImeUserTitle.setText(fragment.context.getString(R.string.non_ime_pay_user));
                        fragment.tvContactStatus.setText(fragment.context.getString(R.string.invite_now));
                    } else {
                        fragment.tvImeUserTitle.setText(fragment.context.getString(R.string.non_ime_pay_user));
                        fragment.tvContactStatus.setText(fragment.context.getString(R.string.invite_now));
                    }
                    break;
                case "2":
                    fragment.tvImeUserTitle.setText(fragment.context.getString(R.string.non_ime_pay_user));
                    fragment.tvContactStatus.setText(fragment.context.getString(R.string.already_invited));
                    break;
                // Status "1" keeps the same title in both modes but shows the request_now text
                // outside invite mode and the already_brividex_user text inside it.
                case "1":
                    if (!fragment.isInviteFriendMode()) {
                        fragment.tvImeUserTitle.setText(fragment.context.getString(R.string.ime_pay_user));
                        fragment.tvContactStatus.setText(fragment.context.getString(R.string.request_now));
                    } else {
                        fragment.tvImeUserTitle.setText(fragment.context.getString(R.string.ime_pay_user));
                        fragment.tvContactStatus.setText(fragment.context.getString(R.string.already_brividex_user));
                    }
                    break;
                case "3":
                    fragment.tvImeUserTitle.setText(fragment.context.getString(R.string.non_ime_pay_user));
                    fragment.tvContactStatus.setText(fragment.context.getString(R.string.agent_number));
                    break;
                case "4":
                    fragment.tvImeUserTitle.setText(fragment.context.getString(R.string.non_ime_pay_user));
                    fragment.tvContactStatus.setText(fragment.context.getString(R.string.merchant_number));
                    break;
            }
        }
    }
}
