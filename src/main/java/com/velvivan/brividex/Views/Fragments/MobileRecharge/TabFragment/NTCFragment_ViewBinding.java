/*
 * Binds the NTC tab's phone number input: the constructor finds ntcRechargeMobileNoEdTxt in the
 * inflated view and stores it, as a BriviDexMaskedEditText, in the target fragment's mobileEdTxt
 * field.
 */
package com.velvivan.brividex.Views.Fragments.MobileRecharge.TabFragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import butterknife.internal.Utils;

public class NTCFragment_ViewBinding implements Unbinder {
    public NTCFragment_ViewBinding(NTCFragment target, View source) {

        // The lookup runs right away, so source must already hold the inflated tab layout;
        // otherwise the required view is missing and an IllegalStateException is thrown.
        BriviDexMaskedEditText mobileEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.ntcRechargeMobileNoEdTxt, "field 'mobileEdTxt'"), R.id.ntcRechargeMobileNoEdTxt, "field 'mobileEdTxt'", BriviDexMaskedEditText.class);

        target.mobileEdTxt = mobileEdTxt;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
