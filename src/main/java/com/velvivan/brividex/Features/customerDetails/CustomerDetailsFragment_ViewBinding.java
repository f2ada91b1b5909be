/*
 * Binds the fragment's RecyclerView and title TextView from its inflated layout by id and casts
 * them, and unbind clears both fields again.
 */
package com.velvivan.brividex.Features.customerDetails;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CustomerDetailsFragment_ViewBinding implements Unbinder {
    public CustomerDetailsFragment target;

    public CustomerDetailsFragment_ViewBinding(CustomerDetailsFragment target, View view) {
        this.target = target;

        // findRequiredView fails when the id is missing from the view tree, so
        // fragment_customer_details must contain both views.
        target.rvCustomerDetails = Utils.castView(Utils.findRequiredView(view, R.id.rv_customer_details, "field 'rvCustomerDetails'"), R.id.rv_customer_details, "field 'rvCustomerDetails'", RecyclerView.class);
        target.tvCustomerDetails = Utils.castView(Utils.findRequiredView(view, R.id.tv_customerDetails, "field 'tvCustomerDetails'"), R.id.tv_customerDetails, "field 'tvCustomerDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerDetailsFragment target = this.target;
        // Bindings can be cleared only once; a second unbind throws because the first one nulled
        // target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvCustomerDetails = null;
        target.tvCustomerDetails = null;
    }
}
