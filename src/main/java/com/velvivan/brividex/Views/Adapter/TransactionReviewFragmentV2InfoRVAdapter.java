/*
 * Shows the label and value rows of a transaction review in layout_transaction_review_view_item
 * views, one TransactionReviewInfoItemViewModel per row. Only the value text is ever recoloured:
 * when an item is required, it takes the colour resource in the item's index. Otherwise it goes
 * back to the default colour the holder stored when it was created. Label colours are left exactly
 * as the layout sets them.
 */
package com.velvivan.brividex.Views.Adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import java.util.List;

public class TransactionReviewFragmentV2InfoRVAdapter extends RecyclerView.Adapter {

    public List<TransactionReviewInfoItemViewModel> items;

    @Override
    public int getItemCount() {
        // A null list shows no rows; the caller assigns items and notifies the adapter.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionReviewFragmentV2InfoRVViewHolder vh = (TransactionReviewFragmentV2InfoRVViewHolder) holder;
        vh.keyName.setText(items.get(position).label);
        vh.keyValue.setText(items.get(position).value);

        // A -1 index is replaced with colorPrimary in the model itself, so the default colour is
        // written into the item only once.
        if (items.get(position).index == -1) {
            items.get(position).index = R.color.colorPrimary;
        }

        if (items.get(position).required) {
            // From API 23 the two-argument getColor is used with a null theme; older versions fall
            // back to the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                vh.keyValue.setTextColor((vh.itemView.getContext().getResources().getColor(items.get(position).index, null)));
            } else {
                vh.keyValue.setTextColor((vh.itemView.getContext().getResources().getColor(items.get(position).index)));

            }
        } else {
            // This reset undoes any tint left on a recycled holder by a required row.
            vh.keyValue.setTextColor(vh.defaultKeyValueColors);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_review_view_item, parent, false);


        return new TransactionReviewFragmentV2InfoRVViewHolder(v);
    }


    public class TransactionReviewFragmentV2InfoRVViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.transactionKeyNameTxtView)
        public TextView keyName;
        @BindView(R.id.transactionKeyValueTxtView)
        public TextView keyValue;
        @BindView(R.id.transactionReviewContainer)
        public LinearLayout transactionReviewContainer;
        /**
         * Read in the constructor right after binding, before any tint can be applied.
         */
        private ColorStateList defaultKeyValueColors;

        public TransactionReviewFragmentV2InfoRVViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            defaultKeyValueColors = keyValue.getTextColors();
        }
    }
}
