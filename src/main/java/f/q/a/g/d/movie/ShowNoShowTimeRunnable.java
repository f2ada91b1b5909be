/*
 * A runnable that makes the date picker's no-showtime panel visible.
 */
package f.q.a.g.d.movie;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;

public class ShowNoShowTimeRunnable implements Runnable {
    public final MovieDatePickerFragment fragment;

    public ShowNoShowTimeRunnable(MovieDatePickerFragment movieDatePickerFragment) {
        this.fragment = movieDatePickerFragment;
    }

    @Override
    public void run() {
        // Unlike HideNoShowTimeRunnable, this does not touch the progress indicator.
        this.fragment.llNoShowTimeSelected.setVisibility(View.VISIBLE);
    }
}
