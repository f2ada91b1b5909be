/*
 * Fills purchased-ticket history rows with a title, the purchase date in display form, a validity
 * line, an invoice button and a logo chosen by ticket type. The context comes from the parent when
 * a holder is created and is used later when setting logos. RecyclerView always creates a holder
 * before binding it. Each invoice button gets an InvoiceClickListener for its row, which reads
 * tickets and listener back from this adapter.
 */
package app.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.ticket.model.history.TicketHistoryResponse;
import app.util.AppUtils;

public class TicketListAdapter extends RecyclerView.Adapter {

    /**
     * There is no constructor, so tickets and listener stay null until code outside this class
     * assigns them.
     */
    public List<TicketHistoryResponse> tickets;
    /**
     * This must be a TicketListSelectionListener for the cast in the invoice click handler to
     * succeed.
     */
    public SelectionListener listener;
    public Context context;

    @Override
    public int getItemCount() {
        return (tickets == null) ? 0 : tickets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
        ticketViewHolder.movieNameText.setText(tickets.get(position).getTitle());

        // The purchase date is expected as yyyy-MM-dd and is shown as "dd MMM, yyyy".
        String stringDate = tickets.get(position).getPurchasedDate();

        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = inFormat.parse(stringDate);
            SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM, yyyy");
            stringDate = outFormat.format(date);
        } catch (ParseException e) {
            // If parsing fails, the raw string is shown unchanged.
            e.printStackTrace();
        }
        ticketViewHolder.dateTimeText.setText(stringDate);

        // For a ticket that has not expired, validity ends seven days after the purchase date.
        if(!tickets.get(position).isExpired()) {

            String through7Days = tickets.get(position).getPurchasedDate();

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            try {
                // If parsing fails, the calendar keeps the current time, so the shown end date is
                // seven days from now.
                c.setTime(dateFormat.parse(through7Days));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Adding to DAY_OF_YEAR rolls over into the next month or year when needed.
            c.add(Calendar.DAY_OF_YEAR, 7);  //number of days to add

            ticketViewHolder.validUptoText.setText(
                    AppUtils.newStringBuilder("This ticket is valid upto ").append(new SimpleDateFormat("dd MMM, yyyy").format(new Date(c.getTimeInMillis()))).toString()
            );
        }
        else {
            ticketViewHolder.validUptoText.setText("This ticket has expired");
        }

        // Each bind attaches a new listener that captures the position at bind time.
        ticketViewHolder.viewInvoiceButton.setOnClickListener(new InvoiceClickListener(TicketListAdapter.this, position));

        // getTicketType must be non-null. Any type other than "MANAKAMANA", in any case, gets the
        // zenlatro logo.
        if(tickets.get(position).getTicketType().equalsIgnoreCase("MANAKAMANA"))
            AppUtils.setDrawable(context, R.drawable.ic_manakamana,  ticketViewHolder.logoImage);
        else
            AppUtils.setDrawable(context, R.drawable.zenlatro, ticketViewHolder.logoImage);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for AppUtils.setDrawable calls during binding.
        context = parent.getContext();
        View rootView = AppUtils.inflateLayout(parent, R.layout.zenlatro_mytickets_item, parent, false);
        return new TicketViewHolder(rootView);
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {

        public TextView dateTimeText;
        public TextView validUptoText;
        public TextView viewInvoiceButton;
        public TextView movieNameText;
        public ImageView logoImage;

        public TicketViewHolder(View itemView) {
            super(itemView);
            dateTimeText = itemView.findViewById(R.id.tv_date_time);
            validUptoText = itemView.findViewById(R.id.tv_valid_upto);
            viewInvoiceButton = itemView.findViewById(R.id.tv_view_invoice);
            movieNameText = itemView.findViewById(R.id.tv_movie_name);
            logoImage = itemView.findViewById(R.id.iv_cableCar_logo);
        }
    }

    /**
     * Declares no methods; code that needs more casts the listener to a concrete type.
     */
    public interface SelectionListener { }

}
