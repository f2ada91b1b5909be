/*
 * Connects ConfirmEmailFragment's fields to views in its layout and sets up the fab's debounced
 * click handler. Clicking the fab checks the typed email against a pattern. A match clears the
 * error and asks the presenter to send an OTP. A mismatch shows "Enter email". unbind releases the
 * references and the listener.
 */
package com.velvivan.brividex.Features.EmailConfirmation.Fragment;

import android.view.View;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmEmailFragment_ViewBinding implements Unbinder {
    public ConfirmEmailFragment target;

    public View fabView;

    public ConfirmEmailFragment_ViewBinding(final ConfirmEmailFragment target, View source) {
        this.target = target;

        View view;
        target.inputConfirmEmail = Utils.castView(Utils.findRequiredView(source, R.id.input_confirm_email, "field 'inputConfirmEmail'"), R.id.input_confirm_email, "field 'inputConfirmEmail'", CustomMaterialInput.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        // Kept so unbind can remove the click listener.
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Used as a flag: it becomes 1 only when the pattern matches.
                int count = 0;
                if (target.inputConfirmEmail.getEditText().getText().toString().matches("^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$")) {
                    target.inputConfirmEmail.setError(null);
                    count++;
                } else {
                    target.inputConfirmEmail.setError("Enter email");
                }
                if (count != 0) {
                    // Sends the trimmed address with an empty first argument.
                    target.presenter.sendOtp("", target.inputConfirmEmail.getEditText().getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmEmailFragment target = this.target;
        if (target == null) {
            // Since target is cleared below, a second unbind call lands here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.inputConfirmEmail = null;
        target.fab = null;

        fabView.setOnClickListener(null);
        fabView = null;
    }
}
