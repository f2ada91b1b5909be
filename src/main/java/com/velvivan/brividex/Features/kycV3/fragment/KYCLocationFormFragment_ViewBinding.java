package com.velvivan.brividex.Features.kycV3.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import app.ui.click.c_2;

public class KYCLocationFormFragment_ViewBinding implements Unbinder {
    public KYCLocationFormFragment target;

    public KYCLocationFormFragment_ViewBinding(KYCLocationFormFragment target, View source) {
        this.target = target;

        // Each field takes the view with its id from source, typed as the field's class.
        target.rootLayout = c_2.a(c_2.b(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        target.inputDistrict = c_2.a(c_2.b(source, R.id.input_district, "field 'inputDistrict'"), R.id.input_district, "field 'inputDistrict'", CustomMaterialInput.class);
        target.inputMunicipalityGaupalika = c_2.a(c_2.b(source, R.id.input_municipality_gaupalika, "field 'inputMunicipalityGaupalika'"), R.id.input_municipality_gaupalika, "field 'inputMunicipalityGaupalika'", CustomMaterialInput.class);
        target.inputWardNo = c_2.a(c_2.b(source, R.id.input_ward_no, "field 'inputWardNo'"), R.id.input_ward_no, "field 'inputWardNo'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        KYCLocationFormFragment target = this.target;
        // A second unbind throws, because the target is dropped on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.inputDistrict = null;
        target.inputMunicipalityGaupalika = null;
        target.inputWardNo = null;
    }
}
