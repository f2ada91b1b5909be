/*
 * Turns status values from an observed source into view changes on a deals fragment: each
 * ContactInfo either has its name shown through the fragment's error display or clears the error
 * layout and both progress bars.
 */
package app.ui.fragments.deals;

import android.view.View;

import androidx.lifecycle.Observer;

import app.model.paging.ContactInfo;

import com.velvivan.brividex.Views.Fragments.Deals.MasterDealsFragment;

public class MasterDealsStatusObserver implements Observer {
    public final MasterDealsFragment fragment;

    public MasterDealsStatusObserver(MasterDealsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // Null and any other type are ignored, because instanceof is false for them.
        if(o instanceof ContactInfo) {
            ContactInfo contactInfo = (ContactInfo) o;

            // Status ordinal 5 hides every loading and error view; any other status shows its message
            if (contactInfo.kind.ordinal() != 5) {
                fragment.showError(contactInfo.name);
            } else {
                fragment.errorLayout.setVisibility(View.GONE);
                fragment.loadMoreProgressBar.setVisibility(View.GONE);
                fragment.fetchingProgressBar.setVisibility(View.GONE);
            }
        }
    }
}
