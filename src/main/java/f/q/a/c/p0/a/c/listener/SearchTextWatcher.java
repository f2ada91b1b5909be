/*
 * Filters the feature list as the user types and toggles the close button, hiding it for an empty
 * query and showing it otherwise.
 */
package f.q.a.c.p0.a.c.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.fragment.FeatureListingFragment;

public class SearchTextWatcher implements TextWatcher {

    public final FeatureListingFragment fragment;

    public SearchTextWatcher(FeatureListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Example: typing "wa" shows the close button and filters by "wa"; clearing the field
        // hides the button and filters by an explicit empty string.
        if (sequence.toString().length() <= 0) {
            fragment.buttonClose.setVisibility(View.GONE);
            FeatureListingFragment.filterFeatures(fragment, "");
        } else {
            fragment.buttonClose.setVisibility(View.VISIBLE);
            FeatureListingFragment.filterFeatures(fragment, sequence);
        }
    }
}
