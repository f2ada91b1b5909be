/*
 * Points each bound view field of the fragment at the view with its id in the inflated layout, and
 * clears them all on unbind. The constructor fails through Utils.findRequiredView when an id is
 * missing, and through castView when a view is of the wrong type. unbind may run only once per
 * binding.
 */
package com.velvivan.brividex.Views.Fragments.Mimevel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.OfferView;
import com.velvivan.brividex.Views.Components.customview.RecentView;

import butterknife.internal.Utils;

public class MimevelUserInputFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public MimevelUserInputFragment target;

    public MimevelUserInputFragment_ViewBinding(MimevelUserInputFragment target, View source) {
        this.target = target;

        target.bottomSheetProceedContainer = Utils.findRequiredView(source, R.id.mimevelUserInputFragmentProceedContainer, "field 'bottomSheetProceedContainer'");
        target.proceedBtn = Utils.castView(Utils.findRequiredView(source, R.id.mimevelUserInputProceedBtn, "field 'proceedBtn'"), R.id.mimevelUserInputProceedBtn, "field 'proceedBtn'", Button.class);
        target.accNoWrapper = Utils.castView(Utils.findRequiredView(source, R.id.mimevelUserInputAccNoIdWrapper, "field 'accNoWrapper'"), R.id.mimevelUserInputAccNoIdWrapper, "field 'accNoWrapper'", TextInputLayout.class);
        target.accNoEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.mimevelUserInputAccNoIdEdTxt, "field 'accNoEdTxt'"), R.id.mimevelUserInputAccNoIdEdTxt, "field 'accNoEdTxt'", EditText.class);
        target.neaLocationSpinner = Utils.castView(Utils.findRequiredView(source, R.id.mimevelUserInputLocationSpinner, "field 'neaLocationSpinner'"), R.id.mimevelUserInputLocationSpinner, "field 'neaLocationSpinner'", Spinner.class);
        target.recentView = Utils.castView(Utils.findRequiredView(source, R.id.recentView, "field 'recentView'"), R.id.recentView, "field 'recentView'", RecentView.class);
        target.offerView = Utils.castView(Utils.findRequiredView(source, R.id.offerView, "field 'offerView'"), R.id.offerView, "field 'offerView'", OfferView.class);
    }

    @Override
    public void unbind() {
        MimevelUserInputFragment target = this.target;
        // A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call fails at the check above.
        this.target = null;

        target.bottomSheetProceedContainer = null;
        target.proceedBtn = null;
        target.accNoWrapper = null;
        target.accNoEdTxt = null;
        target.neaLocationSpinner = null;
        target.recentView = null;
        target.offerView = null;
    }
}
