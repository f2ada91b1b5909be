/*
 * Extends ContactData with selected, pinned and rank fields, and orders records by full name.
 */
package app.cache.store;

import java.io.Serializable;

import com.tomash.androidcontacts.contactgetter.entity.ContactData;

public class SortableRecord extends ContactData implements Comparable, Serializable {

    public boolean selected;
    public boolean pinned;
    public int rank;

    @Override
    public int compareTo(Object other) {
        ContactData otherRecord = (SortableRecord) other;
        // String.compareTo is case-sensitive, so "Zoe" sorts before "adam"; a null full name
        // throws NullPointerException.
        return this.getNameData().getFullName().compareTo(otherRecord.getNameData().getFullName());
    }

}
