package com.velvivan.brividex.OnBoarding.View.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import app.ui.click.b;
import app.ui.click.c_2;

/**
 * Binds the recovery screen's fields and routes all three clickable views to onViewClicked.
 */
public class RecoverPasswordActivity_ViewBinding implements Unbinder {
    public RecoverPasswordActivity target;

    /**
     * The clicked views are held so that unbind can remove their listeners.
     */
    public View forgetEmailView;
    public View returnToLoginView;
    public View fabView;

    public RecoverPasswordActivity_ViewBinding(final RecoverPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Only inputUsername and fab are stored on the activity. The two text views are bound for
        // their click handlers alone.
        target.inputUsername = c_2.a(c_2.b(source, R.id.input_username, "field 'inputUsername'"), R.id.input_username, "field 'inputUsername'", CustomMaterialInput.class);
        view = c_2.b(source, R.id.forgetEmail, "field 'forgetEmail' and method 'onViewClicked'");
        c_2.a(view, R.id.forgetEmail, "field 'forgetEmail'", TextView.class);
        forgetEmailView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = c_2.b(source, R.id.tv_returnToLogin, "field 'tvReturnToLogin' and method 'onViewClicked'");
        c_2.a(view, R.id.tv_returnToLogin, "field 'tvReturnToLogin'", TextView.class);
        returnToLoginView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // view is assigned inside the call, so fabView and its listener refer to the same view as
        // target.fab.
        target.fab = c_2.a(view = c_2.b(source, R.id.fab, "field 'fab' and method 'onViewClicked'"), R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        view.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Unbinding twice throws. After the first call, the activity fields are cleared and the views
     * hold no listeners.
     */
    @Override
    public void unbind() {
        RecoverPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before its fields, so a second unbind fails even if clearing the
        // fields throws.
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
