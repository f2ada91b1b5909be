/*
 * Loads phone contacts off the main thread into the fragment's search list and prepares the
 * recent-transactions panel. When contacts permission is held, doInBackground appends one
 * GenericSearchModel per phone number to fragment.searchItems, then configures the shared
 * FavouriteManager. onPostExecute runs on the main thread: it hands the list to the contacts
 * adapter, wires the manager to the fragment and the recent view, and can open the search list.
 */
package app.sendmoney.listener;

import android.os.AsyncTask;

import com.velvivan.brividex.Features.sendmoney.view.fragment.SendMoneyThroughIMEOrCashPickupFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.cache.store.SortableRecord;
import app.ui.recent.FavouriteManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class RecentContactsLoadTask extends AsyncTask<Void, Void, FavouriteManager> {
    public final SendMoneyThroughIMEOrCashPickupFragment fragment;
    public final boolean reloadAfter;

    public RecentContactsLoadTask(SendMoneyThroughIMEOrCashPickupFragment fragment, boolean reloadAfter) {
        this.fragment = fragment;
        this.reloadAfter = reloadAfter;
    }

    @Override
    public FavouriteManager doInBackground(Void... voids) {
        SendMoneyThroughIMEOrCashPickupFragment fragment = this.fragment;
        if (fragment.hasContactsPermission()) {
            com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder contactQuery = new com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder(fragment.getActivity());
            contactQuery.onlyWithPhones();
            contactQuery.allFields();
            contactQuery.setSortOrder(com.tomash.androidcontacts.contactgetter.main.Sorting.BY_DISPLAY_NAME_ASC);
            List list = contactQuery.buildList(SortableRecord.class);
            // The grouping below depends on this order: groupStart is set only when the initial
            // differs from the previous record's, so contacts sharing an initial must sit next to
            // each other.
            Collections.sort(list, fragment.sortComparator);
            Iterator iterator = list.iterator();
            String previousInitial = "";
            while (iterator.hasNext()) {
                com.tomash.androidcontacts.contactgetter.entity.ContactData contact = (SortableRecord) iterator.next();
                // Contacts with no phones, or whose first phone entry is empty, are skipped
                // entirely and do not update previousInitial.
                if (AppUtils.isNotEmpty(contact.getPhoneList().size() > 0 ? contact.getPhoneList().get(0).getMainData() : "")) {
                    // Group contacts by the first letter of their name, "#" for anything else
                    String initial = String.valueOf(contact.getNameData().getFullName().trim().isEmpty() ? '#' : contact.getNameData().getFullName().trim().charAt(0)).toUpperCase();
                    // Non-letters and letters outside A-Z map to "#": an initial 'é' upper-cases
                    // to 'É', fails the pattern and becomes "#".
                    if (!contact.getNameData().getFullName().isEmpty() && !Pattern.matches("^[a-zA-Z]+$", initial)) {
                        initial = "#";
                    }
                    for (com.tomash.androidcontacts.contactgetter.entity.PhoneNumber phone : contact.getPhoneList()) {
                        String number = AppUtils.cleanNumber(phone.getMainData());
                        GenericSearchModel model = new GenericSearchModel(contact.getNameData().getFullName(), number,
                                TransactionConstants.Module.MOBILE_TOPUP.name());
                        // Only the first number of a new group is marked; e.g. Adam with two
                        // phones, then Alice, then Bob gives true, false, false, true.
                        model.groupStart = !previousInitial.equalsIgnoreCase(initial);
                        // Records with an empty name are left out of the list but still advance
                        // previousInitial, so the next listed contact's groupStart is compared
                        // against them.
                        if (!contact.getNameData().getFullName().isEmpty()) {
                            fragment.searchItems.add(model);
                        }
                        previousInitial = initial;
                    }
                }
            }
        }
        // Only a module equal to "cash_pickup", ignoring case, selects cash pickup; every other
        // value selects plain send money.
        FavouriteManager.getInstance().module = this.fragment.module.equalsIgnoreCase("cash_pickup") ? TransactionConstants.Module.SEND_MONEY_CASH_PICKUP : TransactionConstants.Module.SEND_MONEY;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_text;
        return FavouriteManager.instance;
    }

    @Override
    public void onPostExecute(FavouriteManager manager) {
        if (this.fragment.hasContactsPermission()) {
            this.fragment.contactsAdapter.updateItems(this.fragment.searchItems);
        }
        SendMoneyThroughIMEOrCashPickupFragment sendMoneyThroughIMEOrCashPickupFragment = this.fragment;
        manager.callback = sendMoneyThroughIMEOrCashPickupFragment;
        sendMoneyThroughIMEOrCashPickupFragment.recentView.setConfiguration(manager);
        // The search list opens only after the adapter already holds the fresh contacts.
        if (reloadAfter) {
            this.fragment.openSearchList();
        }
        super.onPostExecute(manager);
    }
}
