/*
 * Binds the payment screen's views by id for ButterKnife. The constructor finds the service field
 * and floating button, stores them on the fragment, and gives each a debounced click handler. It
 * also requires two layout containers to be present. unbind clears the fragment fields and the
 * click listeners, and may be called only once.
 */
package com.velvivan.brividex.Features.governmentPayment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class GovernmentPaymentUserInputFragment_ViewBinding implements Unbinder {
    public GovernmentPaymentUserInputFragment target;

    public View viewInputGovernmentService;

    public View viewFab;

    public GovernmentPaymentUserInputFragment_ViewBinding(final GovernmentPaymentUserInputFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, so binding fails early
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.input_government_service, "field 'inputGovernmentService' and method 'onLayoutClicked'");
        target.inputGovernmentService = Utils.castView(view, R.id.input_government_service, "field 'inputGovernmentService'", CustomMaterialInput.class);
        viewInputGovernmentService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The layout click handler has no effect.
            }
        });
        // These two containers are only looked up and cast, but they are required, so the layout
        // must contain both ids or binding throws.
        LinearLayout favLayout = Utils.castView(Utils.findRequiredView(source, R.id.ln_favLayout, "field 'favLayout'"), R.id.ln_favLayout, "field 'favLayout'", LinearLayout.class);
        LinearLayout recentContainer = Utils.castView(Utils.findRequiredView(source, R.id.recentContainer, "field 'recentContainer'"), R.id.recentContainer, "field 'recentContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        viewFab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // A fab tap passes null straight to the host listener; DebouncingOnClickListener
                // drops repeat taps that come too close together.
                target.listener.openCompletionScreen(null);
            }
        });
    }

    @Override
    public void unbind() {
        GovernmentPaymentUserInputFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputGovernmentService = null;
        target.fab = null;

        // Clearing the listeners stops the views from keeping the fragment alive through the
        // anonymous handlers.
        viewInputGovernmentService.setOnClickListener(null);
        viewInputGovernmentService = null;
        viewFab.setOnClickListener(null);
        viewFab = null;
    }
}
