/*
 * Filters the listing fragment's list on each change to the search text and shows the close button
 * only while there is text.
 */
package app.internet.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Internet.InternetListingFragment;

public class SearchTextWatcher implements TextWatcher {
    /**
     * Fragment that owns the search input.
     */
    public final InternetListingFragment fragment;

    /**
     * Constructs a new instance of this class.
     *
     * @param fragment the fragment instance
     */
    public SearchTextWatcher(final InternetListingFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Empty text hides the close button and filters with an empty query instead of s.
        if (s.toString().length() > 0) {

            fragment.buttonClose.setVisibility(View.VISIBLE);
            // The static helper takes the fragment explicitly and applies the query to it.
            InternetListingFragment.filterAndScroll(fragment, s);

        } else {

            fragment.buttonClose.setVisibility(View.GONE);
            InternetListingFragment.filterAndScroll(fragment, "");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
