/*
 * Takes the item chosen in the card type search list and applies the matching card to the input
 * fragment.
 */
package app.creditcard.input.search;

import com.velvivan.brividex.Features.credicard.fragment.CreditCardUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

public final class UserInputSearchListener implements GenericSearchListFragment.ItemSelectListener {

    public final CreditCardUserInputFragment fragment;

    public UserInputSearchListener(CreditCardUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(GenericSearchModel genericSearchModel) {
        CreditCardUserInputFragment fragment = this.fragment;
        // The chosen model's key and value drive the lookup, and the result is stored on the
        // fragment before it is applied, so the stored field and the applied details stay the same
        // object.
        fragment.creditCardDetail = fragment.findCreditCard(genericSearchModel.key, genericSearchModel.value);
        fragment.applyCardDetails(fragment.creditCardDetail);
    }
}
