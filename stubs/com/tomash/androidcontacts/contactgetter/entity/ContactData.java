// Stand-in for AndroidContacts' ContactData (not served here): one contact with its name, phone
// numbers and photo; subclassed by callers that pass their class to buildList.
package com.tomash.androidcontacts.contactgetter.entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class ContactData {
    private NameData nameData = new NameData();
    private List<PhoneNumber> phoneList = new ArrayList<>();
    private Uri photoUri = Uri.EMPTY;

    public NameData getNameData() {
        return nameData;
    }

    public ContactData setNameData(NameData nameData) {
        this.nameData = nameData;
        return this;
    }

    public List<PhoneNumber> getPhoneList() {
        return phoneList;
    }

    public ContactData setPhoneList(List<PhoneNumber> phoneList) {
        this.phoneList = phoneList;
        return this;
    }

    /** Uri.EMPTY when the contact has no photo. */
    public Uri getPhotoUri() {
        return photoUri;
    }

    public ContactData setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
        return this;
    }
}
