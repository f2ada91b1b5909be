/*
 * Looks up the label, value and container views of a TransactionReviewFragmentV2InfoRVAdapter row
 * by id and stores them in the holder's fields. unbind sets them back to null.
 */
package com.velvivan.brividex.Views.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velvivan.brividex.R;

import butterknife.internal.Utils;

public class TransactionReviewFragmentV2InfoRVAdapter$TransactionReviewFragmentV2InfoRVViewHolder_ViewBinding implements Unbinder {
    public TransactionReviewFragmentV2InfoRVAdapter.TransactionReviewFragmentV2InfoRVViewHolder target;

    public TransactionReviewFragmentV2InfoRVAdapter$TransactionReviewFragmentV2InfoRVViewHolder_ViewBinding(TransactionReviewFragmentV2InfoRVAdapter.TransactionReviewFragmentV2InfoRVViewHolder target, View source) {
        this.target = target;

        // findRequiredView fails when the id is not in the row, and castView fails when the found
        // view is not a TextView. Both errors name keyName.
        target.keyName = Utils.castView(Utils.findRequiredView(source, R.id.transactionKeyNameTxtView, "field 'keyName'"), R.id.transactionKeyNameTxtView, "field 'keyName'", TextView.class);
        target.keyValue = Utils.castView(Utils.findRequiredView(source, R.id.transactionKeyValueTxtView, "field 'keyValue'"), R.id.transactionKeyValueTxtView, "field 'keyValue'", TextView.class);
        target.transactionReviewContainer = Utils.castView(Utils.findRequiredView(source, R.id.transactionReviewContainer, "field 'transactionReviewContainer'"), R.id.transactionReviewContainer, "field 'transactionReviewContainer'", LinearLayout.class);
    }


    @Override
    public void unbind() {
        TransactionReviewFragmentV2InfoRVAdapter.TransactionReviewFragmentV2InfoRVViewHolder target = this.target;
        // target is cleared before the view fields, so calling unbind twice throws "Bindings
        // already cleared.".
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.keyName = null;
        target.keyValue = null;
        target.transactionReviewContainer = null;
    }
}
