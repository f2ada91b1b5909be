/*
 * Binds the country list fragment's views by id. The constructor looks up each required view in
 * the inflated layout, checks its type, and assigns five of them to the fragment's public fields.
 * It also wires the close button to clear the search text and makes the root layout take clicks.
 * unbind reverses this by nulling those fields and listeners, and it may be called only once.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvivan.brividex.R;

public class FragmentCountryList_ViewBinding implements Unbinder {

    /**
     * Set for the binder's lifetime and nulled by unbind, which marks the bindings as cleared.
     */
    public FragmentCountryList target;

    /**
     * Kept so that unbind can detach the click listeners set in the constructor.
     */
    public View buttonCloseView, rootLayoutView;

    public FragmentCountryList_ViewBinding(FragmentCountryList target, View source) {
        this.target = target;

        // findRequiredView fails with an exception quoting the description string if the id is
        // missing, and castView fails if the view is not an EditText.
        target.etSearchCountry = Utils.castView(Utils.findRequiredView(source, R.id.et_search_country, "field 'etSearchCountry'"), R.id.et_search_country, "field 'etSearchCountry'", EditText.class);
        
        target.tvPopularCountries = Utils.castView(Utils.findRequiredView(source, R.id.tv_popular_countries, "field 'tvPopularCountries'"), R.id.tv_popular_countries, "field 'tvPopularCountries'", TextView.class);
        
        buttonCloseView = Utils.findRequiredView(source, R.id.button_close, "field 'buttonClose' and method 'onCloseClicked'");
        target.buttonClose = Utils.castView(buttonCloseView, R.id.button_close, "field 'buttonClose'", ImageView.class);
        buttonCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clearing the field fires the search text watcher that the fragment registers, so
                // the watcher sees an empty query.
                target.etSearchCountry.setText("");
            }
        });
        
        target.popularCountriesRv = Utils.castView(Utils.findRequiredView(source, R.id.popularCountriesRv, "field 'popularCountriesRv'"), R.id.popularCountriesRv, "field 'popularCountriesRv'", RecyclerView.class);
        
        target.allCountriesRv = Utils.castView(Utils.findRequiredView(source, R.id.allCountriesRv, "field 'allCountriesRv'"), R.id.allCountriesRv, "field 'allCountriesRv'", RecyclerView.class);
        
        rootLayoutView = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'onViewClicked'");
        // Only checked for presence and type; this reference is not stored on the fragment.
        LinearLayout rootLayout = Utils.castView(rootLayoutView, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        rootLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clicks on the root layout are consumed without further action.
            }
        });
        
        // The toolbar and the app bar below are likewise checked and then discarded, so the layout
        // must contain both.
        CollapsingToolbarLayout collapsingToolbar = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'"), R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        
        AppBarLayout appbar = Utils.castView(Utils.findRequiredView(source, R.id.appbar, "field 'appbar'"), R.id.appbar, "field 'appbar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        FragmentCountryList target = this.target;
        // A second unbind reaches this check because target is nulled just below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etSearchCountry = null;
        target.tvPopularCountries = null;
        target.buttonClose = null;
        target.popularCountriesRv = null;
        target.allCountriesRv = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment reference.
        buttonCloseView.setOnClickListener(null);
        buttonCloseView = null;
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
