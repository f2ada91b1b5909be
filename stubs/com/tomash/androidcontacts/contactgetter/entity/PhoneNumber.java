// Stand-in for AndroidContacts' PhoneNumber (not served here): one number of a contact.
package com.tomash.androidcontacts.contactgetter.entity;

public class PhoneNumber {
    private final String mainData;
    private final String normalizedNumber;

    public PhoneNumber(String mainData, String normalizedNumber) {
        this.mainData = mainData;
        this.normalizedNumber = normalizedNumber;
    }

    /** The number as stored in the contact. */
    public String getMainData() {
        return mainData;
    }
}
