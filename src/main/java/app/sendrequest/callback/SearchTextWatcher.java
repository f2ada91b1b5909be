package app.sendrequest.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

/**
 * Switches between the recent list and the filtered contacts as the search text changes, and then
 * recomputes the button state.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SendOrRequestFragment fragment;  // Reference to the parent fragment

    /**
     * Constructor to initialize the listener with the fragment instance.
     *
     * @param fragment The SendOrRequestFragment instance associated with this listener.
     */
    public SearchTextWatcher(SendOrRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No implementation
    }

    /**
     * Invoked when the text is changed in the search input field.
     * This method handles logic to filter the contact list based on the new text input.
     *
     * @param charSequence The new text entered in the search input.
     * @param start        The starting position of the change.
     * @param before       The length of the previous text.
     * @param count        The number of characters added.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String query = charSequence.toString();  // Get the current text in the search field

        // An empty field brings back the recent list and hides the not-in-contact row.
        if (query.length() <= 0) {
            // If the search query is empty, show all contacts and hide the "not in contact" view
            fragment.rlNotInContact.setVisibility(View.GONE);
            fragment.recentItemRv.setVisibility(View.VISIBLE);
            fragment.recentItemRv.setVisibility(View.VISIBLE);
            fragment.tvRecent.setVisibility(View.VISIBLE);
            SendOrRequestFragment
                    .filterContacts(fragment, "");
        } else {
            // If there is a query, hide recent items and filter the contacts
            fragment.recentItemRv.setVisibility(View.GONE);
            fragment.recentItemRv.setVisibility(View.GONE);
            fragment.tvRecent.setVisibility(View.GONE);
            SendOrRequestFragment.filterContacts(fragment, charSequence);
        }

        // This runs on every change, including clearing the field, so fab always follows the
        // current text.
        if (fragment.isValidNepaliNumber()) {
            fragment.fab.applyEnabledStyle(true);
        } else {
            fragment.fab.applyEnabledStyle(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // No implementation
    }
}
