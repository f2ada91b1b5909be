/*
 * Orders GenericSearchModel items by their value strings using case-sensitive String.compareTo.
 * INSTANCE is a shared stateless comparator. A null value or an argument of another type throws.
 */
package app.insurance.listeners.general;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class GenericSearchModelComparator implements Comparator {
    public static final GenericSearchModelComparator INSTANCE = new GenericSearchModelComparator();

    @Override
    public final int compare(Object left, Object right) {
        GenericSearchModel o1 = (GenericSearchModel) left;
        GenericSearchModel o2 = (GenericSearchModel) right;
        return o1.value.compareTo(o2.value);
    }
}
