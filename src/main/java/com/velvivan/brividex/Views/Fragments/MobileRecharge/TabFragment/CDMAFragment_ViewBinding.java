/*
 * Binds the CDMA tab's phone number input: the constructor finds cdmaRechargeMobileNoEdTxt in the
 * inflated view and stores it, cast to BriviDexMaskedEditText, in the target fragment's
 * mobileEdTxt field.
 */
package com.velvivan.brividex.Views.Fragments.MobileRecharge.TabFragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import butterknife.internal.Utils;

public class CDMAFragment_ViewBinding implements Unbinder {
    public CDMAFragment_ViewBinding(CDMAFragment target, View source) {

        // The field is assigned directly, so mobileEdTxt cannot be private in CDMAFragment.
        target.mobileEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.cdmaRechargeMobileNoEdTxt, "field 'mobileEdTxt'"), R.id.cdmaRechargeMobileNoEdTxt, "field 'mobileEdTxt'", BriviDexMaskedEditText.class);
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
