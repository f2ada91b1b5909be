/*
 * Shows purchased movie tickets, one row per ticket with theatre logo, movie and theatre names and
 * purchase date. onBindViewHolder loads the logo through Glide, fills the texts, tags the ticket
 * and invoice views with the row position, and shows the invoice link only when the ticket has an
 * invoice address. Clicks are handled by separate listener classes that receive the holder, and
 * the holder exposes its enclosing adapter through a field.
 */
package airline.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.R;

import app.booking.model.cinema.MyMovieTicket;

import java.util.List;

public class MovieHistoryAdapter extends RecyclerView.Adapter {

    public List<MyMovieTicket> movies;
    public MovieHistoryActionListener listener;

    @Override
    public int getItemCount() {
        return movies == null ? 0 : movies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MovieHistoryViewHolder movieHistoryViewHolder = (MovieHistoryViewHolder) holder;
        final MyMovieTicket movie = movies.get(position);


        // A non-empty logo path is appended to the fixed base address, and a null or empty one
        // falls back to the bundled no-cinema drawable. Both branches use the same crop chain, so
        // every logo is drawn as a centre-cropped circle.
        if (movie.getTheatreLogo() != null && !movie.getTheatreLogo().isEmpty()) {
            Glide.with(movieHistoryViewHolder.theatreLogo.getContext())
                    .load("https://api.payments.example:8787/" + movie.getTheatreLogo())
                    .centerCrop()
                    .circleCrop()
                    .into(movieHistoryViewHolder.theatreLogo);
        } else {
            Glide.with(movieHistoryViewHolder.theatreLogo.getContext())
                    .load(R.drawable.icn_ip_movie_nocimenafound)
                    .centerCrop()
                    .circleCrop()
                    .into(movieHistoryViewHolder.theatreLogo);
        }

        movieHistoryViewHolder.movieName.setText(movie.getMovieName());

        movieHistoryViewHolder.theatreName.setText(movie.getTheatreName());

        movieHistoryViewHolder.dateTime.setText(movie.getPurchasedDate());

        // The tags are refreshed on every bind because a recycled holder moves between positions.
        movieHistoryViewHolder.viewTicket.setTag(position);
        movieHistoryViewHolder.viewInvoice.setTag(position);

        // The invoice link and its label are shown together only for a non-null, non-empty invoice
        // address, and hidden together otherwise, so a recycled row never keeps the previous
        // ticket's state.
        if (movies.get(position).getInvoiceUrl() != null && !movies.get(position).getInvoiceUrl().equalsIgnoreCase("")) {
            movieHistoryViewHolder.viewInvoice.setVisibility(View.VISIBLE);
            movieHistoryViewHolder.label.setVisibility(View.VISIBLE);

        } else {
            movieHistoryViewHolder.viewInvoice.setVisibility(View.GONE);
            movieHistoryViewHolder.label.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_ticket_history_item, parent, false);
        return new MovieHistoryViewHolder(view);
    }

    public class MovieHistoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives code that holds only the holder, such as the listeners built below, a reference to
         * the adapter instance.
         */
        public final MovieHistoryAdapter adapter = MovieHistoryAdapter.this;

        public TextView movieName;
        public TextView theatreName;
        public ImageView theatreLogo;
        public TextView dateTime;
        public TextView viewTicket;
        public TextView viewInvoice;
        public TextView label;

        public MovieHistoryViewHolder(View itemView) {
            super(itemView);
            movieName = itemView.findViewById(R.id.tv_movie_name);
            theatreName = itemView.findViewById(R.id.tv_theatre_name);
            theatreLogo = itemView.findViewById(R.id.iv_theatre_logo);
            dateTime = itemView.findViewById(R.id.tv_date_time);
            viewTicket = itemView.findViewById(R.id.tv_view_ticket);
            viewInvoice = itemView.findViewById(R.id.tv_view_invoice);
            label = itemView.findViewById(R.id.textView23);

            // Each listener is given this holder once, when the holder is created.
            viewTicket.setOnClickListener(new AgentInfoLinkClickListener(this));
            viewInvoice.setOnClickListener(new AgentProfileLinkClickListener(this));


        }
    }

    public interface MovieHistoryActionListener {
    }
}
