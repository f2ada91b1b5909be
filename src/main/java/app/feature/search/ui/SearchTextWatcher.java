/*
 * Drives search from each text edit: a non-empty query shows the close button and filters by it,
 * while clearing the field resets the filter with an empty query and hides the button and the
 * no-data view.
 */
package app.feature.search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velvivan.brividex.Features.home.featureSearch.view.FragmentFeatureSearch;

/**
 * TextWatcher for search feature to filter feature keys.
 */
public class SearchTextWatcher implements TextWatcher {
    public final FragmentFeatureSearch fragment;

    public SearchTextWatcher(FragmentFeatureSearch search) {
        fragment = search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence query, int start, int before, int count) {
        if (!query.toString().isEmpty() && query.toString().length() > 0) {
            fragment.buttonClose.setVisibility(View.VISIBLE);
            FragmentFeatureSearch.onSearchTextChanged(fragment, query);
        } else {
            // The filter is still run, with an empty string, so the list follows the cleared
            // field.
            FragmentFeatureSearch.onSearchTextChanged(fragment, "");
            fragment.buttonClose.setVisibility(View.GONE);
            fragment.showNoData(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
