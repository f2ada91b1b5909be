/*
 * Lists bill details, one row per BillDetail, showing destination, an amount and a difference
 * column. The context saved when a holder is created supplies the colours used while binding.
 */
package app.ui.adapter2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.ViewHolders.NeaBillItemViewHolder;

import app.bill.BillDetail;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NeaBillAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Replacing or changing this list is not followed by any notify call here.
     */
    public List<BillDetail> bills = new ArrayList<>();

    @Override
    public int getItemCount() {
        return bills.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binding always follows creation of a holder, so context is set before onBindViewHolder
        // reads colours from it.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_detail_item, parent, false);
        return new NeaBillItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NeaBillItemViewHolder itemViewHolder = (NeaBillItemViewHolder) holder;

        Log.d("holder", "onBindViewHolder: " + bills.get(position).getDestination());

        itemViewHolder.billOf.setText("" + bills.get(position).getDestination());

        // An amount of exactly "0" shows the bill amount instead; the comparison is on text, so
        // "0.00" shows the amount itself.
        if (bills.get(position).getAmount().equalsIgnoreCase("0")){
            itemViewHolder.amount.setText(bills.get(position).getBillAmount());
        } else {
            itemViewHolder.amount.setText(bills.get(position).getAmount());
        }

        // With at most two fraction digits and default grouping, 1234.567 formats as "1,234.57",
        // using the default locale's separators.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);

        // Both values are parsed as doubles, so a non-numeric string throws NumberFormatException.
        // mDiff2 is always the negation of mDiff.
        double mDiff = Double.valueOf(bills.get(position).getAmount()) - Double.valueOf(bills.get(position).getBillAmount());
        double mDiff2 = Double.valueOf(bills.get(position).getBillAmount()) - Double.valueOf(bills.get(position).getAmount());

        // Status "Normal", any case, shows "-" and keeps whatever text colour the view already
        // has.
        if (bills.get(position).getStatus().equalsIgnoreCase("Normal")) {
            itemViewHolder.rebatePenalty.setText("-");
        } else {

            // With amount 1050 and bill amount 1000, mDiff is 50 and the text is "50(F)" in
            // colorPrimary. With amount 980, the text is "20D" in green. Equal amounts give "0D"
            // in green.
            if (mDiff > 0) {
                String mBillAmt = df.format(mDiff) + "(F)";
                ((NeaBillItemViewHolder) holder).rebatePenalty.setText(mBillAmt);
                ((NeaBillItemViewHolder) holder).rebatePenalty.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                String mBillAmt = df.format(mDiff2) + "D";
                ((NeaBillItemViewHolder) holder).rebatePenalty.setText(mBillAmt);
                ((NeaBillItemViewHolder) holder).rebatePenalty.setTextColor(context.getResources().getColor(R.color.green));
            }

        }

    }


}
