/*
 * Implements SeatSelectable for a seat fragment. It holds the fragment it belongs to.
 */
package f.q.a.g.d.movie;

import com.velvivan.brividex.Views.Fragments.Movies.SeatFragment;

import app.ui.movie.SeatSelectable;

public class SeatFragmentCallback implements SeatSelectable {

    /**
     * The seat fragment this callback was constructed with.
     */
    public final SeatFragment fragment;

    public SeatFragmentCallback(SeatFragment fragment) {
        this.fragment = fragment;
    }
}
