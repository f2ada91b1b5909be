/*
 * Sorts GenericSearchModel items by the natural order of their value field through the shared
 * INSTANCE; any other element type throws ClassCastException, and a null value on the first model
 * throws NullPointerException.
 */
package app.kyc.form.callbacks;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

/** Orders search models by their display value. */
public final class DistrictNameComparator implements Comparator {
    public static final DistrictNameComparator INSTANCE = new DistrictNameComparator();

    @Override
    public int compare(Object model1, Object model2) {
        GenericSearchModel first = (GenericSearchModel) model1;
        GenericSearchModel second = (GenericSearchModel) model2;
        return first.value.compareTo(second.value);
    }
}
