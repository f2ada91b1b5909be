/*
 * Forwards tab selections on the movie detail screen to the fragment's highlightTab with the tab's
 * position.
 */
package f.q.a.g.d.movie;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;

public class MovieDetailTabListener implements TabLayout.OnTabSelectedListener {

    public final MovieDetailFragment fragment;

    public MovieDetailTabListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Only selection is handled; an unselected tab gets no callback work, and reselecting the
        // current tab does not call highlightTab again.
        fragment.highlightTab(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
