/*
 * Connects NFCCardActionFragment to its inflated layout. The constructor looks up seven required
 * views by id, casts each to its declared widget type and stores it in the fragment's fields. It
 * also gives the three action buttons click listeners that all forward to the fragment's
 * onViewClicked. unbind reverses this by nulling those fields and removing the listeners, and it
 * may run only once per binding.
 */
package com.velvivan.brividex.Features.nearex.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NFCCardActionFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    public NFCCardActionFragment target;


    public NFCCardActionFragment_ViewBinding(final NFCCardActionFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not the named class; the quoted description appears only in those error messages.
        target.relativeLayoutContainer = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'relativeLayoutContainer'"), R.id.container, "field 'relativeLayoutContainer'", RelativeLayout.class);
        target.tvErrorMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_msg, "field 'tvErrorMsg'"), R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
        target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvCustomerSupport = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_support, "field 'tvCustomerSupport'"), R.id.tv_customer_support, "field 'tvCustomerSupport'", TextView.class);
        View genericButton = Utils.findRequiredView(source, R.id.tv_generic_button, "field 'tvGenericButton' and method 'onViewClicked'");
        target.tvGenericButton = Utils.castView(genericButton, R.id.tv_generic_button, "field 'tvGenericButton'", TextView.class);
        genericButtonView = genericButton;
        // The debouncing listener ignores a click that arrives in quick succession after another,
        // so one tap cannot reach onViewClicked twice; the clicked view is passed through so the
        // shared handler can tell the buttons apart.
        genericButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View cashPickup = Utils.findRequiredView(source, R.id.tv_cash_pickup, "field 'tvCashPickup' and method 'onViewClicked'");
        target.tvCashPickup = Utils.castView(cashPickup, R.id.tv_cash_pickup, "field 'tvCashPickup'", TextView.class);
        cashPickupView = cashPickup;
        cashPickup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View close = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(close, R.id.tv_close, "field 'tvClose'", TextView.class);
        closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NFCCardActionFragment fragment = target;
        // A second unbind call fails here instead of touching views that were already nulled.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
        }

        fragment.relativeLayoutContainer = null;
        fragment.tvErrorMsg = null;
        fragment.ivImage = null;
        fragment.tvCustomerSupport = null;
        fragment.tvGenericButton = null;
        fragment.tvCashPickup = null;
        fragment.tvClose = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reach the fragment after unbinding.
        genericButtonView.setOnClickListener(null);
        genericButtonView = null;
        cashPickupView.setOnClickListener(null);
        cashPickupView = null;
        closeView.setOnClickListener(null);
        closeView = null;

    }

    /**
     * Kept only so unbind can detach the click listeners; the fragment's own fields are nulled
     * separately.
     */
    public View genericButtonView;
    public View cashPickupView;
    public View closeView;
}
