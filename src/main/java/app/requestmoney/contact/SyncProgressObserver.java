/*
 * Ends the contact list's loading state when a ContactInfo arrives. The progress bar is hidden for
 * every kind. Only ordinal 1 with number "syncContact" (case ignored) shows the empty state,
 * passing the ic_no_transaction_found drawable, info.name and true.
 */
package app.requestmoney.contact;

import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.ContactListFragment;
import com.velvivan.brividex.R;

import androidx.lifecycle.Observer;
import app.model.paging.ContactInfo;

public class SyncProgressObserver implements Observer {

    public final ContactListFragment fragment;

    public SyncProgressObserver(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        if (object instanceof ContactInfo) {
            fragment.progressBar.setVisibility(View.GONE);
            ContactInfo info = (ContactInfo) object;
            switch (info.kind.ordinal()) {
                case 1:
                    if (info.number.equalsIgnoreCase("syncContact")) {
                        fragment.showEmptyState(R.drawable.ic_no_transaction_found, info.name, true);
                    }
                    break;
            }
        }
    }
}
