/*
 * Shows each money request as a row with the customer name, two-letter initials, date, amount and
 * status, taken from RequestSentReceivedData. Rows are inflated from send_received_item, and their
 * views are looked up once in the holder. Binding fills those views and sets a fresh
 * SentReceivedClickListener for the row's item. The adapter keeps a reference to the list it was
 * given rather than a copy, so later changes to that list appear after the adapter is notified.
 */
package app.requestmoney.contacts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.R;

import java.util.List;

import app.util.AppUtils;

/**
 * Lists sent and received money requests; tapping a row hands it to SentReceivedClickListener.
 */
public class SentReceivedAdapter extends RecyclerView.Adapter<SentReceivedAdapter.SentReceivedViewHolder> {

    /**
     * Marker for the screen that owns the list; SentReceivedClickListener casts it to
     * FragmentRequestMoneySentReceived.
     */
    public interface Listener {
    }

    public final Listener listener;
    public final Context context;
    /**
     * Read by position in onBindViewHolder and sized by getItemCount, so it must not be null.
     */
    public final List<RequestSentReceivedData> items;

    public SentReceivedAdapter(Listener listener, Context context, List<RequestSentReceivedData> items) {
        this.listener = listener;
        this.context = context;
        this.items = items;
    }

    @Override
    public SentReceivedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_received_item, parent, false);
        return new SentReceivedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SentReceivedViewHolder holder, int position) {
        RequestSentReceivedData item = items.get(position);
        holder.nameText.setText(item.getCustomerName());
        // The initials built by AppUtils.getInitials are upper-cased before display.
        holder.twoAlphaText.setText(AppUtils.getInitials(item.getCustomerName()).toUpperCase());
        holder.dateText.setText(item.getRequestedDate());
        holder.amountText.setText(item.getAmount());
        holder.statusText.setText(item.getStatus());
        // A new listener is set on each bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new SentReceivedClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class SentReceivedViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, dateText, amountText, statusText, twoAlphaText;

        public SentReceivedViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_contactName);
            dateText = itemView.findViewById(R.id.tv_dateTime);
            amountText = itemView.findViewById(R.id.tv_amount);
            statusText = itemView.findViewById(R.id.tv_status);
            twoAlphaText = itemView.findViewById(R.id.tv_contact_twoAlpha);
        }
    }
}
