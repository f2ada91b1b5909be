/*
 * Shows a list of amount rows, each with the item's label as title, its value as a rupee amount
 * and a plus or minus icon. For example, an item with label "Fee", value "50" and required false
 * shows "Fee", a minus icon and "Rs. " followed by AppUtils.formatAmount("50").
 */
package com.velvivan.brividex.Views.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.util.AppUtils;

import java.util.List;

public class TransactionReviewAmountAdapter extends RecyclerView.Adapter {
    public List<TransactionReviewInfoItemViewModel> items;
    public Context context;

    public TransactionReviewAmountAdapter(Context context, List<TransactionReviewInfoItemViewModel> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items must not be null, because its size is read with no check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        TransactionReviewInfoItemViewModel item = items.get(position);
        h.tvTitle.setText(item.label);
        // The value goes through AppUtils.formatAmount, and its result follows the fixed "Rs. "
        // prefix.
        h.tvAmount.setText(new StringBuilder("Rs. ").append(AppUtils.formatAmount(item.value)).toString());
        // required picks the icon: false gives the minus icon and true gives the plus icon.
        if (!item.required) {
            // Uses the two-argument getDrawable with a null theme.
            h.ivPlusMinus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus_24px, null));
        } else {
            h.ivPlusMinus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_24px, null));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_amount_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_plus_minus)
        public ImageView ivPlusMinus;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;

        /**
         * ButterKnife fills the title, icon and amount fields from the row view when the holder is
         * created.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
