/*
 * Binds the views of GenericSearchListFragment by id and clears them again, as the Unbinder that
 * ButterKnife.bind uses for that fragment. The constructor finds each required view in source,
 * casts it and assigns the fragment's fields. unbind nulls those fields and removes the root click
 * listener, and it may run only once.
 */
package com.velvivan.brividex.Views.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvivan.brividex.R;

public class GenericSearchListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null here means the bindings were already released.
     */
    public GenericSearchListFragment target;

    /**
     * Kept so unbind can remove the click listener set on the root layout.
     */
    public View rootLayoutView;

    public GenericSearchListFragment_ViewBinding(final GenericSearchListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source and castView fails on a view
        // of another class, so a layout mismatch shows up here rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.et_search_country, "field 'etSearch'");
        target.etSearch = Utils.castView(view, R.id.et_search_country, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_popular_countries, "field 'recentItemHeader'");
        target.recentItemHeader = Utils.castView(view, R.id.tv_popular_countries, "field 'recentItemHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_countries, "field 'allItemHeader'");
        target.allItemHeader = Utils.castView(view, R.id.tv_all_countries, "field 'allItemHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.popularCountriesRv, "field 'recentItemRv'");
        target.recentItemRv = Utils.castView(view, R.id.popularCountriesRv, "field 'recentItemRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.allCountriesRv, "field 'allItemRv'");
        target.allItemRv = Utils.castView(view, R.id.allCountriesRv, "field 'allItemRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'onViewClicked'");
        LinearLayout rootLayout = Utils.castView(view, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        rootLayoutView = view;
        // The debouncing listener ignores rapid repeat clicks; setting any click listener also
        // makes the root layout clickable, so it takes clicks itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // the bound click handler does nothing
            }
        });
        // The collapsing toolbar and app bar are only found and cast, never stored, so their one
        // effect is to require these ids in the layout.
        view = Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
        CollapsingToolbarLayout collapsingToolbar = Utils.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        view = Utils.findRequiredView(source, R.id.appbar, "field 'appbar'");
        AppBarLayout appbar = Utils.castView(view, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        GenericSearchListFragment target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.recentItemHeader = null;
        target.allItemHeader = null;
        target.recentItemRv = null;
        target.allItemRv = null;
        // Detaches the listener so the root view no longer refers to this binding after unbind.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
