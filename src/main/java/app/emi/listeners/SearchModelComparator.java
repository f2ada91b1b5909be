/*
 * Orders GenericSearchModel objects by their value strings with case-sensitive String.compareTo;
 * other element types fail on the cast.
 */
package app.emi.listeners;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class SearchModelComparator implements Comparator {
    /**
     * One shared stateless instance is enough, because compare keeps no state.
     */
    public static final SearchModelComparator instance = new SearchModelComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((GenericSearchModel) first).value.compareTo(((GenericSearchModel) second).value);
    }
}
