/*
 * Connects ConfirmOTPFromEmailFragment's fields to views in its layout. The fab and timer text
 * each get a debounced click listener that forwards to the fragment's onViewClicked, where the
 * view id picks the branch. unbind nulls the fragment's fields and removes both listeners. A
 * second unbind call throws.
 */
package com.velvivan.brividex.Features.EmailConfirmation.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomFloatingButton.CustomFloatingButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmOTPFromEmailFragment_ViewBinding implements Unbinder {
    public ConfirmOTPFromEmailFragment target;

    /**
     * Both views are kept only so unbind can detach their click listeners.
     */
    public View timerTextView;
    public View fabView;

    public ConfirmOTPFromEmailFragment_ViewBinding(final ConfirmOTPFromEmailFragment target, View source) {
        this.target = target;

        View view;
        target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
        target.otpPinEntry = Utils.castView(Utils.findRequiredView(source, R.id.otp_pin_entry, "field 'otpPinEntry'"), R.id.otp_pin_entry, "field 'otpPinEntry'", BriviDexOTPEntryEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_timer_text, "field 'tvTimerText' and method 'onViewClicked'");
        // The cast result is discarded; it only checks that the timer view is a TextView, since
        // the fragment has no field for it.
        Utils.castView(view, R.id.tv_timer_text, "field 'tvTimerText'", TextView.class);
        timerTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so onViewClicked can switch on its id to choose the
                // resend branch.
                target.onViewClicked(p0);
            }
        });
        // The root layout is bound before the fab, and the fragment later gives it a null click
        // listener to block touches.
        target.rootLayout = Utils.castView(Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'"), R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CustomFloatingButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmOTPFromEmailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeated unbind hit the exception above.
        this.target = null;

        target.desc = null;
        target.otpPinEntry = null;
        target.rootLayout = null;
        target.fab = null;

        // Both listeners are removed before the views are dropped, so no click can reach the
        // unbound fragment.
        timerTextView.setOnClickListener(null);
        timerTextView = null;
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
