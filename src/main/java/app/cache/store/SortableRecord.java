package app.cache.store;

import java.io.Serializable;

import f.t.a.a.a.b;

public class SortableRecord extends b implements Comparable, Serializable {

    public boolean selected;
    public boolean pinned;
    public int rank;

    /**
     * Orders records by q.a. The other record must be a SortableRecord, or the cast throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        b otherRecord = (SortableRecord) other;
        return this.q.a.compareTo(otherRecord.q.a);
    }

}
