/*
 * Sorts GenericSearchModel items by comparing their value fields. The raw Comparator casts both
 * arguments, so any other type throws ClassCastException.
 */
package app.addmoney.search;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class GenericSearchModelComparator implements Comparator {
    public static final GenericSearchModelComparator INSTANCE = new GenericSearchModelComparator();

    @Override
    public final int compare(Object t0, Object t1) {
        return ((GenericSearchModel) t0).value.compareTo((((GenericSearchModel) t1).value));
    }
}
