package app.sendmoney.listener;

import java.util.Comparator;

import app.cache.store.SortableRecord;

/**
 * Orders records by display name, ignoring case, so "bina" sorts before "Chandra".
 */
public final class DisplayNameComparator implements Comparator {
    public static final DisplayNameComparator INSTANCE = new DisplayNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        f.t.a.a.a.b i1 = (SortableRecord) first;
        f.t.a.a.a.b i2 = (SortableRecord) second;
        return i1.q.a.toUpperCase().compareTo(i2.q.a.toUpperCase());
    }
}
