/*
 * Fills the fragment's search list with device contacts on a background thread, then sets up the
 * shared FavouriteManager for mobile top-up. Contacts are read only when the fragment has contact
 * permission, sorted with the fragment's comparator, and turned into one search item per phone
 * number. Each item is marked when its initial letter differs from the previous item's. After the
 * background work, the adapter is refreshed and the search list can be opened.
 */
package app.zenrotec.listener;

import android.os.AsyncTask;

import app.cache.store.SortableRecord;
import com.tomash.androidcontacts.contactgetter.entity.PhoneNumber;
import com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder;
import com.tomash.androidcontacts.contactgetter.main.Sorting;
import app.ui.recent.FavouriteManager;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Loads the device contacts into the fragment's search list and prepares the favourite manager for mobile top-up
 */
public class RecentRechargeLoader extends AsyncTask<Void, Void, FavouriteManager> {

    public final ZenroTecPackageFormFragment fragment;
    public final boolean refreshOnComplete;

    public RecentRechargeLoader(ZenroTecPackageFormFragment fragment, boolean refreshOnComplete) {
        this.fragment = fragment;
        this.refreshOnComplete = refreshOnComplete;
    }

    @Override
    public FavouriteManager doInBackground(Void... params) {
        // Without permission, no contacts are read, but the FavouriteManager is still configured
        // below.
        if (fragment.hasContactPermission()) {
            ContactsGetterBuilder query = new ContactsGetterBuilder(fragment.getActivity());
            query.onlyWithPhones();
            query.allFields();
            query.setSortOrder(Sorting.BY_DISPLAY_NAME_ASC);

            List<SortableRecord> allContact = query.buildList(SortableRecord.class);
            // The query already sorts by display name, but this second sort with the fragment's
            // comparator decides the final order and therefore the grouping.
            Collections.sort(allContact,
                    fragment.recordComparator);
            String previousLetter = "";

            for (SortableRecord contactEntity : allContact) {
                // Only the first phone number is checked, so a contact whose first number is blank
                // is skipped entirely.
                String number = contactEntity.getPhoneList().size() > 0 ? contactEntity.getPhoneList().get(0).getMainData() : "";
                if (AppUtils.hasText(number)) {
                    // A blank name gets '#' as its initial. Otherwise the first character of the
                    // trimmed name is used.
                    char firstCharacter = contactEntity.getNameData().getFullName().trim().isEmpty() ? '#' : contactEntity.getNameData().getFullName().trim().charAt(0);
                    String firstCharacterString = String.valueOf(firstCharacter).toUpperCase();

                    // Any initial that is not an ASCII letter falls into the "#" group, so "1st
                    // Floor" or an accented initial goes under "#".
                    if (!contactEntity.getNameData().getFullName().isEmpty()
                            && !Pattern.compile("^[a-zA-Z]+$").matcher(firstCharacterString).matches()) {
                        firstCharacterString = "#";
                    }

                    // A contact with several numbers yields several items. Only the first of them
                    // can start a group, because they all share the same letter.
                    for (PhoneNumber contactPair : contactEntity.getPhoneList()) {
                        String contactNumber = AppUtils.formatNumber(contactPair.getMainData());
                        GenericSearchModel genericSearchItems = new GenericSearchModel(contactEntity.getNameData().getFullName(),
                                contactNumber, TransactionConstants.Module.MOBILE_TOPUP.name());

                        // The group header flag is set when the letter changes. For example, Anna,
                        // Ben, Bob gives true, true, false.
                        genericSearchItems.groupStart = !previousLetter.equalsIgnoreCase(firstCharacterString);
                        // Items with an empty name are not added, but previousLetter below is
                        // still updated for them.
                        if (!contactEntity.getNameData().getFullName().isEmpty()) {
                            fragment.genericSearchItems.add(genericSearchItems);
                        }
                        previousLetter = firstCharacterString;
                    }
                }


            }
        }

        // The singleton is set to the mobile top-up module, with the save option turned off and
        // the recent recharge title.
        FavouriteManager.getInstance().module = TransactionConstants.Module.MOBILE_TOPUP;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recharge;
        return FavouriteManager.instance;
    }

    @Override
    public void onPostExecute(FavouriteManager helper) {
        // This runs on the main thread, which is why the adapter is updated here and not in
        // doInBackground.
        if (fragment.hasContactPermission()) {
            fragment.contactsAdapter.updateItems(fragment.genericSearchItems);
        }
        if (refreshOnComplete) {
            // The refresh flag decides whether the search list opens right after loading.
            ZenroTecPackageFormFragment.openSearchList(fragment);
        }
        super.onPostExecute(helper);
    }

}
