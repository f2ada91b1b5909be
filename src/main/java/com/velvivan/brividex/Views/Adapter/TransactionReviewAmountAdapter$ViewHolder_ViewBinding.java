/*
 * Looks up a TransactionReviewAmountAdapter row's title, plus/minus icon and amount views by id
 * and stores them in its fields. unbind sets them back to null.
 */
package com.velvivan.brividex.Views.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class TransactionReviewAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TransactionReviewAmountAdapter.ViewHolder target;

    public TransactionReviewAmountAdapter$ViewHolder_ViewBinding(TransactionReviewAmountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Fails if iv_plus_minus is absent or is not an ImageView, naming the ivPlusMinus field in
        // the error.
        target.ivPlusMinus = Utils.castView(Utils.findRequiredView(source, R.id.iv_plus_minus, "field 'ivPlusMinus'"), R.id.iv_plus_minus, "field 'ivPlusMinus'", ImageView.class);
        target.tvAmount = Utils.castView(Utils.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }


    @Override
    public void unbind() {
        TransactionReviewAmountAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds. It clears target before the views, so any later call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivPlusMinus = null;
        target.tvAmount = null;
    }
}
