package landline;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Landline.LandlineFragment;

import app.ui.base.TransactionBaseFragment;

public class ContactPickClickListener implements View.OnClickListener {
    public final LandlineFragment fragment;

    /**
     * Constructor to initialize the ClickListener from fragment
     *
     * @param fragment Fragment to use the click listener
     */
    public ContactPickClickListener(LandlineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the contact picker for a phone number.
     */
    @Override
    public void onClick(View v) {
        // ContactPickListener is an inner class of LandlineFragment, so it has to be created
        // through this fragment instance.
        LandlineFragment.ContactPickListener listener = fragment.new ContactPickListener(null);
        // Picks from phone entries rather than whole contacts, so the result points at a single
        // number.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        ((TransactionBaseFragment.TransactionHost) fragment.getActivity()).startIntentForResult(listener, intent, null);
    }
}
