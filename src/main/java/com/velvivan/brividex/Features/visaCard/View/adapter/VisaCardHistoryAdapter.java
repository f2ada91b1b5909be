/*
 * Renders a list of VisaTransaction records as rows of the item_visa_transaction_history layout in
 * a RecyclerView. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose views
 * ButterKnife binds. onBindViewHolder then fills that row from the transaction at the requested
 * position. Row views are recycled, so each bind sets every text and color again rather than
 * relying on defaults from the layout.
 */
package com.velvivan.brividex.Features.visaCard.View.adapter;

import android.content.Context;
import android.graphics.Color;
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

import app.util.AppUtils;
import app.visacard.api.card.VisaTransaction;

import java.util.List;

public class VisaCardHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in, without a copy, so getItemCount and onBindViewHolder always see the
     * list's current contents.
     */
    public List<VisaTransaction> transactions;
    /**
     * Used to inflate rows, read the neutral color resource and load the channel icons.
     */
    public Context context;

    public VisaCardHistoryAdapter(List<VisaTransaction> transactions, Context context) {
        this.transactions = transactions;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        VisaTransaction transaction = transactions.get(position);

        viewHolder.tvMerchantName.setText(transaction.getMerchantName());
        viewHolder.tvDateTime.setText(transaction.getTxnDate());
        viewHolder.tvCardNumber.setText(transaction.getCardNo());

        // Shown only when points are present, and cleared otherwise. For example, "15" shows as "15pts".
        if (transaction.getRewardPoint() != null && !transaction.getRewardPoint().isEmpty()) {
            viewHolder.tvRewardPoints.setText(transaction.getRewardPoint() + "pts");
        } else {
            viewHolder.tvRewardPoints.setText("");
        }

        // A commission counts only when it is non-null, non-empty and its toPlainAmount form is
        // not "0". When it counts, the charge is never examined, so cashback wins if both are
        // present.
        if (transaction.getCommission() != null && !transaction.getCommission().isEmpty() && !AppUtils.toPlainAmount(transaction.getCommission()).equalsIgnoreCase("0")) {
            viewHolder.tvChargeCashback.setText("Cashback :");
            viewHolder.tvChargeCashbackAmount.setTextColor(Color.parseColor("#7ED321"));
            viewHolder.tvChargeCashbackAmount.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(transaction.getCommission())).toString());
        } else if (transaction.getCharge() != null && !transaction.getCharge().isEmpty() && !AppUtils.toPlainAmount(transaction.getCharge()).equalsIgnoreCase("0")) {
            viewHolder.tvChargeCashback.setText("Charge :");
            viewHolder.tvChargeCashbackAmount.setTextColor(Color.parseColor("#FF3366"));
            viewHolder.tvChargeCashbackAmount.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(transaction.getCharge())).toString());
        } else {
            viewHolder.tvChargeCashback.setText("");
            viewHolder.tvChargeCashbackAmount.setTextColor(context.getResources().getColor(R.color.black_opacity_60));
            viewHolder.tvChargeCashbackAmount.setText("Rs. 0");
        }

        // The comparison ignores case, so "in" and "IN" both match. Every other type value gets
        // the same color as a charge.
        if (transaction.getTxnType().equalsIgnoreCase("IN")) {
            viewHolder.tvAmount.setTextColor(Color.parseColor("#7ED321"));
        } else {
            viewHolder.tvAmount.setTextColor(Color.parseColor("#FF3366"));
        }

        // Commas are removed before formatting, so "1,250.00" reaches formatAmount as "1250.00".
        viewHolder.tvAmount.setText(AppUtils.newStringBuilder("Rs. ").append(AppUtils.formatAmount(transaction.getAmount().replaceAll(",", ""))).toString());

        // The channel is lowercased first, so "ATM", "Atm" and "atm" all select the ATM icon.
        // Values other than the three listed set no icon.
        switch (transaction.getChannel().toLowerCase()) {
            case "atm":
                AppUtils.setThemedDrawable(context, R.drawable.ic_atm, null, viewHolder.ivMerchantLogo);
                break;
            case "pos":
                AppUtils.setThemedDrawable(context, R.drawable.ic_pos_payment, null, viewHolder.ivMerchantLogo);
                break;
            case "ecom":
                AppUtils.setThemedDrawable(context, R.drawable.ic_online_transaction, null, viewHolder.ivMerchantLogo);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's parameters apply. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_visa_transaction_history, parent, false);
        return new ViewHolder(rootView);
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_merchant_logo)
        public ImageView ivMerchantLogo;
        @BindView(R.id.tv_merchant_name)
        public TextView tvMerchantName;
        @BindView(R.id.tv_dateTime)
        public TextView tvDateTime;
        @BindView(R.id.tv_charge_cashback)
        public TextView tvChargeCashback;
        @BindView(R.id.tv_charge_cashback_amount)
        public TextView tvChargeCashbackAmount;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_reward_points)
        public TextView tvRewardPoints;
        @BindView(R.id.tv_card_number)
        public TextView tvCardNumber;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
            // Must run in the constructor, because onBindViewHolder reads these fields
            // immediately.
            ButterKnife.bind(this, rootView);
        }
    }
}
