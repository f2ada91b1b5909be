// Stand-in for AndroidContacts' Sorting (not served here): the order buildList returns contacts in.
package com.tomash.androidcontacts.contactgetter.main;

import android.provider.ContactsContract;

public enum Sorting {
    BY_DISPLAY_NAME_ASC(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");

    private final String order;

    Sorting(String order) {
        this.order = order;
    }

    public String getSorting() {
        return order;
    }
}
