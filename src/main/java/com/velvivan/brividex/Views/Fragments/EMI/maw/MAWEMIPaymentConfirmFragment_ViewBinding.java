package com.velvivan.brividex.Views.Fragments.EMI.maw;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

/**
 * The constructor only checks that the proceed container is there (the fragment has no field for
 * it); unbind ends by throwing, so it never completes normally and callers only ever see the
 * exception.
 */
public class MAWEMIPaymentConfirmFragment_ViewBinding implements Unbinder {

    public MAWEMIPaymentConfirmFragment_ViewBinding(com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIPaymentConfirmFragment target, View source) {
        Utils.findRequiredView(source, R.id.worldLinkFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
    }

    @Override
    public void unbind() {

        throw new IllegalStateException("Bindings already cleared.");
    }
}
