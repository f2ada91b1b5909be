/*
 * Binds the PIN change fragment's proceed button and two PIN inputs from its layout, and unbind
 * nulls those three fields. A second unbind throws because the target reference is already gone.
 */
package com.velvivan.brividex.Views.Fragments.Security;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class ChangePinFragment_ViewBinding implements Unbinder {
    public ChangePinFragment target;

    public ChangePinFragment_ViewBinding(ChangePinFragment target, View source) {
        this.target = target;

        target.proceedBtn = Utils.findRequiredViewAsType(source, R.id.changePinProceedBtn, "field 'proceedBtn'", CustomFloatingButton.class);
        target.inputPin = Utils.findRequiredViewAsType(source, R.id.input_pin, "field 'inputPin'", CustomMaterialInput.class);
        target.inputPinConfirm = Utils.findRequiredViewAsType(source, R.id.input_pin_confirm, "field 'inputPinConfirm'", CustomMaterialInput.class);
        // The found root view is not stored, so the lookup only matters for its exception when
        // ll_root is missing or is not a LinearLayout.
        LinearLayout llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChangePinFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.proceedBtn = null;
        target.inputPin = null;
        target.inputPinConfirm = null;
    }
}
