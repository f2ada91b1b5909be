/*
 * Compares two GenericSearchModel entries by the natural ordering of their value field, for
 * sorting search lists; INSTANCE can be shared because the comparator holds no state.
 */
package app.creditcard.payment.search;

import com.velvivan.brividex.Features.credicard.activity.CreditCardPaymentActivity;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

public final class SearchItemComparator implements Comparator {
    public static final SearchItemComparator INSTANCE = new SearchItemComparator();

    @Override
    public final int compare(Object first, Object second) {
        GenericSearchModel genericSearchModel = (GenericSearchModel) first;
        GenericSearchModel genericSearchModel2 = (GenericSearchModel) second;
        int i = CreditCardPaymentActivity.NONE;
        // A null value in the first entry throws NullPointerException.
        return genericSearchModel.value.compareTo(genericSearchModel2.value);
    }
}
