package f.q.a.g.d.withdraw;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.WithdrawMoney.WithdrawMoneyFragment;

import app.ui.base.TransactionBaseFragment;

/**
 * Opens the system contact picker for phone entries and routes the picked result to a new
 * ContactResultHandler on the withdraw fragment.
 */
public class ContactPickerClickListener implements View.OnClickListener {

    public final WithdrawMoneyFragment fragment;

    public ContactPickerClickListener(WithdrawMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Phone.CONTENT_URI limits the picker to phone number entries rather than whole contacts.
        Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        ((TransactionBaseFragment.TransactionHost) fragment.getActivity())
                .startIntentForResult(fragment.new ContactResultHandler(), contactIntent, null);
    }
}
