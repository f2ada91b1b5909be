/*
 * Removes focus from the package form's mobile-number edit text when run.
 */
package app.zenrotec.listener;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

/**
 * Run 150 ms after the Done action, via ZenroTecEditorActionListener.
 */
public class ClearFocusRunnable implements Runnable {
    public final ZenroTecPackageFormFragment fragment;

    public ClearFocusRunnable(ZenroTecPackageFormFragment packageFormFragment) {
        this.fragment = packageFormFragment;
    }

    @Override
    public void run() {
        ZenroTecPackageFormFragment packageFormFragment = this.fragment;
        CustomMaterialInput customMaterialInput = packageFormFragment.inputMobileNumber;
        // inputMobileNumber is read when the runnable runs, not when it is built, so the field
        // must exist by then.
        customMaterialInput.getEditText().clearFocus();
    }
}
