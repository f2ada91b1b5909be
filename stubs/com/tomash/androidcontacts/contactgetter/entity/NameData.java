// Stand-in for AndroidContacts' NameData (not served here): a contact's name.
package com.tomash.androidcontacts.contactgetter.entity;

public class NameData {
    private String fullName = "";

    public String getFullName() {
        return fullName;
    }

    public NameData setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }
}
