/*
 * Binds RecoverPasswordActivity's views the way ButterKnife does. It finds each required view in
 * the source view, stores the input and the button on the activity, and sends clicks on the three
 * targets to onViewClicked through debouncing listeners. unbind undoes all of this, and the bound
 * views are kept in fields so their listeners can be removed.
 */
package com.velvivan.brividex.OnBoarding.View.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecoverPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null. A second unbind call can then
     * be detected.
     */
    public RecoverPasswordActivity target;

    public View forgetEmailView;
    public View returnToLoginView;
    public View fabView;

    public RecoverPasswordActivity_ViewBinding(final RecoverPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string goes into that error. castView also checks that the view has the expected type.
        target.inputUsername = Utils.castView(Utils.findRequiredView(source, R.id.input_username, "field 'inputUsername'"), R.id.input_username, "field 'inputUsername'", CustomMaterialInput.class);
        view = Utils.findRequiredView(source, R.id.forgetEmail, "field 'forgetEmail' and method 'onViewClicked'");
        // The cast only checks that the view is a TextView. The activity keeps no field for it, so
        // only the raw view is stored here for unbinding.
        Utils.castView(view, R.id.forgetEmail, "field 'forgetEmail'", TextView.class);
        forgetEmailView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_returnToLogin, "field 'tvReturnToLogin' and method 'onViewClicked'");
        Utils.castView(view, R.id.tv_returnToLogin, "field 'tvReturnToLogin'", TextView.class);
        returnToLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view is assigned inside the expression so the same fab instance can be stored in fabView
        // and given its click listener below.
        target.fab = Utils.castView(view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'"), R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * The target is cleared before anything else, so a second call finds it null and throws
     * IllegalStateException. The listeners are then removed so the views no longer point back to
     * the activity.
     */
    @Override
    public void unbind() {
        RecoverPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputUsername = null;
        target.fab = null;

        forgetEmailView.setOnClickListener(null);
        forgetEmailView = null;
        returnToLoginView.setOnClickListener(null);
        returnToLoginView = null;
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
