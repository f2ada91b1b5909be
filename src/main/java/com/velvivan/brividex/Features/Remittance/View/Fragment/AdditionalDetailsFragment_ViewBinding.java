/*
 * Connects AdditionalDetailsFragment to its inflated layout. It looks up the three input fields
 * and the floating button by id, casts them and assigns them to the fragment. It also routes
 * clicks on the button and the root layout to onViewClicked. unbind reverses all of this, and
 * calling it a second time throws.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AdditionalDetailsFragment_ViewBinding implements Unbinder {
    public AdditionalDetailsFragment target;
    public View viewFab;
    public View viewRootLayout;

    /**
     * findRequiredView throws when the id is absent from source, and castView throws when the view
     * is not the expected type, so a layout mismatch fails here.
     */
    public AdditionalDetailsFragment_ViewBinding(final AdditionalDetailsFragment target, View source) {
        this.target = target;

        View view;
        target.inputPurpose = Utils.castView(Utils.findRequiredView(source, R.id.input_purpose, "field 'inputPurpose'"), R.id.input_purpose, "field 'inputPurpose'", CustomMaterialInput.class);
        target.inputRelationship = Utils.castView(Utils.findRequiredView(source, R.id.input_relationship, "field 'inputRelationship'"), R.id.input_relationship, "field 'inputRelationship'", CustomMaterialInput.class);
        target.inputUseOfService = Utils.castView(Utils.findRequiredView(source, R.id.input_use_of_service, "field 'inputUseOfService'"), R.id.input_use_of_service, "field 'inputUseOfService'", CustomMaterialInput.class);
        // The same view serves as the field and the click source; viewFab keeps it so unbind can
        // remove the listener.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        viewFab = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The root layout needs only a click listener, not a fragment field.
        view = Utils.findRequiredView(source, R.id.root_layout, "method 'onViewClicked'");
        viewRootLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AdditionalDetailsFragment target = this.target;
        // target is cleared before anything else, so a second unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPurpose = null;
        target.inputRelationship = null;
        target.inputUseOfService = null;
        target.fab = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // click classes.
        viewFab.setOnClickListener(null);
        viewFab = null;
        viewRootLayout.setOnClickListener(null);
        viewRootLayout = null;
    }
}
