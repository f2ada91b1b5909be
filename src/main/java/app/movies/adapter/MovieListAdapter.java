/*
 * Shows now-showing movies as posters with a title and genre, but only while mode is "M". Callers
 * set movies and mode after construction. When a poster is tapped, MovieClickListener casts the
 * host passed in here to MovieListFragment. Each holder sizes its poster from the device width
 * stored in shared preferences.
 */
package app.movies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.booking.model.cinema.MovieNowShowingResponse;
import app.util.AppUtils;

import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Only the value "M", compared by reference with ==, produces rows. Any other value gives a
     * count of zero, and onBindViewHolder throws.
     */
    public String mode;
    public List<MovieNowShowingResponse> movies;
    public MovieListHost host;
    public MovieListener listener;

    public MovieListAdapter(Context context, MovieListHost host, MovieListener listener) {
        this.context = context;
        this.host = host;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null movies list still gives zero rows in mode "M".
        if (this.mode == "M") {
            return this.movies != null ? this.movies.size() : 0;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MovieViewHolder movieHolder = (MovieViewHolder) holder;
        // Outside mode "M" a bind throws NullPointerException. getItemCount returns zero in the
        // same case, so the two agree as long as mode does not change without a notify.
        if (this.mode == "M") {
            MovieNowShowingResponse movie = this.movies.get(position);
            // Both branches use the no-poster drawable and 11dp corners. A null or empty path
            // loads the drawable directly; otherwise the path is appended to the media host and
            // the drawable serves as placeholder.
            if (movie.getMovieDetails().getPosterImageUrl() == null || movie.getMovieDetails().getPosterImageUrl().isEmpty()) {
                Glide.with(this.context).load(R.drawable.icn_ip_movie_nomovieposter).placeholder(R.drawable.icn_ip_movie_nomovieposter).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new RoundedCorners(AppUtils.dpToPx(11, this.context))).into(movieHolder.banner);
            } else {
                Glide.with(this.context).load("https://media.walletapp.example:8787/" + movie.getMovieDetails().getPosterImageUrl()).placeholder(R.drawable.icn_ip_movie_nomovieposter).fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE).transform(new RoundedCorners(AppUtils.dpToPx(11, this.context))).into(movieHolder.banner);
            }
            movieHolder.title.setText(movie.getMovieName());
            movieHolder.type.setText(movie.getMovieDetails().getGenre());
            // A new listener is made on every bind, so a recycled holder always opens the movie
            // now bound to it.
            movieHolder.banner.setOnClickListener(new MovieClickListener(this, movie, movieHolder));
        } else {
            throw new NullPointerException();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_list_item, parent, false));
    }


    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public ImageView banner;
        public TextView title;
        public TextView type;

        public MovieViewHolder(View itemView) {
            super(itemView);
            this.banner = (ImageView) itemView.findViewById(R.id.iv_movieBanner);
            this.title = (TextView) itemView.findViewById(R.id.tv_movie_name);
            this.type = (TextView) itemView.findViewById(R.id.tv_movie_type);
            // Worked example: a stored deviceWidth of 1080 halves to 540. Subtracting a
            // title_font_size of 40 px gives a width of 500, and the height is (int)(500 × 1.38) =
            // 690. The key defaults to 0 when absent.
            int screenWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0) / 2;
            screenWidth -= itemView.getContext().getResources().getDimensionPixelSize(R.dimen.title_font_size);
            int height = (int) (((double) screenWidth) * 1.38);
            ViewGroup.LayoutParams updatedLayoutParams = this.banner.getLayoutParams();
            updatedLayoutParams.width = screenWidth;
            updatedLayoutParams.height = height;
        }
    }

    public interface MovieListener {
    }

    public interface MovieListHost {
    }
}
