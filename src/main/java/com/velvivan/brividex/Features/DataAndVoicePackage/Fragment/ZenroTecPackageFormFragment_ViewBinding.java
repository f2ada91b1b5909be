/*
 * Binds the form fragment's views by id from a source view and wires three click handlers through
 * debouncing listeners, which ignore rapid repeat clicks. The button and the root layout both call
 * onViewClicked, while the self-number icon fills the mobile input from the "user_mobile_number"
 * shared preference. unbind reverses this by clearing the target's view fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.TelecomProvierListView;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZenroTecPackageFormFragment_ViewBinding implements Unbinder {
    public ZenroTecPackageFormFragment target;

    /**
     * The three clicked views are kept so unbind can remove their listeners.
     */
    public View view2131361915;

    public View view2131363585;

    public View view2131362005;

    public ZenroTecPackageFormFragment_ViewBinding(final ZenroTecPackageFormFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field in its
        // message; castView then checks the view's type.
        target.inputPackage = Utils.castView(Utils.findRequiredView(source, R.id.input_package, "field 'inputPackage'"), R.id.input_package, "field 'inputPackage'", CustomMaterialInput.class);
        target.inputAmount = Utils.castView(Utils.findRequiredView(source, R.id.input_amount, "field 'inputAmount'"), R.id.input_amount, "field 'inputAmount'", CustomMaterialInput.class);
        target.inputMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.input_mobile_number, "field 'inputMobileNumber'"), R.id.input_mobile_number, "field 'inputMobileNumber'", CustomMaterialInput.class);
        target.recyclerViewContacts = Utils.castView(Utils.findRequiredView(source, R.id.rv_suggestionContacts, "field 'recyclerViewContacts'"), R.id.rv_suggestionContacts, "field 'recyclerViewContacts'", RecyclerView.class);
        target.telecomListView = Utils.castView(Utils.findRequiredView(source, R.id.telecomProviderList, "field 'telecomListView'"), R.id.telecomProviderList, "field 'telecomListView'", TelecomProvierListView.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        view2131361915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                target.onViewClicked(clickedView);

            }
        });

        target.favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        target.recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onViewClicked'");
        // rootLayout is cast only to check its type; it is not stored on the target.
        ConstraintLayout rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        view2131363585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                target.onViewClicked(clickedView);

            }
        });

        view = Utils.findRequiredView(source, R.id.iv_selfNumber, "field 'ivSelfNumber' and method 'onViewClicked'");
        ImageView ivSelfNumber = Utils.castView(view, R.id.iv_selfNumber, "field 'ivSelfNumber'", ImageView.class);
        view2131362005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {

                // Falls back to an empty string when the preference is not set.
                target.inputMobileNumber.getEditText().setText(BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", ""));

            }
        });

    }

    @Override
    public void unbind() {
        ZenroTecPackageFormFragment target = this.target;
        // A second call throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPackage = null;
        target.inputAmount = null;
        target.inputMobileNumber = null;
        target.recyclerViewContacts = null;
        target.telecomListView = null;
        target.fab = null;
        target.favLayout = null;
        target.recentContainer = null;

        // The listeners are removed so the views no longer reach the target through them.
        view2131361915.setOnClickListener(null);
        view2131361915 = null;
        view2131363585.setOnClickListener(null);
        view2131363585 = null;
        view2131362005.setOnClickListener(null);
        view2131362005 = null;
    }
}
