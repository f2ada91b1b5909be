/*
 * Connects BirthDateAndGenderFragment's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each id in source and stores the view in the matching
 * field of target. A lookup fails if a required view is missing or, for the typed lookups, has the
 * wrong class. unbind nulls those same eight fields and can run only once. The binding holds
 * target only between these two calls.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

/**
 * Binds the eight views BirthDateAndGenderFragment declares with @BindView.
 */
public class BirthDateAndGenderFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fields; null once unbind has run.
     */
    public BirthDateAndGenderFragment target;

    public BirthDateAndGenderFragment_ViewBinding(BirthDateAndGenderFragment target, View source) {
        this.target = target;

        // rootLayout is stored as a plain View, so no class check is made; the other seven lookups
        // also check that the view is the expected class.
        target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        target.inputFirstName = Utils.findRequiredViewAsType(source, R.id.input_first_name, "field 'inputFirstName'", CustomMaterialInput.class);
        target.inputMiddleName = Utils.findRequiredViewAsType(source, R.id.input_middle_name, "field 'inputMiddleName'", CustomMaterialInput.class);
        target.inputLastName = Utils.findRequiredViewAsType(source, R.id.input_last_name, "field 'inputLastName'", CustomMaterialInput.class);
        target.inputDateFormat = Utils.findRequiredViewAsType(source, R.id.input_date_format, "field 'inputDateFormat'", CustomMaterialInput.class);
        target.inputBirthDate = Utils.findRequiredViewAsType(source, R.id.input_birth_date, "field 'inputBirthDate'", CustomMaterialInput.class);
        target.inputGender = Utils.findRequiredViewAsType(source, R.id.input_gender, "field 'inputGender'", CustomMaterialInput.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        BirthDateAndGenderFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views.
        target.rootLayout = null;
        target.inputFirstName = null;
        target.inputMiddleName = null;
        target.inputLastName = null;
        target.inputDateFormat = null;
        target.inputBirthDate = null;
        target.inputGender = null;
        target.fab = null;
    }
}
