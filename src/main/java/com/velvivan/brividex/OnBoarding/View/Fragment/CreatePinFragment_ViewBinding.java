/*
 * Implements ButterKnife's Unbinder for CreatePinFragment. The constructor looks up each required
 * view in the inflated layout, casts it and stores it on the fragment. It also wires the iv_back
 * button to the activity's back handling. unbind reverses all of this.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CirclePinEdittext.CirclePinField;
import com.velvivan.brividex.Views.Utils.CustomPinKeyboard;

public class CreatePinFragment_ViewBinding implements Unbinder {
    public CreatePinFragment target;

    public View ivBackView;

    public CreatePinFragment_ViewBinding(final CreatePinFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout. castView fails if the view
        // is not of the given class. So a layout change shows up as an error at bind time.
        target.keyboard = Utils.castView(Utils.findRequiredView(source, R.id.keyboard, "field 'keyboard'"), R.id.keyboard, "field 'keyboard'", CustomPinKeyboard.class);
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
        target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
        target.pinEdTxt = Utils.castView(Utils.findRequiredView(source, R.id.walletPinEditText, "field 'pinEdTxt'"), R.id.walletPinEditText, "field 'pinEdTxt'", CirclePinField.class);
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        target.ctPinEntryLayout = Utils.castView(Utils.findRequiredView(source, R.id.ct_pin_entry_layout, "field 'ctPinEntryLayout'"), R.id.ct_pin_entry_layout, "field 'ctPinEntryLayout'", ConstraintLayout.class);
        // The back view is kept only here, not on the fragment. The click reads target.activity
        // when it happens, and onViewCreated sets that field right after binding.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops rapid repeat taps, so one quick double tap does not go
        // back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.activity.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        CreatePinFragment target = this.target;
        // A second unbind throws instead of silently running on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyboard = null;
        target.title = null;
        target.desc = null;
        target.blankView = null;
        target.pinEdTxt = null;
        target.rootLayout = null;
        target.ctPinEntryLayout = null;

        // Removing the listener drops the anonymous class that holds the fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }

}
