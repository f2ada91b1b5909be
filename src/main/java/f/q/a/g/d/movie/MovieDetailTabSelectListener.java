/*
 * Maps the selected date tab on the movie detail screen to a date, loads shows for it and
 * refreshes the hall list. Tabs 0 to 2 read from the fragment's dateTabs list; any other position
 * falls back to today.
 */
package f.q.a.g.d.movie;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Views.Fragments.Movies.MovieDetailFragment;

import app.util.AppUtils;

public class MovieDetailTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final MovieDetailFragment fragment;

    public MovieDetailTabSelectListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MovieDetailFragment shows = fragment;
        // The index is stored before the switch, so it stays current even on the default path.
        shows.selectedDateIndex = tab.getPosition();
        switch (shows.selectedDateIndex) {
            case 0:
                // selectedDate is updated first because the two following calls read the same
                // value.
                shows.selectedDate = shows.dateTabs.get(0);
                MovieDetailFragment.loadShowsForDate(shows, shows.selectedDate);
                shows.showHallList(shows.shows, shows.selectedDate);
                return;
            case 1:
                shows.selectedDate = shows.dateTabs.get(1);
                MovieDetailFragment.loadShowsForDate(shows, shows.selectedDate);
                shows.showHallList(shows.shows, shows.selectedDate);
                return;
            case 2:
                shows.selectedDate = shows.dateTabs.get(2);
                MovieDetailFragment.loadShowsForDate(shows, shows.selectedDate);
                shows.showHallList(shows.shows, shows.selectedDate);
                return;
            default:
                // The default path does not update selectedDate; a tab at position 3 shows today's
                // halls while the stored date keeps its previous value.
                MovieDetailFragment.loadShowsForDate(shows, AppUtils.getToday());
                shows.showHallList(shows.shows, AppUtils.getToday());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
