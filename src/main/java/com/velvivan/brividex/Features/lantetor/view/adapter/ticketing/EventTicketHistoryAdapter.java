/*
 * Lists purchased event tickets in a RecyclerView, one row per ticket. Rows are inflated from the
 * history layout and bound through ButterKnife. Each bind loads a circular thumbnail with Glide
 * and shows the event name, ticket count and purchase date. It also attaches a listener to the
 * view-ticket text that carries this adapter and the ticket. Unlike the event adapters here, the
 * item count tolerates a null list.
 */
package com.velvivan.brividex.Features.lantetor.view.adapter.ticketing;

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

import app.ticketing.model.tickets.EventTicket;
import app.ticketing.ui.listener.TicketPdfDownloadListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public class EventTicketHistoryAdapter extends RecyclerView.Adapter {

    public List<EventTicket> ticketList;
    public TicketHistoryListener listener;
    public Context context;

    public EventTicketHistoryAdapter(List<EventTicket> ticketList, Context context) {
        this.ticketList = ticketList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows, so onBindViewHolder is never reached with a
        // null list.
        return ticketList == null ? 0 : ticketList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_ticketing_history_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        EventTicket ticketListItem = ticketList.get(position);

        // The current time as signature makes the image load again on every bind
        RequestOptions options = new RequestOptions()
                .signature(new ObjectKey(System.currentTimeMillis()))
                .transform(new CenterCrop(), new CircleCrop());
        // The transforms run in the given order: center crop fills the target area, then circle
        // crop cuts the round logo from that result. The thumbnail path is appended to a fixed
        // media host prefix.
        Glide.with(context)
                .load("https://media.ticketing.example:8787/" + ticketListItem.getThumbnailUrl())
                .apply(options)
                .into(mHolder.ivEventLogo);

        // A fresh listener is set on each bind, so a recycled row acts on the ticket it now shows.
        mHolder.tvViewTicket.setOnClickListener(new TicketPdfDownloadListener(this, ticketListItem));
        // The count is joined as-is after a label, so a count of 3 gives "Ticket Count : 3".
        mHolder.tvTicketCount.setText("Ticket Count : " + ticketListItem.getTicketCount());
        mHolder.tvEventName.setText(ticketListItem.getEventName());
        // The purchase date is shown exactly as the ticket gives it. Unlike the event adapters,
        // which parse and format start dates, no parsing or formatting happens here.
        mHolder.tvDateTime.setText(ticketListItem.getPurchaseDate());

    }

    /**
     * Row holder. Its fields are set by ButterKnife in the constructor and are null before that
     * call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_event_logo)
        public ImageView ivEventLogo;
        @BindView(R.id.tv_event_name)
        public TextView tvEventName;
        @BindView(R.id.tv_ticket_count)
        public TextView tvTicketCount;
        @BindView(R.id.tv_date_time)
        public TextView tvDateTime;
        @BindView(R.id.tv_view_ticket)
        public TextView tvViewTicket;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TicketHistoryListener {
    }
}
