/*
 * Requires the utlRechargeMobileNoEdTxt id to resolve to a BriviDexMaskedEditText in the given
 * view. findRequiredView throws when the id is absent, and the field is kept only in a local;
 * unbind throws on every call.
 */
package com.velvivan.brividex.Views.Fragments.MobileRecharge.TabFragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexMaskedEditText;

import butterknife.internal.Utils;

public class UTLFragment_ViewBinding implements Unbinder {

    public UTLFragment_ViewBinding(UTLFragment target, View source) {

        BriviDexMaskedEditText mobileEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.utlRechargeMobileNoEdTxt, "field 'mobileEdTxt'"), R.id.utlRechargeMobileNoEdTxt, "field 'mobileEdTxt'", BriviDexMaskedEditText.class);

        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
