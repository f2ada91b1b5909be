/*
 * Binds and releases the three views of one customer-details row. The constructor looks up each
 * required view by id in the row and casts it to its field type, and unbind later nulls them. One
 * instance serves one ViewHolder, and unbind may run only once.
 */
package com.velvivan.brividex.Features.customerDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class CustomerDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CustomerDetailsAdapter.ViewHolder target;

    public CustomerDetailsAdapter$ViewHolder_ViewBinding(CustomerDetailsAdapter.ViewHolder target, View view) {
        this.target = target;

        target.ivIcon = Utils.castView(Utils.findRequiredView(view, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDetails = Utils.castView(Utils.findRequiredView(view, R.id.tv_name_value, "field 'tvDetails'"), R.id.tv_name_value, "field 'tvDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerDetailsAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvDetails = null;
    }
}
