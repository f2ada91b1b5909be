/*
 * Orders contact records by full name, ignoring case by uppercasing both names before comparing.
 * INSTANCE is a stateless shared instance.
 */
package app.sendmoney.listener;

import java.util.Comparator;

import app.cache.store.SortableRecord;

public final class DisplayNameComparator implements Comparator {
    public static final DisplayNameComparator INSTANCE = new DisplayNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        com.tomash.androidcontacts.contactgetter.entity.ContactData i1 = (SortableRecord) first;
        com.tomash.androidcontacts.contactgetter.entity.ContactData i2 = (SortableRecord) second;
        // Both arguments must be SortableRecord values with name data, since each is cast and its
        // full name is read directly.
        return i1.getNameData().getFullName().toUpperCase().compareTo(i2.getNameData().getFullName().toUpperCase());
    }
}
