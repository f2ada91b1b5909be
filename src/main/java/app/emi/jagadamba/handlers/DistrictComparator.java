/*
 * Orders GenericSearchModel objects by their value field's own compareTo, shared through one
 * stateless instance.
 */
package app.emi.jagadamba.handlers;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class DistrictComparator implements Comparator {
    public static final DistrictComparator INSTANCE = new DistrictComparator();

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        // Unchecked casts throw ClassCastException for other types, and a null value on the first
        // model throws NullPointerException.
        GenericSearchModel model = (GenericSearchModel) first;
        GenericSearchModel model2 = (GenericSearchModel) second;
        return model.value.compareTo(model2.value);
    }
}
