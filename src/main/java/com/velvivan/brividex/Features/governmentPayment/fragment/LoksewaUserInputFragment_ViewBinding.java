/*
 * Resolves the submission-number input from the given root view through findRequiredView and
 * castView, which throw if that id is missing or is not a CustomMaterialInput; the resolved view
 * is kept only in a local variable.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class LoksewaUserInputFragment_ViewBinding implements Unbinder {
    public LoksewaUserInputFragment_ViewBinding(LoksewaUserInputFragment loksewaUserInputFragment, View view) {
        CustomMaterialInput input = Utils.castView(Utils.findRequiredView(view, R.id.input_submission_number, "field 'inputVoucher'"), R.id.input_submission_number, "field 'inputVoucher'", CustomMaterialInput.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
