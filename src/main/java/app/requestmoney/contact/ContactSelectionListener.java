/*
 * Publishes the contact adapter's current selection to an activity-scoped LiveDataViewModel
 * whenever the selection changes. The selection is wrapped in an ItemListHolder, the type that
 * SearchResultObserver turns into chips.
 */
package app.requestmoney.contact;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.ContactListFragment;

import app.cache.store.SortableRecord;

import app.model.remit.ItemListHolder;

import app.requestmoney.contacts.ContactListAdapter;

import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;

public class ContactSelectionListener implements ContactListAdapter.SelectionListener {

    public final ContactListFragment fragment;

    public ContactSelectionListener(final ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(final int counts) {
        // The count argument is ignored. The list is rebuilt from the adapter's selectedContacts
        // through a raw-type cast, so the holder receives a new ArrayList rather than the
        // adapter's own collection.
        ArrayList<SortableRecord> selectedContacts = new ArrayList<>();
        for (SortableRecord record : (ArrayList<SortableRecord>) (ArrayList) fragment.contactAdapter.selectedContacts) {
            selectedContacts.add(record);
        }
        ItemListHolder holder = new ItemListHolder();
        holder.items = selectedContacts;
        // LiveData.setValue must run on the main thread.
        androidx.lifecycle.ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class).liveData.setValue(holder);
    }
}
