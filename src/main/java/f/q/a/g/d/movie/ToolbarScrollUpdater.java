/*
 * Restyles the movie detail toolbar from an app bar offset. One style applies while the bar is
 * mostly expanded and another once it nears full collapse.
 */
package f.q.a.g.d.movie;

import android.view.View;

import app.booking.model.cinema.MovieNowShowingResponse;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;

public final class ToolbarScrollUpdater implements Runnable {

    public final MovieDetailFragment fragment;
    public final int offset;

    public ToolbarScrollUpdater(MovieDetailFragment fragment, int offset) {
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public final void run() {
        MovieDetailFragment fragment = this.fragment;
        int offset = this.offset;
        int scrollRange = fragment.appBarLayout.getTotalScrollRange();
        // diff is how far the bar still is from full collapse, as a negative number. With a 500
        // range and offset -200, diff is -300.
        int diff = Math.abs(offset) - scrollRange;
        // More than 165 from full collapse: the blank title, white back icon and details buttons
        // are shown. With offset -400, diff is -100, so the collapsed branch runs.
        if (diff != 0 && diff < -165) {
            fragment.collapsingToolbarLayout.setTitleEnabled(false);
            fragment.toolbar.setTitle(" ");
            fragment.toolbar.setNavigationIcon(fragment.backIconWhite);
            fragment.detailsButtonLayout.setVisibility(View.VISIBLE);
        } else if (fragment.toolbar != null) {
            fragment.collapsingToolbarLayout.setTitleEnabled(false);
            fragment.toolbar.setNavigationIcon(fragment.backIcon);
            // The title comes from the shared MovieNowShowingResponse instance, not from the
            // fragment.
            fragment.toolbar.setTitle(MovieNowShowingResponse.getInstance().getMovieName());
            fragment.toolbar.setTitleTextColor(fragment.toolbarColor);
            fragment.collapsingToolbarLayout.setAlpha(1.0f);
            fragment.detailsButtonLayout.setVisibility(View.GONE);
        }
    }
}
