/*
 * Loads the phone's contacts off the main thread into the fragment's contact list, grouped by
 * upper-case initial, and sets up the shared FavouriteManager for mobile top-up recents.
 * doInBackground fills fragment.contactList only when READ_CONTACTS is granted and returns the
 * FavouriteManager singleton. onPostExecute runs on the UI thread: it gives the list to the
 * adapter, makes the fragment the manager's callback, hands the manager to the recents view, and
 * can open contact search.
 */
package app.mobilerecharge.listeners;

import android.os.AsyncTask;

import com.velvivan.brividex.Features.MobileRecharge.MobileRechargeFragmentNew;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.cache.store.SortableRecord;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;

import java.util.Collections;
import java.util.List;

public class LoadRecentsTask extends AsyncTask {
    public final MobileRechargeFragmentNew fragment;
    /**
     * When true, contact search opens as soon as loading finishes.
     */
    public final boolean openOnLoad;

    public LoadRecentsTask(MobileRechargeFragmentNew fragment, boolean openOnLoad) {
        this.fragment = fragment;
        this.openOnLoad = openOnLoad;
    }

    @Override
    public Object doInBackground(final Object[] params) {


        MobileRechargeFragmentNew fragment = this.fragment;

        if (this.fragment.hasContactsPermission()) {
            com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder query = new com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder(fragment.getActivity());
            query.onlyWithPhones();
            query.allFields();
            query.setSortOrder(com.tomash.androidcontacts.contactgetter.main.Sorting.BY_DISPLAY_NAME_ASC);
            List<SortableRecord> contacts = query.buildList(SortableRecord.class);
            // The grouping below compares each entry's initial only with the one before it, so
            // contacts that share an initial must sit next to each other in this order.
            Collections.sort(contacts, fragment.contactComparator);

            String listingInitials = "";
            for (SortableRecord contact : contacts) {
                // Only the first number decides whether a contact counts as mobile; a contact with
                // no numbers is tested with "".
                String firstNumber = contact.getPhoneList().size() > 0 ? contact.getPhoneList().get(0).getMainData() : "";
                boolean isMobile = AppUtils.isMobileNumber(firstNumber);
                if (isMobile) {
                    String contactName = contact.getNameData().getFullName();
                    // A blank name gives '#'; the check below also turns any non-letter initial,
                    // such as '3' or 'É', into "#".
                    String initials = String.valueOf((contactName.trim().isEmpty() ? '#' : contactName.trim().charAt(0))).toUpperCase();
                    if (!contactName.isEmpty() && !AppUtils.matchesPattern("^[a-zA-Z]+$", initials)) {
                        initials = "#";
                    }
                    for (com.tomash.androidcontacts.contactgetter.entity.PhoneNumber contactPair : contact.getPhoneList()) {
                        String mobileNumber = AppUtils.formatMobileNumber(contactPair.getMainData());
                        GenericSearchModel searchModel = new GenericSearchModel(contact.getNameData().getFullName(), mobileNumber, TransactionConstants.Module.MOBILE_TOPUP.name());
                        // Marks the first entry of each initial; for example, "Anna", "Alex",
                        // "Ben" get true, false, true.
                        if (initials.equalsIgnoreCase(listingInitials)) {
                            searchModel.groupStart = false;
                        } else {
                            searchModel.groupStart = true;
                        }
                        // Entries with an empty name are skipped, but they still update
                        // listingInitials.
                        if (!contact.getNameData().getFullName().isEmpty()) {
                            fragment.contactList.add(searchModel);
                        }
                        listingInitials = initials;
                    }
                }
            }
        }

        FavouriteManager.getInstance().module = TransactionConstants.Module.MOBILE_TOPUP;
        // Sets the recents title on the object that setOptions returns.
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recharge;
        return FavouriteManager.instance;
    }

    @Override
    public void onPostExecute(Object result) {
        FavouriteManager favouriteManager = (FavouriteManager) result;
        // The permission is checked again here, and the adapter is updated only if it is granted.
        if (fragment.hasContactsPermission()) {
            fragment.contactsAdapter.updateItems(fragment.contactList);
        }
        favouriteManager.callback = fragment;
        fragment.recentView.setConfiguration(favouriteManager);

        if(openOnLoad)
            fragment.openContactSearch();
        super.onPostExecute(result);
    }
}
