/*
 * Removes one selected contact from the contact list fragment's selection when the remove icon on
 * its chip is tapped. SearchResultObserver creates one listener per chip and binds it to the
 * record that chip shows.
 */
package app.requestmoney.contact;

import android.view.View;

import com.velvivan.brividex.Features.requestmoney.View.Fragment.SearchContactRequestMoneyFragment;

import app.cache.store.SortableRecord;

public class ContactRemoveClickListener implements View.OnClickListener {

    public final SearchContactRequestMoneyFragment fragment;
    public final SortableRecord contact;

    public ContactRemoveClickListener(final SearchContactRequestMoneyFragment fragment, final SortableRecord contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        // Any exception is printed and swallowed, so a failed removal does not crash the click.
        try {
            fragment.contactListFragment.removeSelectedContact(contact);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
