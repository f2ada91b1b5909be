/*
 * Looks up the label, value and container views of a MobileRechargeSuccessAdapter row by id and
 * stores them in the holder's fields. unbind sets them back to null.
 */
package com.velvivan.brividex.Views.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class MobileRechargeSuccessAdapter$TransactionReviewFragmentV2InfoRVViewHolder_ViewBinding implements Unbinder {
    public MobileRechargeSuccessAdapter.TransactionReviewFragmentV2InfoRVViewHolder target;

    public MobileRechargeSuccessAdapter$TransactionReviewFragmentV2InfoRVViewHolder_ViewBinding(MobileRechargeSuccessAdapter.TransactionReviewFragmentV2InfoRVViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from the row or the view has another type than
        // the field expects. For example, keyName must resolve to a TextView.
        target.keyName = Utils.castView(Utils.findRequiredView(source, R.id.transactionKeyNameTxtView, "field 'keyName'"), R.id.transactionKeyNameTxtView, "field 'keyName'", TextView.class);
        target.keyValue = Utils.castView(Utils.findRequiredView(source, R.id.transactionKeyValueTxtView, "field 'keyValue'"), R.id.transactionKeyValueTxtView, "field 'keyValue'", TextView.class);
        target.transactionReviewContainer = Utils.castView(Utils.findRequiredView(source, R.id.transactionReviewContainer, "field 'transactionReviewContainer'"), R.id.transactionReviewContainer, "field 'transactionReviewContainer'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        MobileRechargeSuccessAdapter.TransactionReviewFragmentV2InfoRVViewHolder target = this.target;
        // unbind can run only once per binding. target is set to null before the view fields are
        // cleared, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyName = null;
        target.keyValue = null;
        target.transactionReviewContainer = null;
    }
}
