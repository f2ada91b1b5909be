/*
 * Orders GenericSearchModel items by their value field using String.compareTo, and is used through
 * the shared INSTANCE to sort the district list.
 */
package app.emi.maw.inputlisteners;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIUserInputFragment;

import java.util.Comparator;

//comparator to sort the list
public final class ModelNameComparator implements Comparator {
    /**
     * Holds no state, so one shared instance serves every sort.
     */
    public static final ModelNameComparator INSTANCE = new ModelNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Comparator is used raw, so an argument that is not a GenericSearchModel fails with
        // ClassCastException.
        GenericSearchModel m1 = (GenericSearchModel)first;
        GenericSearchModel m2 = (GenericSearchModel)second;
        int defaultValue = MAWEMIUserInputFragment.defaultValue;
        // Uses case-sensitive code-unit order: "Zed" sorts before "abc" because 'Z' (90) is below
        // 'a' (97). A null value in m1 throws NullPointerException.
        return m1.value.compareTo(m2.value);
    }
}
