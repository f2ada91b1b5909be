/*
 * Switches the provider list screen between its recent-searches view and filtered results as the
 * search text changes. Each time, it hands the text to the fragment's static filterProviders.
 */
package app.government.input.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.governmentPayment.fragment.GovernmentProviderListFragment;

public class ProviderSearchWatcher implements TextWatcher {
    public final GovernmentProviderListFragment fragment;


    public ProviderSearchWatcher(GovernmentProviderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Only fully empty text takes this branch; a single space hides the recent list and its
        // header and filters on " ".
        if (charSequence.toString().length() <= 0) {
            fragment.recentRv.setVisibility(View.VISIBLE);
            fragment.recentRv.setVisibility(View.VISIBLE);
            fragment.recentItemHeader.setVisibility(View.VISIBLE);

            // Empty text is passed on as a String literal rather than as the typed CharSequence.
            GovernmentProviderListFragment.filterProviders(fragment, "");
        } else {
            fragment.recentRv.setVisibility(View.GONE);
            fragment.recentRv.setVisibility(View.GONE);
            fragment.recentItemHeader.setVisibility(View.GONE);

            GovernmentProviderListFragment.filterProviders(fragment, charSequence);
        }

    }
}
