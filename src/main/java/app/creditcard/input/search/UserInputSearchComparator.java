/*
 * Orders GenericSearchModel entries by the natural ordering of their value field; the card-type
 * search list in AvailableCardsClickListener is sorted with INSTANCE.
 */
package app.creditcard.input.search;

import com.velvivan.brividex.Features.credicard.fragment.CreditCardUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class UserInputSearchComparator implements Comparator {
    public static final UserInputSearchComparator INSTANCE = new UserInputSearchComparator();

    @Override
    public final int compare(Object first, Object second) {
        GenericSearchModel genericSearchModel = (GenericSearchModel) first;
        GenericSearchModel genericSearchModel2 = (GenericSearchModel) second;
        int i = CreditCardUserInputFragment.DEFAULT_VALUE;
        // Arguments that are not GenericSearchModel throw ClassCastException, and a null value on
        // the first entry throws NullPointerException.
        return genericSearchModel.value.compareTo(genericSearchModel2.value);
    }
}
