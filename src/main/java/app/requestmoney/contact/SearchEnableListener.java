/*
 * Locks the contact search field while contact selection mode is on and unlocks it when selection
 * mode ends. ContactStatusObserver reaches it through the fragment's contactCallback and calls it
 * with false, which re-enables search after a status lookup.
 */
package app.requestmoney.contact;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.ContactListFragment;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;

public class SearchEnableListener implements ContactListFragment.ContactCallback {

    public final SearchContactRequestMoneyFragment fragment;

    public SearchEnableListener(final SearchContactRequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionModeChanged(boolean isSelectionModeOn) {
        if (!isSelectionModeOn) {
            fragment.etSearchContact.setEnabled(true);
        } else {
            fragment.etSearchContact.setEnabled(false);
        }
    }
}
