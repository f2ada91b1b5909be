/*
 * Shows a transaction's details as key/value rows in a RecyclerView, striping the rows dark and
 * light by position. onCreateViewHolder inflates the row layout with the context passed to the
 * constructor, and ReportViewHolder keeps its title, value and container views. onBindViewHolder
 * reads the item at the given position and sets its text. It adds a currency prefix to amount-like
 * values and a points suffix to reward values.
 */
package app.transactionhistory.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.transactionhistory.data.TransactionItem;
import app.util.AppUtils;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TransactionItem> items;
    public Context context;

    public ReportAdapter(List<TransactionItem> list, Context ctx) {
        this.items = list;
        this.context = ctx;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
        TransactionItem tranItem = items.get(pos);

        reportViewHolder.titleView.setText(tranItem.key);

        reportViewHolder.valueView.setText(tranItem.value);

        // The key match is case-sensitive here, unlike the "Reward" check below. For key "Amount",
        // the raw value set just above is replaced by "Rs. " followed by whatever
        // AppUtils.formatAmount returns for it.
        if (tranItem.key.equals("Amount") || tranItem.key.equals("Charge") || tranItem.key.equals("Cashback")) {
            reportViewHolder.valueView.setText("Rs. " + AppUtils.formatAmount(tranItem.value));
        }

        if (tranItem.key.equalsIgnoreCase("Reward")) {
            reportViewHolder.valueView.setText(tranItem.value + " pts");
        }

        // Even positions (0, 2, 4, …) get white text on a dark background and odd positions get
        // black text on white. Both branches set all three colours, so a recycled holder never
        // keeps the other stripe's colours.
        if (pos % 2 == 0) {
            reportViewHolder.titleView.setTextColor(Color.WHITE);
            reportViewHolder.valueView.setTextColor(Color.WHITE);
            reportViewHolder.containerView.setBackgroundColor(Color.parseColor("#363B45"));
        } else {
            reportViewHolder.titleView.setTextColor(Color.BLACK);
            reportViewHolder.valueView.setTextColor(Color.BLACK);
            reportViewHolder.containerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_transaction_report, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * Looks up the three views once per inflated row, so binding only sets text and colours.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView valueView;
        public RelativeLayout containerView;

        public ReportViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.field_title);
            valueView = (TextView) view.findViewById(R.id.field_value);
            containerView = (RelativeLayout) view.findViewById(R.id.container);
        }
    }
}
