/*
 * Implements the seat fragment's selection listener interface for the movie date picker. It keeps
 * a reference to the fragment that created it.
 */
package f.q.a.g.d.movie;

import com.velvivan.brividex.Views.Fragments.Movies.MovieDatePickerFragment;
import com.velvivan.brividex.Views.Fragments.Movies.SeatFragment;

public class SeatActionCallback implements SeatFragment.SeatSelectionListener {

    /**
     * The date picker fragment this seat listener was created for.
     */
    public final MovieDatePickerFragment fragment;

    public SeatActionCallback(MovieDatePickerFragment fragment) {
        this.fragment = fragment;
    }
}
