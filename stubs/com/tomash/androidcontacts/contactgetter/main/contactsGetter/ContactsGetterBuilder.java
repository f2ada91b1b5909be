// Stand-in for AndroidContacts' ContactsGetterBuilder (not served here): reads the device's
// contacts that have a phone number (name, numbers, photo) from the platform's contacts provider.
package com.tomash.androidcontacts.contactgetter.main.contactsGetter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.tomash.androidcontacts.contactgetter.entity.ContactData;
import com.tomash.androidcontacts.contactgetter.entity.NameData;
import com.tomash.androidcontacts.contactgetter.entity.PhoneNumber;
import com.tomash.androidcontacts.contactgetter.main.Sorting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactsGetterBuilder {
    private final Context context;
    private Sorting sortOrder;

    public ContactsGetterBuilder(Context context) {
        this.context = context;
    }

    /** Only contacts with a phone number are read here in any case. */
    public ContactsGetterBuilder onlyWithPhones() {
        return this;
    }

    /** Name, numbers and photo are all this stand-in reads. */
    public ContactsGetterBuilder allFields() {
        return this;
    }

    public ContactsGetterBuilder setSortOrder(Sorting sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }

    public <T extends ContactData> List<T> buildList(Class<T> dataClass) {
        Map<Long, T> contacts = new LinkedHashMap<>();
        String[] projection = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, Phone.NORMALIZED_NUMBER, Phone.PHOTO_URI};
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, projection, null, null,
                sortOrder != null ? sortOrder.getSorting() : null)) {
            while (cursor != null && cursor.moveToNext()) {
                T contact = contacts.get(cursor.getLong(0));
                if (contact == null) {
                    contact = dataClass.getDeclaredConstructor().newInstance();
                    contact.setNameData(new NameData().setFullName(cursor.isNull(1) ? "" : cursor.getString(1)));
                    contact.setPhotoUri(cursor.isNull(4) ? Uri.EMPTY : Uri.parse(cursor.getString(4)));
                    contacts.put(cursor.getLong(0), contact);
                }
                contact.getPhoneList().add(new PhoneNumber(cursor.getString(2), cursor.getString(3)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + dataClass.getName(), e);
        }
        return new ArrayList<>(contacts.values());
    }
}
