/*
 * ButterKnife binding for VerifyOTPActivity. The constructor resolves each required view id from
 * the source view, casts it and assigns it into the target's fields, and makes a tap on
 * layoutMobile finish the target. unbind nulls the same fields and detaches that listener, and it
 * may run only once.
 */
package com.velvivan.brividex.Views.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexOTPEntryEditText;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyOTPActivity_ViewBinding implements Unbinder
{
    /**
     * Non-null between construction and unbind; unbind treats null as the already-cleared marker.
     */
    public VerifyOTPActivity target;

    /**
     * Held only so unbind can remove its click listener.
     */
    public View layoutMobileView;

    public VerifyOTPActivity_ViewBinding(VerifyOTPActivity target, View source)
    {
        this.target = target;

        // Differs from the V2 binding in two lookups: tvReSend must be a NunitoSemiBoldTextView,
        // and the toolbar comes from R.id.mainGenericToolbar. The layout must provide those types
        // and ids, or the lookup throws.
        target.tvReSend = Utils.castView(Utils.findRequiredView(source, R.id.tvReSend, "field 'tvReSend'"), R.id.tvReSend, "field 'tvReSend'", NunitoSemiBoldTextView.class);
        target.rl_btn_next = Utils.castView(Utils.findRequiredView(source, R.id.rl_btn_next, "field 'rl_btn_next'"), R.id.rl_btn_next, "field 'rl_btn_next'", RelativeLayout.class);
        target.otp_pin_entry = Utils.castView(Utils.findRequiredView(source, R.id.otp_pin_entry, "field 'otp_pin_entry'"), R.id.otp_pin_entry, "field 'otp_pin_entry'", BriviDexOTPEntryEditText.class);
        target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
        target.tv_error_msg = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_msg, "field 'tv_error_msg'"), R.id.tv_error_msg, "field 'tv_error_msg'", NunitoRegularTextView.class);
        target.tv_timer = Utils.castView(Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer'"), R.id.tv_timer, "field 'tv_timer'", NunitoRegularTextView.class);
        target.tv_timer_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_timer_text, "field 'tv_timer_text'"), R.id.tv_timer_text, "field 'tv_timer_text'", NunitoRegularTextView.class);
        target.mobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.mobileNumber, "field 'mobileNumber'"), R.id.mobileNumber, "field 'mobileNumber'", TextView.class);
        target.rl_resend_otp = Utils.castView(Utils.findRequiredView(source, R.id.rl_resend_otp, "field 'rl_resend_otp'"), R.id.rl_resend_otp, "field 'rl_resend_otp'", RelativeLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.mainGenericToolbar, "field 'toolbar'"), R.id.mainGenericToolbar, "field 'toolbar'", Toolbar.class);
        // The description string only feeds the exception message raised when layoutMobile is
        // absent from the layout.
        layoutMobileView = Utils.findRequiredView(source, R.id.layoutMobile, "method 'onMobileClick'");
        // Debounced, so rapid repeat taps call finish only once.
        layoutMobileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v)
            {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
        VerifyOTPActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReSend = null;
        target.rl_btn_next = null;
        target.otp_pin_entry = null;
        target.line_view = null;
        target.tv_error_msg = null;
        target.tv_timer = null;
        target.tv_timer_text = null;
        target.mobileNumber = null;
        target.rl_resend_otp = null;
        target.toolbar = null;

        // Clearing the listener releases the anonymous class's reference to the target.
        layoutMobileView.setOnClickListener(null);
        layoutMobileView = null;

    }
}
