/*
 * Shows the label and value rows of a mobile recharge success screen, one
 * TransactionReviewInfoItemViewModel per row, in mobiletopup_success_item views. A constructor
 * flag picks one of two colour modes. With white text, both texts are white and the row content is
 * aligned to the start. Otherwise, each item's colour resource in index tints the label when
 * masked is set and the value when required is set. The view holder stores the layout's default
 * text colours when it is created, so a recycled row can be put back to them.
 */
package com.velvivan.brividex.Views.Adapter;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.Gravity;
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

public class MobileRechargeSuccessAdapter extends RecyclerView.Adapter {

    public List<TransactionReviewInfoItemViewModel> items;
    /**
     * Read on every bind, so one adapter shows all its rows in the same mode for as long as the
     * flag is unchanged.
     */
    public boolean useWhiteText = false;

    public MobileRechargeSuccessAdapter(boolean useWhiteText) {
        this.useWhiteText = useWhiteText;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows; the caller assigns items and must notify the adapter itself.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionReviewFragmentV2InfoRVViewHolder vh = (TransactionReviewFragmentV2InfoRVViewHolder) holder;
        vh.keyName.setText(items.get(position).label);
        vh.keyValue.setText(items.get(position).value);

        if (!useWhiteText) {

            // A -1 index means no colour was given; it is replaced with colorPrimary in the model
            // itself, so later binds of the same item skip this step.
            if (items.get(position).index == -1) {
                items.get(position).index = R.color.colorPrimary;
            }

            // For example, with masked true, required false and index -1, the label turns
            // colorPrimary and the value keeps its default colour.
            if (items.get(position).masked) {
                // From API 23 the colour is resolved with the two-argument getColor and a null
                // theme; older versions use the one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    vh.keyName.setTextColor((vh.itemView.getContext().getResources().getColor(items.get(position).index, null)));
                } else {
                    vh.keyName.setTextColor((vh.itemView.getContext().getResources().getColor(items.get(position).index)));
                }
            } else {
                // Putting back the stored default is needed because a recycled holder may still
                // carry a tint from an earlier row.
                vh.keyName.setTextColor(vh.defaultKeyNameColors);
            }

            if (items.get(position).required) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    vh.keyValue.setTextColor((vh.itemView.getContext().getResources().getColor(items.get(position).index, null)));
                } else {
                    vh.keyValue.setTextColor((vh.itemView.getContext().getResources().getColor(items.get(position).index)));

                }
            } else {
                vh.keyValue.setTextColor(vh.defaultKeyValueColors);
            }
        } else {
            // Gravity is changed only in this branch, so the coloured mode relies on the layout's
            // own alignment.
            vh.transactionReviewContainer.setGravity(Gravity.START);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                vh.keyName.setTextColor((vh.itemView.getContext().getResources().getColor(R.color.color_white, null)));
            } else {
                vh.keyName.setTextColor((vh.itemView.getContext().getResources().getColor(R.color.color_white)));
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                vh.keyValue.setTextColor((vh.itemView.getContext().getResources().getColor(R.color.color_white, null)));
            } else {
                vh.keyValue.setTextColor((vh.itemView.getContext().getResources().getColor(R.color.color_white)));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobiletopup_success_item, parent, false);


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
         * Both defaults are read right after binding, before any tint, so they reflect the
         * layout's original colours.
         */
        private final ColorStateList defaultKeyNameColors;
        private final ColorStateList defaultKeyValueColors;

        public TransactionReviewFragmentV2InfoRVViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            defaultKeyNameColors = keyName.getTextColors();
            defaultKeyValueColors = keyValue.getTextColors();
        }
    }
}
