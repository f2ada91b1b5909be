/*
 * Forwards each vertical offset change of the movie detail app bar to a ToolbarScrollUpdater for
 * the fragment.
 */
package f.q.a.g.d.movie;

import com.google.android.material.appbar.AppBarLayout;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final MovieDetailFragment fragment;

    public AppBarOffsetListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout view, int offset) {
        // Posting queues the update on the bar's message queue, so it runs after the current
        // layout callback returns.
        view.post(new ToolbarScrollUpdater(this.fragment, offset));
    }
}
