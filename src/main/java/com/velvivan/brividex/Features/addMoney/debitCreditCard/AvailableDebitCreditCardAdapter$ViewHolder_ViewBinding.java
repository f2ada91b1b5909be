/*
 * Connects the four views of one card row to the fields of the adapter's `ViewHolder`. ButterKnife
 * runs the constructor from `ButterKnife.bind`, and `unbind` nulls the same fields.
 */
package com.velvivan.brividex.Features.addMoney.debitCreditCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class AvailableDebitCreditCardAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AvailableDebitCreditCardAdapter.ViewHolder target;

    public AvailableDebitCreditCardAdapter$ViewHolder_ViewBinding(AvailableDebitCreditCardAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each row layout must contain all four ids; a missing or wrongly typed view throws while
        // the row is being created.
        target.ivImage = Utils.castView(Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage'"), R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AvailableDebitCreditCardAdapter.ViewHolder target = this.target;
        // A second `unbind` on the same binding throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.container = null;
    }
}
