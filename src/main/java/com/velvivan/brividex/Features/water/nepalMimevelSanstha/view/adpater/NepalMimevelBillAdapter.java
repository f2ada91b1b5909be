/*
 * Shows the due billing periods one row per DuePaymentField, with period, amount, penalty, rebate
 * and a computed total, on alternating backgrounds. The list passed in is kept by reference, and
 * getItemCount reads its size, so it must not be null. Changes to the list appear only after the
 * adapter is notified.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.view.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails.DuePaymentField;
import com.velvivan.brividex.R;

import java.util.List;

public class NepalMimevelBillAdapter extends RecyclerView.Adapter<NepalMimevelBillAdapter.ViewHolder> {

    public Context context;
    public List<DuePaymentField> duePayments;

    public NepalMimevelBillAdapter(Context context, List<DuePaymentField> duePayments) {
        this.context = context;
        this.duePayments = duePayments;
    }

    @Override
    public NepalMimevelBillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nepal_mimevel_bill_list, parent, false);
        return new NepalMimevelBillAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NepalMimevelBillAdapter.ViewHolder holder, int position) {
        DuePaymentField duePayment = duePayments.get(position);
        // The period reads year, then a space, then month, exactly as the two strings arrive.
        holder.tvDate.setText(duePayment.getBillYear() + " " + duePayment.getBillMonth());
        holder.tvAmount.setText(duePayment.getAmount());
        holder.tvPenalty.setText(duePayment.getPenalty());
        holder.tvRebate.setText(duePayment.getRebate());

        // Amount, penalty and rebate must each be numeric text. Double.valueOf throws
        // NumberFormatException for other text and NullPointerException for null.
        double amount = Double.valueOf(duePayment.getAmount());
        double penalty = Double.valueOf(duePayment.getPenalty());
        double rebate = Double.valueOf(duePayment.getRebate());

        // Penalty is added and rebate subtracted. For example, amount 500, penalty 25 and rebate
        // 10 give 515.0.
        double totalAmount = amount + penalty - rebate;

        // Joining a double with a string uses Java's default formatting, so whole totals keep a
        // trailing ".0".
        holder.tvTotalAmount.setText(totalAmount + "");
        // Even positions, starting with the first row at 0, are white and odd positions get the
        // grey stripe. Both branches set a colour because holders are reused across positions.
        if (position % 2 == 0){
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.color_white));
        } else {
            holder.container.setBackgroundColor(context.getResources().getColor(R.color.grey_stripe));

        }

    }

    @Override
    public int getItemCount() {
        return duePayments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_amount)
        public TextView tvAmount;
        @BindView(R.id.tv_rebate)
        public TextView tvRebate;
        @BindView(R.id.tv_penalty)
        public TextView tvPenalty;
        @BindView(R.id.tv_total_amount)
        public TextView tvTotalAmount;
        @BindView(R.id.container)
        public ConstraintLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
