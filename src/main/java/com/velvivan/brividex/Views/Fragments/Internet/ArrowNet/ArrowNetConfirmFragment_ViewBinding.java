/*
 * Binds views from the inflated confirm layout onto ArrowNetConfirmFragment and clears them again
 * on unbind. The constructor looks up each id with findRequiredView, which fails when the layout
 * lacks that id, and casts the view to the expected class. Only payBillBtn, inputAvailablePackage
 * and userNameTxtView are stored on the fragment.
 */
package com.velvivan.brividex.Views.Fragments.Internet.ArrowNet;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.Utils;

public class ArrowNetConfirmFragment_ViewBinding implements Unbinder {
    /**
     * This holds the fragment until unbind; a null value means the binding has already been
     * cleared.
     */
    public ArrowNetConfirmFragment target;

    public ArrowNetConfirmFragment_ViewBinding(ArrowNetConfirmFragment
                                                       target, View source) {
        this.target = target;

        // The id and field description are passed to both the lookup and the cast so that a
        // failure names the field involved.
        target.payBillBtn =
            Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetTabProceedBtn,
            "field 'payBillBtn'"),
                R.id.arrowNetTabProceedBtn,
                "field 'payBillBtn'", CustomFloatingButton.class);
        target.inputAvailablePackage =
            Utils.castView(Utils.findRequiredView(source,
                R.id.input_available_package,
                "field 'inputAvailablePackage'"),
            R.id.input_available_package,
                "field 'inputAvailablePackage'", CustomMaterialInput.class);
         target.userNameTxtView =
             Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetUserNameTxtView,
                "field 'userNameTxtView'"),
                    R.id.arrowNetUserNameTxtView,
                 "field 'userNameTxtView'", TextView.class);

        // These five text views and the spinner are looked up and cast but kept only in local
        // variables, so the fragment gets no reference to them. The lookups still require each id
        // to be present in the layout.
        TextView noteTxtView = Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetNoteTxtView,
                "field 'noteTxtView'"),
                R.id.arrowNetNoteTxtView,
                "field 'noteTxtView'", TextView.class);

        TextView userBillAmountTxtView = Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetAmountTxtView,
                "field 'userBillAmountTxtView'"),
                R.id.arrowNetAmountTxtView,
                "field 'userBillAmountTxtView'", TextView.class);

        TextView arrowNetCTxView = Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetCTxtView,
                "field 'arrowNetCTxView'"),
                R.id.arrowNetCTxtView,
                "field 'arrowNetCTxView'", TextView.class);

        TextView arrowNetCurrentPlanTxtView = Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetCurrentPlanTxtView,
                "field 'arrowNetCurrentPlanTxtView'"),
                R.id.arrowNetCurrentPlanTxtView,
                "field 'arrowNetCurrentPlanTxtView'", TextView.class);

        TextView arrowNetDaysRemainingTxtView = Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetDaysRemainingTxtView,
                "field 'arrowNetDaysRemainingTxtView'"),
                R.id.arrowNetDaysRemainingTxtView,
                "field 'arrowNetDaysRemainingTxtView'", TextView.class);

        Spinner zalmeDexPackagerAdapter = Utils.castView(Utils.findRequiredView(source,
                R.id.arrowNetPackageSpinner,
                "field 'zalmeDexPackagerAdapter'"),
                R.id.arrowNetPackageSpinner,
                "field 'zalmeDexPackagerAdapter'", Spinner.class);
    }

    @Override
    public void unbind() {
        // The target is checked through a local copy and the field is cleared before the views are
        // released. A second unbind therefore finds null and throws.
        ArrowNetConfirmFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields this binding assigned are nulled, dropping the fragment's references to
        // those views.
        target.payBillBtn = null;
        target.inputAvailablePackage = null;
        target.userNameTxtView = null;
    }
}
