/*
 * Stateless comparator shared through INSTANCE, which BankSearchOpenListener uses to sort bank
 * search models. compare casts both arguments to GenericSearchModel, so any other element type
 * throws ClassCastException, and the order is whatever value.compareTo returns.
 */
package app.banklink.dialogs;

import com.velvivan.brividex.Features.banklink.fragment.LinkBankUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import java.util.Comparator;

// Orders search models by their displayed value.
public final class BankNameComparator implements Comparator {
    public static final BankNameComparator INSTANCE = new BankNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        GenericSearchModel firstModel = (GenericSearchModel)first;
        GenericSearchModel secondModel = (GenericSearchModel)second;
        int requestCode = LinkBankUserInputFragment.DEFAULT_REQUEST_CODE;
        return firstModel.value.compareTo(secondModel.value);
    }
}
