/*
 * Turns a stored favourite into a SortableRecord with one number and passes it to the contact list
 * fragment's selectContact, so a tapped favourite or recent entry takes the same path as a contact
 * picked from the list. The adapter's listener is cast to FavAndRecentAdapterListener to reach
 * that fragment.
 */
package app.requestmoney.contacts;

import android.net.Uri;
import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Adapter.FavAndRecentAdapter;

import app.cache.store.FavouriteContact;
import app.cache.store.SortableRecord;
import com.tomash.androidcontacts.contactgetter.entity.NameData;
import com.tomash.androidcontacts.contactgetter.entity.PhoneNumber;
import app.requestmoney.contact.FavAndRecentAdapterListener;

import java.util.ArrayList;

public class ContactSelectListener implements View.OnClickListener {
    public final FavAndRecentAdapter adapter;
    public final FavouriteContact contact;

    public ContactSelectListener(FavAndRecentAdapter adapter, FavouriteContact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        FavAndRecentAdapterListener listener = (FavAndRecentAdapterListener) adapter.listener;
        FavouriteContact favouriteContact = this.contact;
        SortableRecord record = new SortableRecord();
        NameData name = new NameData();
        name.setFullName(favouriteContact.getContactName());
        record.setNameData(name);
        // A favourite saved without a photo holds an empty string, which parses to a Uri with
        // empty text, so the list binding treats the record as having no photo.
        record.setPhotoUri(Uri.parse(favouriteContact.getContactUri()));
        ArrayList<PhoneNumber> pairs = new ArrayList<>();
        // The stored number fills both PhoneNumber arguments.
        pairs.add(new PhoneNumber(favouriteContact.getMobileNumber(), favouriteContact.getMobileNumber()));
        record.setPhoneList(pairs);
        listener.fragment.contactListFragment.selectContact(record, true);
    }
}
