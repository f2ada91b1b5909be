/*
 * Implements ButterKnife's Unbinder for EnterPasswordV2Fragment. It finds, casts and assigns each
 * required view. The fab and forgot-password views also get debounced click listeners that forward
 * to onViewClicked, which tells them apart by view id. unbind clears the fields and detaches both
 * listeners.
 */
package com.velvivan.brividex.OnBoarding.View.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

public class EnterPasswordV2Fragment_ViewBinding implements Unbinder {
    public EnterPasswordV2Fragment target;

    public View fabView;
    public View forgePassView;

    public EnterPasswordV2Fragment_ViewBinding(final EnterPasswordV2Fragment target, View source) {
        this.target = target;

        View view;
        target.inputPassword = Utils.castView(Utils.findRequiredView(source, R.id.input_password, "field 'inputPassword'"), R.id.input_password, "field 'inputPassword'", CustomMaterialInput.class);
        // The fab is bound both as a field and as a click source. So the view is kept in fabView
        // as well, and its listener can be detached on unbind.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        // The clicked view is passed on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
        // Same pattern as the fab. Both listeners call the same method.
        view = Utils.findRequiredView(source, R.id.forgePass, "field 'forgePass' and method 'onViewClicked'");
        target.forgePass = Utils.castView(view, R.id.forgePass, "field 'forgePass'", TextView.class);
        forgePassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        EnterPasswordV2Fragment target = this.target;
        // Calling unbind twice throws rather than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputPassword = null;
        target.fab = null;
        target.desc = null;
        target.forgePass = null;
        target.rootLayout = null;

        // Both listeners hold the fragment, so they are removed before the views are dropped.
        fabView.setOnClickListener(null);
        fabView = null;
        forgePassView.setOnClickListener(null);
        forgePassView = null;
    }

}
