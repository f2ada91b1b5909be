/*
 * Loads the device's phone contacts into the fragment's contacts list in the background, then has
 * the fragment build its lists on the main thread. doInBackground reads contacts only when
 * READ_CONTACTS is granted. It keeps each contact whose first number passes AppUtils.isValidNumber
 * and adds one model per phone number, with a flag marking where a new initial begins. With or
 * without permission, it then configures FavouriteManager for mobile top-up recents and returns
 * it. onPostExecute does not use that result; it just calls setupRecyclerViews.
 */
package app.sendrequest.callback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import app.cache.store.SortableRecord;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.ui.recent.FavouriteManager;

import java.util.Collections;
import java.util.List;

/**
 * ContactLoadTask is an AsyncTask that is used to fetch the contact list from the device contacts.
 * It uses the SortableRecord entity to fetch the name, number and logo of the contact.
 */

public class ContactLoadTask extends AsyncTask<Void, Void, FavouriteManager> {

    public final SendOrRequestFragment fragment;

    public ContactLoadTask(SendOrRequestFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public FavouriteManager doInBackground(Void... voids) {
        // fragment.getContext() is passed straight in, so the fragment must still be attached when
        // the task runs.
        boolean hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder query = new com.tomash.androidcontacts.contactgetter.main.contactsGetter.ContactsGetterBuilder(fragment.getActivity());
            query.onlyWithPhones();
            query.allFields();
            query.setSortOrder(com.tomash.androidcontacts.contactgetter.main.Sorting.BY_DISPLAY_NAME_ASC);
            List<SortableRecord> rawList = query.buildList(SortableRecord.class);

            // Sort the contacts with the fragment's comparator
            Collections.sort(rawList, fragment.nameComparator);

            String prevInitial = "";
            for (SortableRecord entity : rawList) {
                // Only the first number is tested; if it passes, every number of the contact is
                // added below.
                String keyword = entity.getPhoneList().size() > 0 ? entity.getPhoneList().get(0).getMainData() : "";
                boolean hasValidNumber = AppUtils.isValidNumber(keyword);
                if (hasValidNumber) {
                    // An empty or blank name gives '#'.
                    String initial = String.valueOf
                            (entity.getNameData().getFullName().trim().isEmpty() ? '#' : entity.getNameData().getFullName().trim().charAt(0))
                            .toUpperCase();
                    // A non-empty name whose first character is not an ASCII letter, such as a
                    // digit, is filed under "#".
                    if (!entity.getNameData().getFullName().isEmpty() && !app.util.AppUtils.matchesPattern("^[a-zA-Z]+$", initial)) {
                        initial = "#";
                    }

                    for (com.tomash.androidcontacts.contactgetter.entity.PhoneNumber number : entity.getPhoneList()) {
                        String phoneNumber = AppUtils.formatNumber(number.getMainData());
                        // getPhotoUri() is dereferenced here and below, so each record needs a
                        // photo URI.
                        Log.d("contcts", app.util.AppUtils.newStringBuilder("fetchPhoneNumberFromDatabase: ").append(entity.getPhotoUri().toString()).toString());
                        GenericSearchModel model = new GenericSearchModel(entity.getNameData().getFullName(), phoneNumber, TransactionConstants.Module.DEFAULT.name());

                        //to fetch logo from contacts
                        model.logo = entity.getPhotoUri().toString();
                        // The comparison ignores case and follows the sort order. Names Anna, Ali
                        // and Bob give true, false and true. A second number of the same contact
                        // gives false.
                        model.groupStart = !prevInitial.equalsIgnoreCase(initial);
                        // Nameless contacts are not added, yet prevInitial still advances past
                        // them.
                        if (!entity.getNameData().getFullName().isEmpty()) {
                            fragment.contacts.add(model);
                        }
                        prevInitial = initial;
                    }
                }
            }

        }

        // This setup runs whatever the permission result.
        FavouriteManager.getInstance().module = TransactionConstants.Module.MOBILE_TOPUP;
        FavouriteManager.instance.setOptions(false, R.string.save_favourite).titleRes = R.string.recent_recharge;
        return FavouriteManager.instance;
    }

    @Override
    public void onPostExecute(FavouriteManager sortedList) {

        fragment.setupRecyclerViews();
        super.onPostExecute(sortedList);
    }
}
