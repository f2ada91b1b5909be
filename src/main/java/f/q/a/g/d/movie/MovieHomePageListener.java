/*
 * Shows a toast through the movie home fragment's listener when its view pager is on the first or
 * second page. Both pages use the same string resource. Any other position shows nothing.
 */
package f.q.a.g.d.movie;

import androidx.viewpager.widget.ViewPager;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Movies.MovieHomeFragment;

public class MovieHomePageListener implements ViewPager.OnPageChangeListener {

    public final MovieHomeFragment fragment;

    public MovieHomePageListener(MovieHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires on every frame of a drag or settle. The toast request is therefore
        // issued repeatedly while the pager moves, not once per page.
        if (position == 0) {
            MovieHomeFragment fragment = this.fragment;
            fragment.listener.showToast(fragment.getResources().getString(R.string.movie_ticket_booking));
        } else if (position == 1) {
            MovieHomeFragment fragment2 = this.fragment;
            fragment2.listener.showToast(fragment2.getResources().getString(R.string.movie_ticket_booking));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Fires once when a page becomes selected, unlike the per-frame scroll callback above.
        if (position == 0) {
            MovieHomeFragment fragment = this.fragment;
            fragment.listener.showToast(fragment.getResources().getString(R.string.movie_ticket_booking));
        } else if (position == 1) {
            MovieHomeFragment fragment2 = this.fragment;
            fragment2.listener.showToast(fragment2.getResources().getString(R.string.movie_ticket_booking));
        }
    }
}
