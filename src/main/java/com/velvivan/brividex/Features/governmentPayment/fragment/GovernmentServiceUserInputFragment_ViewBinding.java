/*
 * Binds the fragment's voucher-number and amount inputs from its root view and clears them again
 * on unbind. The constructor resolves each id with findRequiredView and castView, which throw if
 * the view is missing or is not a CustomMaterialInput, and it keeps the fragment as target. unbind
 * nulls target first, so a second call finds null and throws IllegalStateException.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

public class GovernmentServiceUserInputFragment_ViewBinding implements Unbinder {
    public GovernmentServiceUserInputFragment target;

    public GovernmentServiceUserInputFragment_ViewBinding(GovernmentServiceUserInputFragment governmentServiceUserInputFragment, View view) {
        this.target = governmentServiceUserInputFragment;
        governmentServiceUserInputFragment.inputVoucherNumber = Utils.castView(Utils.findRequiredView(view, R.id.input_voucher_number, "field 'inputVoucherNumber'"), R.id.input_voucher_number, "field 'inputVoucherNumber'", CustomMaterialInput.class);
        governmentServiceUserInputFragment.inputAmount = Utils.castView(Utils.findRequiredView(view, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
    }

    @Override
    public void unbind() {
        GovernmentServiceUserInputFragment governmentServiceUserInputFragment = this.target;
        if (governmentServiceUserInputFragment != null) {
            // Clearing target before the fields marks this binder as spent, which is what sends a
            // repeated unbind to the exception below.
            this.target = null;
            governmentServiceUserInputFragment.inputVoucherNumber = null;
            governmentServiceUserInputFragment.inputAmount = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
