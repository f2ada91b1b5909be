/*
 * A runnable that hides the date picker's no-showtime panel and then turns off its progress
 * indicator.
 */
package f.q.a.g.d.movie;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;

public class HideNoShowTimeRunnable implements Runnable {
    public final MovieDatePickerFragment fragment;

    public HideNoShowTimeRunnable(MovieDatePickerFragment movieDatePickerFragment) {
        this.fragment = movieDatePickerFragment;
    }

    @Override
    public void run() {
        this.fragment.llNoShowTimeSelected.setVisibility(View.GONE);
        // The progress indicator is cleared together with the panel, so one posted task does both.
        this.fragment.setProgressVisible(false, "");
    }
}
