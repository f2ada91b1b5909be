/*
 * Binds KYCLocationFormFragment's four view fields to views in the inflated layout, and clears
 * them again on unbind. The constructor looks up each id as a required view, casts it to the
 * field's type, and assigns it to the target.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import butterknife.internal.Utils;

public class KYCLocationFormFragment_ViewBinding implements Unbinder {
    public KYCLocationFormFragment target;

    public KYCLocationFormFragment_ViewBinding(KYCLocationFormFragment target, View source) {
        this.target = target;

        // The descriptive string names the field in the exception raised when the id is missing or
        // the view has the wrong type.
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        target.inputDistrict = Utils.castView(Utils.findRequiredView(source, R.id.input_district, "field 'inputDistrict'"), R.id.input_district, "field 'inputDistrict'", CustomMaterialInput.class);
        target.inputMunicipalityGaupalika = Utils.castView(Utils.findRequiredView(source, R.id.input_municipality_gaupalika, "field 'inputMunicipalityGaupalika'"), R.id.input_municipality_gaupalika, "field 'inputMunicipalityGaupalika'", CustomMaterialInput.class);
        target.inputWardNo = Utils.castView(Utils.findRequiredView(source, R.id.input_ward_no, "field 'inputWardNo'"), R.id.input_ward_no, "field 'inputWardNo'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        KYCLocationFormFragment target = this.target;
        // The target is nulled on the first unbind, so any later call fails here instead of
        // clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.inputDistrict = null;
        target.inputMunicipalityGaupalika = null;
        target.inputWardNo = null;
    }
}
