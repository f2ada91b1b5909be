/*
 * Shows a list of bill statement items, one nea_bill_item row for each entry of the public bills
 * list. Each row shows the date, the amount prefixed with "Rs. ", and a penalty or rebate line
 * whose label and color depend on the sign of that amount. Callers fill bills directly, and
 * nothing in this adapter calls a notify method, so the caller must signal changes itself.
 */
package nea.bill.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2.PartialStatementItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.NeaBillItemViewHolder;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class NeaBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PartialStatementItem> bills = new ArrayList<>();

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns NeaBillItemViewHolder.
        NeaBillItemViewHolder neaBillItemViewHolder = (NeaBillItemViewHolder) holder;

        String date = bills.get(position).getDate();
        neaBillItemViewHolder.billOf.setText(date);

        String amount = "Rs. " + bills.get(position).getBillAmount();
        neaBillItemViewHolder.amount.setText(amount);
        // The penalty and rebate view is looked up by id on every bind rather than kept in the
        // holder.
        TextView penaltyRebate = (TextView) neaBillItemViewHolder.itemView.findViewById(R.id.neaRebatePenalty);

        // A negative amount is a rebate and keeps its minus sign in the text, so -25 shows as
        // "Rebate -25".
        if (bills.get(position).getPenaltyRebateAmount() < 0) {
            penaltyRebate.setText("Rebate " + String.valueOf(bills.get(position).getPenaltyRebateAmount()));
            penaltyRebate.setTextColor(ContextCompat.getColor(penaltyRebate.getContext(), R.color.rebate_color));

        } else if (bills.get(position).getPenaltyRebateAmount() > 0) {
            penaltyRebate.setText("Penalty " + String.valueOf(bills.get(position).getPenaltyRebateAmount()));

            penaltyRebate.setTextColor(ContextCompat.getColor(penaltyRebate.getContext(), R.color.colorPrimary));
        } else {
            penaltyRebate.setText("Penalty " + String.valueOf(bills.get(position).getPenaltyRebateAmount()));
            penaltyRebate.setTextColor(ContextCompat.getColor(penaltyRebate.getContext(), R.color.textColorSecondary));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nea_bill_item, parent, false);
        return new NeaBillItemViewHolder(view);
    }
}
