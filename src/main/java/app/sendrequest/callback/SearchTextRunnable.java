package app.sendrequest.callback;

import android.util.Log;
import android.view.View;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendOrRequestFragment;

import app.util.AppUtils;

public class SearchTextRunnable implements Runnable {
    public final SendOrRequestFragment fragment;
    public final CharSequence text;  // The text being searched

    /**
     * Constructor to initialize the runnable with the fragment and search text.
     *
     * @param fragment The instance of SendOrRequestFragment.
     * @param text     The text being searched in the search input field.
     */
    public SearchTextRunnable(SendOrRequestFragment fragment, CharSequence text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {
        // The count is read when run() executes, so it reflects the adapter's list at that moment.
        int filteredContactsSize = fragment.contactAdapter.getItemCount();
        String searchText = text.toString();

        if (filteredContactsSize == 0) {
            fragment.tvContact.setVisibility(View.GONE);
            fragment.rlNotInContact.setVisibility(View.VISIBLE);
            fragment.notInContactNumber.setText(searchText);
        } else {
            fragment.rlNotInContact.setVisibility(View.GONE);
            fragment.tvContact.setVisibility(View.VISIBLE);
        }
        // Text that starts with "cs" in any case and has no matches keeps the not-in-contact row
        // shown. Only at exactly 9 characters, as in "cs1234567", does it set isContactSelected;
        // other lengths clear it.
        if (searchText.toLowerCase().startsWith("cs") && fragment.contactAdapter.getItemCount() == 0) {
            fragment.rlNotInContact.setVisibility(View.VISIBLE);
            fragment.notInContactNumber.setText(searchText);
            fragment.tvContact.setVisibility(View.GONE);
            if (searchText.length() == 9) {
                fragment.etSearch.setMaxLines(9);
                fragment.isContactSelected = true;
                fragment.mobileNumber = searchText;
            } else {
                fragment.isContactSelected = false;
                fragment.mobileNumber = searchText;
            }

        } else if (searchText.length() == 10) {
            fragment.mobileNumber = searchText;
            fragment.isContactSelected = false;
        } else {
            fragment.mobileNumber = searchText;
        }
        Log.d("getCount", AppUtils.newStringBuilder("onTextChanged: filteredList").append(fragment.contactAdapter.getItemCount()).toString());
    }
}
