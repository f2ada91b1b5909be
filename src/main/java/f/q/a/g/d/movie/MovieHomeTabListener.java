/*
 * Forwards tab selections on the movie home screen to the fragment's updateTabColors with the
 * selected tab's position.
 */
package f.q.a.g.d.movie;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Views.Fragments.Movies.MovieHomeFragment;

public class MovieHomeTabListener implements TabLayout.OnTabSelectedListener {

    public final MovieHomeFragment fragment;

    public MovieHomeTabListener(MovieHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Only selection recolors; unselect and reselect do nothing, so reselecting a tab keeps
        // the colors from its earlier selection.
        this.fragment.updateTabColors(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
