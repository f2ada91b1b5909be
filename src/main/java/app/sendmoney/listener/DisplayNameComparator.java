/*
 * Orders contact records alphabetically by full name, ignoring case by upper-casing both names
 * first; the comparator holds no state, so one shared INSTANCE serves every caller.
 */
package app.sendmoney.listener;

import java.util.Comparator;

import app.cache.store.SortableRecord;

public final class DisplayNameComparator implements Comparator {
    public static final DisplayNameComparator INSTANCE = new DisplayNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be SortableRecord objects or the cast throws.
        com.tomash.androidcontacts.contactgetter.entity.ContactData firstContact = (SortableRecord) first;
        com.tomash.androidcontacts.contactgetter.entity.ContactData secondContact = (SortableRecord) second;
        return firstContact.getNameData().getFullName().toUpperCase().compareTo(secondContact.getNameData().getFullName().toUpperCase());
    }
}
