/*
 * Handles a pick in the payment screen's search list. It finishes the payment activity and looks
 * up the card whose name and code match the picked item. It then starts the card input screen with
 * that card and the activity's full card list in a Bundle.
 */
package app.creditcard.payment.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.velvivan.brividex.Features.credicard.activity.CreditCardPaymentActivity;
import com.velvivan.brividex.Features.credicard.model.creditcardResponse.CreditCardDetails;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

import java.util.ArrayList;
import java.util.Iterator;

public class PaymentSearchListener implements GenericSearchListFragment.ItemSelectListener {

    public final CreditCardPaymentActivity activity;

    public PaymentSearchListener(CreditCardPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(GenericSearchModel genericSearchModel) {
        // finish() only marks the activity to close; the method still reads its cardDetails and
        // starts the next screen from it.
        activity.finish();
        Bundle bundle = new Bundle();
        CreditCardDetails creditCardDetails = null;
        String first = genericSearchModel.value;
        String second = genericSearchModel.key;
        // Linear scan in which name is compared with the model's value and code with its key, both
        // ignoring case; value "visa" with key "V1" matches a card named "VISA" with code "v1".
        Iterator<CreditCardDetails> iterator2 = activity.cardDetails.iterator();
        while (true) {
            // When no card matches, the result is reset to null, so the bundle then carries a null
            // "creditCardDetail".
            if (!iterator2.hasNext()) {
                creditCardDetails = null;
                break;
            }
            creditCardDetails = iterator2.next();
            if (creditCardDetails.getName().equalsIgnoreCase(first) && creditCardDetails.getCode().equalsIgnoreCase(second)) {
                break;
            }
        }
        bundle.putParcelable("creditCardDetail", creditCardDetails);
        // The cast requires cardDetails to be an ArrayList at run time, or a ClassCastException
        // follows.
        bundle.putParcelableArrayList("creditCardList", (ArrayList<? extends Parcelable>) activity.cardDetails);
        // The "Credit Card Payment" label here is the same one the back stack listener shows for
        // the input fragment.
        activity.startActivityWithId(R.layout.fragment_credit_card_user_input, "Credit Card Payment", bundle);
    }
}
