/*
 * Implements ButterKnife's Unbinder for the confirm fragment: the constructor looks up the
 * required proceed-container view in the source layout, and unbind always throws
 * IllegalStateException reporting that bindings are already cleared.
 */
package com.velvivan.brividex.Views.Fragments.EMI.maw;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MAWEMIPaymentConfirmFragment_ViewBinding implements Unbinder {

    public MAWEMIPaymentConfirmFragment_ViewBinding(com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIPaymentConfirmFragment target, View source) {
        // findRequiredView throws IllegalStateException naming bottomSheetProceedContainer when
        // the source view lacks that id.
        Utils.findRequiredView(source, R.id.worldLinkFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
        throw null;
    }

    @Override
    public void unbind() {

        throw new IllegalStateException("Bindings already cleared.");
    }
}
