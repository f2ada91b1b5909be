/*
 * Fills the view fields of ManakamanaTicketFragment from an inflated layout and clears them again
 * on unbind. Each id is fetched with ButterKnife's findRequiredView, which throws
 * IllegalStateException when the view is absent, and castView then checks its type. A layout that
 * lacks any of these ids or uses another view class therefore fails at bind time. unbind may run
 * only once.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ManakamanaTicketFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind sets it to null; that null is how a second unbind is
     * detected.
     */
    public ManakamanaTicketFragment target;

    public ManakamanaTicketFragment_ViewBinding(ManakamanaTicketFragment target, View source) {
        this.target = target;

        target.rbOneWay = Utils.castView(Utils.findRequiredView(source, R.id.rb_oneWay, "field 'rbOneWay'"), R.id.rb_oneWay, "field 'rbOneWay'", RadioButton.class);
        target.rbTwoWay = Utils.castView(Utils.findRequiredView(source, R.id.rb_twoWay, "field 'rbTwoWay'"), R.id.rb_twoWay, "field 'rbTwoWay'", RadioButton.class);
        // Looked up only to require that ln_radioLayout exists as a LinearLayout; nothing on the
        // fragment keeps it.
        LinearLayout lnRadioLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_radioLayout, "field 'lnRadioLayout'"), R.id.ln_radioLayout, "field 'lnRadioLayout'", LinearLayout.class);
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_total_amount, "field 'inputAmount'"), R.id.input_total_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.inputTravellerNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_traveller_number, "field 'inputTravellerNumber'"), R.id.input_traveller_number, "field 'inputTravellerNumber'", CustomMaterialInput.class);
        target.inputEmail = Utils.castView(Utils.findRequiredView(source, R.id.input_email, "field 'inputEmail'"), R.id.input_email, "field 'inputEmail'", CustomMaterialInput.class);
        target.radioGroupTripType = Utils.castView(Utils.findRequiredView(source, R.id.radio_group_trip_type, "field 'radioGroupTripType'"), R.id.radio_group_trip_type, "field 'radioGroupTripType'", RadioGroup.class);
        target.btnContinue = Utils.castView(Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue'"), R.id.btn_continue, "field 'btnContinue'", CustomFloatingButton.class);
    }

    @Override
    public void unbind() {
        ManakamanaTicketFragment target = this.target;
        // A second call throws rather than clearing a fragment it no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that reads these fields gets null until the fragment is bound
        // again.
        target.rbOneWay = null;
        target.rbTwoWay = null;
        target.rootLayout = null;
        target.inputAmount = null;
        target.inputTravellerNumber = null;
        target.inputEmail = null;
        target.radioGroupTripType = null;
        target.btnContinue = null;
    }
}
