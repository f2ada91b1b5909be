/*
 * Lists the theatres showing the selected movie on one date. Each row shows the theatre logo,
 * name, address and show count, plus a nested horizontal list of showtimes backed by
 * RunTimeAdapter. A row's shows are read from DatabaseHelper by date, by the movie id from
 * MovieNowShowingResponse.getInstance() and by the theatre id. Every bind also switches the host
 * MovieDetailFragment between its theatre list and its no-show message, using a noShow flag shared
 * by all binds. The adapter passes itself as the RunTimeCallback, and ShowtimeClickListener casts
 * that back to reach the host.
 */
package app.movies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;

import com.bumptech.glide.Glide;

import app.booking.model.cinema.MovieNowShowingResponse;
import app.booking.model.cinema.ShowTimeEntry;
import app.booking.model.cinema.TheatreListItem;
import app.brividex.core.data.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class MovieRunnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RunTimeAdapter.RunTimeCallback {
    /**
     * This starts true and becomes false the first time any bound theatre has shows. Nothing in
     * this class sets it back to true.
     */
    public boolean noShow = true;
    public String date;
    public Context context;
    public List<TheatreListItem> halls;
    /**
     * This holds only the shows of the most recently bound theatre, and each bind replaces it.
     * Each nested adapter receives the list that was current at its own bind.
     */
    public List<ShowTimeEntry> hallShows;
    public MovieDetailHost host;
    /**
     * The constructor does not set this. The delayed runnable after the last bind is posted only
     * once it is assigned.
     */
    public RunnerListener listener;
    /**
     * This is stored from the constructor, but binding reads shows from the database instead of
     * from this list.
     */
    public List<ShowTimeEntry> shows;

    public MovieRunnerAdapter(Context context, MovieDetailHost host, List<TheatreListItem> halls, List<ShowTimeEntry> shows, String date) {
        this.context = context;
        this.host = host;
        this.halls = halls;
        this.shows = shows;
        this.date = date;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {

        List<TheatreListItem> list = this.halls;
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RunnerViewHolder runnerHolder = (RunnerViewHolder) holder;
        TheatreListItem hall = this.halls.get(position);
        if (hall.getTheatreLogo() == null || hall.getTheatreLogo().isEmpty()) {
            Glide.with(this.context).load(R.drawable.icn_ip_movie_nocimenafound).centerCrop().circleCrop().into(runnerHolder.hallIcon);
        } else {
            Glide.with(this.context).load("https://media.walletapp.example:8787/" + hall.getTheatreLogo()).centerCrop().circleCrop().into(runnerHolder.hallIcon);
        }
        runnerHolder.hallName.setText(hall.getTheatreName());
        runnerHolder.address.setText(hall.getTheatreAddress());
        TextView showCount = runnerHolder.showCount;
        // The query on the next line overwrites this empty list.
        this.hallShows = new ArrayList();

        this.hallShows = DatabaseHelper.getInstance(runnerHolder.noShowText.getContext().getApplicationContext()).getShows(this.date, MovieNowShowingResponse.getInstance().getMovieId(), hall.getTheatreId());

        // Worked example: with 3 shows the text is "3 " followed by the no_of_shows plural chosen
        // for quantity 3. With zero shows the text is cleared.
        if (!(showCount == null || this.hallShows.size() <= 0)) {
            showCount.setText(this.hallShows.size() + " " + runnerHolder.noShowText.getContext().getResources().getQuantityString(R.plurals.no_of_shows, this.hallShows.size()));
        } else {
            showCount.setText("");
        }

        // A theatre with no shows hides its nested list and shows its own no-show text instead.
        if (this.hallShows == null || this.hallShows.size() == 0) {
            runnerHolder.showtimeList.setVisibility(View.GONE);
            runnerHolder.noShowText.setVisibility(View.VISIBLE);
        } else {
            this.noShow = false;
            // Passing this adapter as the callback lets ShowtimeClickListener reach the host
            // fragment. The theatre name and address travel with the nested adapter.
            RunTimeAdapter adapter = new RunTimeAdapter(this, this.hallShows, this.date, hall.getTheatreName(), hall.getTheatreAddress());
            // false keeps the order unreversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
            runnerHolder.showtimeList.setLayoutManager(layoutManager);
            runnerHolder.showtimeList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
        // Show either the hall list or the "no show" message on the detail screen
        MovieDetailFragment runnerFragment = (MovieDetailFragment) this.host;
        // noShow only moves from true to false. So once any bound theatre has shows, the fragment
        // shows its list, and a later theatre with no shows does not switch it back.
        if (this.noShow) {
            runnerFragment.recyclerView.clearAnimation();
            runnerFragment.recyclerView.setVisibility(View.GONE);
            runnerFragment.tvNoShowAvailable.setVisibility(View.VISIBLE);
        } else {
            MovieDetailFragment fragment = runnerFragment;
            // The fragment's dateChangeAnimation restarts on the theatre list at every bind while
            // shows exist.
            fragment.recyclerView.startAnimation(fragment.dateChangeAnimation);
            runnerFragment.recyclerView.setVisibility(View.VISIBLE);
            runnerFragment.tvNoShowAvailable.setVisibility(View.GONE);
        }
        // Only the bind of the last row posts this runnable, 300 ms later on the hallName view,
        // and only when listener has been assigned.
        if (position == this.halls.size() - 1 && this.listener != null) {
            runnerHolder.hallName.postDelayed(new DelayedNoOpRunnable(this), 300);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RunnerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_runner, parent, false));
    }

    public class RunnerViewHolder extends RecyclerView.ViewHolder {
        public TextView address;
        public TextView hallName;
        public ImageView hallIcon;
        public TextView noShowText;
        public RecyclerView showtimeList;
        public TextView showCount;

        public RunnerViewHolder(View itemView) {
            super(itemView);
            this.hallName = (TextView) itemView.findViewById(R.id.tv_hall_name);
            this.hallIcon = (ImageView) itemView.findViewById(R.id.iv_hall_icon);
            this.noShowText = (TextView) itemView.findViewById(R.id.tv_noShow);
            this.address = (TextView) itemView.findViewById(R.id.tv_cinema_address);
            this.showtimeList = (RecyclerView) itemView.findViewById(R.id.rv_time_and_auditorium);
            this.showCount = (TextView) itemView.findViewById(R.id.tv_showCount);
        }
    }

    public interface MovieDetailHost {
    }

    public interface RunnerListener {
    }

}
