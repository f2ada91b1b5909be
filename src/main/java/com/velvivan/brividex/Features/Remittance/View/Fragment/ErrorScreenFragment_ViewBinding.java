/*
 * Binds the container, message and customer-support views of ErrorScreenFragment and turns a tap
 * on the close view into a pop back to the root, followed by the optional close callback. unbind
 * clears the three view fields and the close listener, and may run only once.
 */
package com.velvivan.brividex.Features.Remittance.View.Fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ErrorScreenFragment_ViewBinding implements Unbinder {
    public ErrorScreenFragment target;

    public View closeView;

    public ErrorScreenFragment_ViewBinding(final ErrorScreenFragment target, View source) {
        this.target = target;

        View view;
        target.relativeLayoutContainer = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'relativeLayoutContainer'"), R.id.container, "field 'relativeLayoutContainer'", RelativeLayout.class);
        target.tvErrorMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_error_msg, "field 'tvErrorMsg'"), R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
        target.tvCustomerSupport = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_support, "field 'tvCustomerSupport'"), R.id.tv_customer_support, "field 'tvCustomerSupport'", TextView.class);
        // The close view has no field in the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                ErrorScreenFragment fragment = target;
                // popToRoot runs before listener4 is notified, and a null listener4 is simply
                // skipped.
                fragment.popToRoot();

                ErrorScreenFragment.ErrorScreenListener listener = fragment.listener4;
                if (listener != null)
                    listener.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        ErrorScreenFragment target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeLayoutContainer = null;
        target.tvErrorMsg = null;
        target.tvCustomerSupport = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
