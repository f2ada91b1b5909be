/*
 * Fills SearchFragment's view fields when its layout is bound and empties them in unbind(), which
 * relies on the constructor having run first. After unbind() those fields stay null until a new
 * binding is made.
 */
package com.velvivan.brividex.Views.Fragments.HomeScreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import butterknife.internal.Utils;

/**
 * Binds the five view fields of SearchFragment from the source view. unbind() releases them and may be
 * called only once.
 */
public class SearchFragment_ViewBinding implements Unbinder {
    public SearchFragment target;

    /**
     * Each view must exist under its id and be of the named class, or the lookup throws and
     * binding stops there. searchEditText must be a BriviDexEditText and searchTextView a
     * NunitoRegularTextView.
     */
    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        this.target = target;

        target.searchTextView = Utils.castView(Utils.findRequiredView(source, R.id.searchTextView, "field 'searchTextView'"), R.id.searchTextView, "field 'searchTextView'", NunitoRegularTextView.class);
        target.searchEditText = Utils.castView(Utils.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'"), R.id.searchEditText, "field 'searchEditText'", BriviDexEditText.class);
        target.searchRecycleView = Utils.castView(Utils.findRequiredView(source, R.id.searchRecycleView, "field 'searchRecycleView'"), R.id.searchRecycleView, "field 'searchRecycleView'", RecyclerView.class);
        target.noHistoryLinearLayout = Utils.castView(Utils.findRequiredView(source, R.id.noHistoryLinearLayout, "field 'noHistoryLinearLayout'"), R.id.noHistoryLinearLayout, "field 'noHistoryLinearLayout'", LinearLayout.class);
        target.searchResultMessage = Utils.castView(Utils.findRequiredView(source, R.id.searchResultMessage, "field 'searchResultMessage'"), R.id.searchResultMessage, "field 'searchResultMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind() fails at the check above.
        this.target = null;

        // These five nulls mirror the constructor's five assignments, so adding a bound field
        // means adding it in both places.
        target.searchTextView = null;
        target.searchEditText = null;
        target.searchRecycleView = null;
        target.noHistoryLinearLayout = null;
        target.searchResultMessage = null;
    }
}
