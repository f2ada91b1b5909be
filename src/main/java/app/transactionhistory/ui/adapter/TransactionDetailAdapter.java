/*
 * Binds a list of key/value transaction items into rows that show the key and its value,
 * formatting the value by key. Amount, Charge and Cashback values get a currency prefix, Reward
 * gets a points suffix, and Status gets a coloured dot and a success or failure background. The
 * view holder records the value view's layout background and text size when it is created, so that
 * rows reused for other keys can be set back to them. Every row has a divider except the last.
 */
package app.transactionhistory.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import app.transactionhistory.data.TransactionItem;
import app.util.AppUtils;

import java.util.List;

public class TransactionDetailAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Kept as passed in and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    public List<TransactionItem> items;

    public TransactionDetailAdapter(List<TransactionItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        DetailViewHolder trxViewHolder = (DetailViewHolder) holder;
        TransactionItem transaction = items.get(pos);

        trxViewHolder.keyView.setText(transaction.key);
        trxViewHolder.valueView.setText(transaction.value);

        // These keys match case-sensitively and replace the plain text set above, e.g. key
        // "Amount" shows "Rs. " followed by the formatted value.
        if (transaction.key.equals("Amount") || transaction.key.equals("Charge") || transaction.key.equals("Cashback")) {
            trxViewHolder.valueView.setText("Rs. " + AppUtils.formatAmount(transaction.value));
        }

        // Matches "Reward" in any case, so a value of "25" shows as "25 pts".
        if(transaction.key.equalsIgnoreCase("Reward")){
            trxViewHolder.valueView.setText(transaction.value+ " pts");
        }

        // Both branches are needed because holders are reused: a row that was last before a list
        // change must show its divider again.
        if (pos == items.size() - 1) {
            trxViewHolder.dividerView.setVisibility(View.GONE);
        } else {
            trxViewHolder.dividerView.setVisibility(View.VISIBLE);
        }


        // A value of "Success" in any case gets the green dot and success background, and any
        // other status gets the red dot and fail background; 11 uses the default scaled-pixel
        // unit.
        if (transaction.key.equalsIgnoreCase("Status")){
            if (transaction.value.equalsIgnoreCase("Success")){
                Drawable img = this.context.getResources().getDrawable(R.drawable.ball_green);
                trxViewHolder.valueView.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                trxViewHolder.valueView.setBackgroundResource(R.drawable.success_drawable);
                trxViewHolder.valueView.setTextSize(11);
            }else {
                Drawable img = this.context.getResources().getDrawable(R.drawable.red_dot);
                trxViewHolder.valueView.setCompoundDrawablesWithIntrinsicBounds( img, null, null, null);
                trxViewHolder.valueView.setBackgroundResource(R.drawable.fail_drawable);
                trxViewHolder.valueView.setTextSize(11);
            }
        } else {
            // Clears the dot, background and size a reused Status row may still carry; the size
            // uses pixels because getTextSize returned pixels.
            trxViewHolder.valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            trxViewHolder.valueView.setBackground(trxViewHolder.defaultValueBackground);
            trxViewHolder.valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, trxViewHolder.defaultValueTextSize);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.transaction_history_detail_item, viewGroup, false);
        return new DetailViewHolder(itemView);
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView keyView;
        public TextView valueView;
        public View dividerView;
        private final Drawable defaultValueBackground;
        private final float defaultValueTextSize;

        public DetailViewHolder(View itemView) {
            super(itemView);

            keyView = itemView.findViewById(R.id.tv_key);
            valueView = itemView.findViewById(R.id.tv_value);
            dividerView = itemView.findViewById(R.id.view);
            // Read once from the freshly inflated layout, before any binding changes the view, so
            // they hold the layout's own values.
            defaultValueBackground = valueView.getBackground();
            defaultValueTextSize = valueView.getTextSize();
        }
    }
}
